/*
 * Signs in with the fixed account through PlansTest.openHome, then opens the referral screen from
 * the home's refer card. It checks the user's code, the counts and the listed friend, and that the
 * registration count fits on the first screen. It then checks the share text sent through a
 * chooser, the how-to-use guide, and the referral tabs reached from total registrations. Counts
 * are compared with FormatUtils.makeCurrency output, so they follow the app's amount formatting.
 * Screens are saved along the way.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.databinding.DoctimePointsBinding;
import app.referral.tabs.ReferralsFragment;
import balance.HowToUseBalanceFragment;
import com.alsatix.doctime.utilities.FormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import referral.ui.ReferralFragment;

/** Referral (job 39) from the home's refer card: the user's code, its share, the friends who joined with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class ReferralTest {

    @Test
    public void theUsersCodeIsSharedAndTheFriendsWhoJoinedWithItAreCounted() throws Exception {
        try (AppDriver app = new AppDriver()) {
            PlansTest.openHome(app).getBinding().incShareApp.btnReferNow.performClick();
            assertTrue("referral", app.waitForScreen("ReferralFragment"));
            ReferralFragment referral = app.visible("ReferralFragment");
            DoctimePointsBinding screen = referral.getBinding();
            assertTrue("the user's code", app.waitFor(() -> screen.clShareApp.referralCode.getText().toString().equals("DT1101")));
            assertTrue("one friend joined", app.waitFor(
                    () -> screen.txtTotalRegistrationCount.getText().toString().equals(FormatUtils.makeCurrency(1, false))));
            assertEquals(FormatUtils.makeCurrency(0, false), screen.txtTotalEarnedCount.getText().toString());
            // The friend's name must appear among the rows of the recent referrals list.
            assertTrue("the friend listed", app.waitFor(() -> shows(screen.recentReferralsList, "Sara Khan")));
            app.save("referral");
            int[] at = new int[2];
            screen.txtTotalRegistrationCount.getLocationInWindow(at);
            // The count's top must be below the window's top, and its bottom within the decor
            // view's height.
            assertTrue("the balance and counts on the first screen", at[1] > 0
                    && at[1] + screen.txtTotalRegistrationCount.getHeight() <= app.activity.getWindow().getDecorView().getHeight());

            screen.clShareApp.btnShare.performClick();
            // Robolectric records the chooser instead of showing it, and getNextStartedActivity
            // removes it from the queue.
            Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent carries
            // the text.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Join DocTime with my referral code DT1101 and get 50 Taka off your first consultation.",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            // "How to use" opens its guide; the total registrations (one friend) open the referral tabs, which list her
            screen.txtHowToUseDoctimeBalance.performClick();
            assertTrue("how to use the balance", app.waitForScreen("HowToUseBalanceFragment"));
            HowToUseBalanceFragment howToUse = app.visible("HowToUseBalanceFragment");
            // The guide's first line is compared with the app's string resource.
            assertEquals(howToUse.getString(R.string.how_to_use_doctime_balance_1), howToUse.getBinding().tvHowToUseGuide1.getText().toString());
            app.save("referral-how-to-use");
            howToUse.getBinding().ivBack.performClick();
            // Waits until the referral fragment held since the start is visible again before the
            // next click.
            assertTrue("back on the referral screen", app.waitFor(() -> referral.isVisible()));
            referral.getBinding().totalRegView.performClick();
            assertTrue("referral tabs", app.waitForScreen("ReferralTabsFragment"));
            // The list tab is its own fragment and may appear after the tabs screen, so the lookup
            // is repeated inside the wait until the tab exists and lists the friend.
            assertTrue("the friend in the tabs", app.waitFor(() -> {
                ReferralsFragment tab = app.visible("ReferralsFragment");
                return tab != null && shows(tab.getBinding().recyclerView, "Sara Khan");
            }));
            app.save("referral-tabs");
        }
    }
}
