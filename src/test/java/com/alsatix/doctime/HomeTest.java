/*
 * Signs in and checks the patient home built from what the server holds for the user. Two visits
 * are added first; then the activity list, appointment count, online doctor count, mood question
 * and the last prescription's PDF are checked, and each bottom tab is switched to. openHome is the
 * shared way into the home for the other tests in this package.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.databinding.SimpleHomeBinding;
import app.login.AuthenticationFragment;
import app.patient.dashboard.SimpleHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/** The home dashboard (job 11): what the stand-in holds for the user (activity counts, the last prescription, online doctors, mood question), and each bottom tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class HomeTest {
    /** Signs in with phone and password and waits for the patient home. */
    static SimpleHomeBinding openHome(AppDriver app) throws Exception {
        // Sign-in starts the home activity rather than swapping a fragment, so the started intent
        // is waited for and then opened by the driver.
        AuthenticationFragment auth = SignInTest.openSignIn(app);
        SignInTest.logIn(auth, AccountTest.PHONE, AccountTest.PASSWORD);
        assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
        AccountTest.openStarted(app, app.nextStartedActivity());
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        return ((SimpleHomeFragment) app.visible("SimpleHomeFragment")).getBinding();
    }

    // Clicks a bottom-navigation item by id and fails with the screen's name if that fragment does
    // not appear.
    private static void tab(AppDriver app, int id, String screen) throws Exception {
        app.activity.findViewById(id).performClick();
        assertTrue(screen, app.waitForScreen(screen));
    }

    @Test
    public void theHomeShowsTheUsersDashboardAndEachTabOpens() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeApi home = app.server.area(HomeApi.class);
            // The completed visit with a prescription number feeds the last-prescription entry;
            // the scheduled one feeds the appointment count of 1.
            home.addVisit(AccountTest.PHONE, 201, "completed", "RX-1001");
            home.addVisit(AccountTest.PHONE, 203, "scheduled", null);
            SimpleHomeBinding binding = openHome(app);

            assertTrue("activity counts", app.waitFor(() -> binding.myDocTimeList.getAdapter().getItemCount() == 3));
            // the scheduled appointments' row shows their number
            assertTrue("appointment count", app.waitFor(() -> binding.myDocTimeList.getChildCount() > 1));
            // Row 1 is the scheduled appointments' row; the wait above makes sure it is laid out
            // before it is read.
            TextView count = binding.myDocTimeList.getChildAt(1).findViewById(R.id.tvCount);
            // Either a Latin 1 or a Bangla one is accepted, since digits follow the user's
            // language.
            assertTrue("appointment count shown", count.isShown() && count.getText().toString().matches("[1১]"));
            // The count in the user's language's digits (Bangla by default).
            assertTrue("online doctors", binding.onlineCount.getText().toString().matches(".*[3৩].*"));
            // The referral promo card must not be visible for this account.
            assertTrue("the user's promo card only in the first day", binding.incReferralCode.getRoot().getVisibility() != View.VISIBLE);
            assertTrue("mood question", app.waitFor(() -> binding.smileyGroup.getVisibility() == View.VISIBLE));
            assertEquals("How are you feeling today?", binding.includeSmiley.tvSmiley.getText().toString());
            app.save("home");
            // The first entry is the last prescription: its PDF opens in the attachment dialog.
            binding.myDocTimeList.getChildAt(0).performClick();
            assertTrue("last prescription", app.waitFor(
                    () -> app.activity.getSupportFragmentManager().findFragmentByTag("ATTACHMENT") != null));
            ((DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("ATTACHMENT")).dismiss();

            tab(app, R.id.navigation_find_doctor, "VideoConsultationFragment");
            tab(app, R.id.navigation_more, "SimpleMoreFragment");
            // Returning to the dashboard tab must show the home fragment again.
            tab(app, R.id.navigation_dashboard, "SimpleHomeFragment");
        }
    }
}
