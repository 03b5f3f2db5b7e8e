/*
 * Drives the More screen's settings through one Robolectric test that runs its steps in a fixed
 * order. It signs in, changes the password after one refused attempt, and follows the restarted
 * home back to More. Next it opens the terms, FAQ and permissions screens in turn, returning to
 * More after each. It then switches the language, checks the English labels and confirms the
 * logout. The `more` and `switchLanguage` helpers re-read the visible More fragment rather than
 * keeping one, and `switchLanguage` also waits for the text sync that the switch queues.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openMore;
import static com.alsatix.doctime.AccountTest.openMoreTab;
import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.toast;
import static com.alsatix.doctime.AccountTest.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.more.AppInfoFragment;
import app.more.ChangePasswordFragment;
import app.more.FaqFragment;
import app.network2.AppPreferences;
import app.patienthome.more.SimpleMoreFragment;
import java.util.List;
import java.util.stream.Collectors;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from More (job 7): change password, legal texts, FAQ, permissions, language, logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AccountSettingsTest {
    // Looked up again after every return to More, so each click lands on the More fragment shown
    // at that moment rather than on one kept from an earlier step.
    private static SimpleMoreFragment more(AppDriver app) {
        return app.visible("SimpleMoreFragment");
    }

    /** The texts' syncs (DataSyncUpWorker, which empties the tables while it fetches again) queued so far. */
    private static List<WorkInfo> textSyncs() {
        try {
            // The work is queued under a unique name, so this lists every sync queued under that
            // name so far, finished or not; `get()` blocks until WorkManager's future has the
            // list.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("worker_data_sync_up").get();
        } catch (Exception e) {
            // An interrupted or failed query becomes an `AssertionError`, so callers, lambdas
            // included, handle no checked exception and the test fails.
            throw new AssertionError(e);
        }
    }

    /** More's language switch; then More as a person sees it once the texts' sync the switch starts has ended, opened
     *  again from the bottom bar (a More drawn while the sync empties the tables reads blank labels). */
    static SimpleMoreFragment switchLanguage(AppDriver app, SimpleMoreFragment more) throws Exception {
        // A snapshot of the sync ids already known, so the wait below can tell the sync this click
        // queues from any earlier one.
        List<java.util.UUID> before = textSyncs().stream().map(WorkInfo::getId).collect(Collectors.toList());
        more.getBinding().languageToggle.getRoot().performClick();
        // Both conditions must hold: some id missing from the snapshot, meaning a new sync was
        // queued, and every sync under the name is finished. For example, with before=[A], a list
        // [A, B] with B running keeps waiting, and once B has succeeded, failed or been cancelled
        // the wait ends.
        assertTrue("texts synced", app.waitFor(() -> textSyncs().stream().anyMatch(work -> !before.contains(work.getId()))
                && textSyncs().stream().allMatch(work -> work.getState().isFinished())));
        // Leaving for Home and coming back makes More draw its labels again from the refilled
        // tables.
        app.tap(app.activity.findViewById(R.id.navigation_dashboard));
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        app.tap(app.activity.findViewById(R.id.navigation_more));
        assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
        // The caller's earlier reference is stale after this round trip, so the new instance is
        // returned.
        return app.visible("SimpleMoreFragment");
    }

    @Test
    public void moreChangesThePasswordShowsTheSettingsSwitchesTheLanguageAndLogsOut() throws Exception {
        try (AppDriver app = new AppDriver()) {
            SimpleMoreFragment more = openMore(app);
            app.save("more");
            app.tap(more.getBinding().tvChangePassword);
            assertTrue("change password", app.waitForScreen("ChangePasswordFragment"));
            ChangePasswordFragment change = app.visible("ChangePasswordFragment");
            // The current password typed first differs from `AccountTest.PASSWORD`, so the server
            // refuses the change.
            typeInto(change.getBinding().etCurrentPassword, "999999");
            typeInto(change.getBinding().etNewPassword, "777777");
            typeInto(change.getBinding().etConfirmNewPassword, "777777");
            change.getBinding().btnResetPassword.performClick();
            // The sign-in's own toast is already there: wait for the server's answer to this request.
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("The current password is incorrect.")));
            // A refused change must not leave the screen, so no activity has been started.
            assertNull(app.nextStartedActivity());
            // Only the current password is typed again; the new and confirm fields keep the values
            // entered above.
            typeInto(change.getBinding().etCurrentPassword, AccountTest.PASSWORD);
            change.getBinding().btnResetPassword.performClick();
            // A successful change starts a new activity, which is then opened and checked for the
            // More tab.
            assertTrue("home again", app.waitFor(() -> app.nextStartedActivity() != null));
            assertEquals("Your password has been changed successfully.", toast());
            // From here on `app.activity` is the newly started activity, and every later lookup
            // goes to it.
            openStarted(app, app.nextStartedActivity());
            openMoreTab(app);

            // The watcher is registered before the terms screen opens, because `textChanges` only
            // hooks views created after registration.
            List<Thread> titles = AccountTest.textChanges(app.activity, "AppInfoFragment", screen -> ((AppInfoFragment) screen).getBinding().txtTitle);
            more(app).getBinding().tvTermsAndConditions.performClick();
            assertTrue("terms", app.waitForScreen("AppInfoFragment"));
            AppInfoFragment terms = app.visible("AppInfoFragment");
            // Polls the WebView's last `loadDataWithBaseURL` call until the loaded HTML holds the
            // expected sentence; it is null until the content has been loaded.
            assertTrue("the stand-in's terms", app.waitFor(() -> Shadows.shadowOf(terms.getBinding().webView).getLastLoadDataWithBaseURL() != null
                    && Shadows.shadowOf(terms.getBinding().webView).getLastLoadDataWithBaseURL().data
                    .contains("সেবাটি ব্যবহার করে আপনি এই শর্তাবলীতে সম্মত হচ্ছেন।")));
            // The title in the starting language, checked again in English after the switch below.
            assertEquals("শর্তাবলী", terms.getBinding().txtTitle.getText().toString());
            app.save("legal-page");
            // the back control draws its arrow and the title stands clear of the screen's edge
            assertNotNull("back arrow", terms.getBinding().imgBackButton.getDrawable());
            assertTrue("title clear of the edge", terms.getBinding().txtTitle.getLeft() > 0);
            // Fails unless the title changed at least once and every change ran on the main
            // looper's thread.
            AccountTest.assertOnMainThread(titles);
            app.activity.onBackPressed();

            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            more(app).getBinding().tvFaq.performClick();
            assertTrue("faq", app.waitForScreen("FaqFragment"));
            RecyclerView faqs = ((FaqFragment) app.visible("FaqFragment")).getBinding().recyclerView;
            // Exactly three laid-out rows are expected, one per question the backend returns.
            assertTrue("questions", app.waitFor(() -> faqs.getChildCount() == 3));
            assertTrue(shows(faqs, "How do I add a family member?"));
            app.activity.onBackPressed();

            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            more(app).getBinding().tvPermissions.performClick();
            assertTrue("permissions", app.waitForScreen("PermissionsFragment"));
            PermissionsFragment permissions = app.visible("PermissionsFragment");
            // Only some rows are required here, not a fixed count.
            assertTrue("the app's permissions", app.waitFor(() -> permissions.getMBinding().recyclerView.getChildCount() > 0));
            app.activity.onBackPressed();

            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            // The label in the starting language, before the switch.
            assertEquals("পাসওয়ার্ড পরিবর্তন", more(app).getBinding().tvChangePassword.getText().toString());
            SimpleMoreFragment englishMore = switchLanguage(app, more(app));
            // Polled, because the new labels may be applied after the fragment's view is drawn.
            assertTrue("English texts", app.waitFor(() -> englishMore.getBinding().tvChangePassword.getText().toString().equals("Change password")));
            more(app).getBinding().tvTermsAndConditions.performClick();
            assertTrue("terms", app.waitForScreen("AppInfoFragment"));
            AppInfoFragment english = app.visible("AppInfoFragment");
            assertTrue("English terms", app.waitFor(() -> english.getBinding().txtTitle.getText().toString().equals("Terms and conditions")));
            app.activity.onBackPressed();

            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            more(app).getBinding().tvLogout.performClick();
            // Read right after the click, so this is the logout confirmation dialog.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // the question drawn first, then a finger's tap on its yes
            assertTrue("logout asked", app.waitFor(() -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).isShown()
                    && confirm.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0));
            app.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // Logging out finishes the home activity and starts the sign-in activity, which the
            // next assertion names.
            assertTrue("sign-in started", app.waitFor(() -> app.activity.isFinishing()));
            assertEquals("com.alsatix.doctime.ui.activities.LoginActivity", app.nextStartedActivity().getComponent().getClassName());
            // The stored user is cleared by the logout.
            assertNull(AppPreferences.getUser(RuntimeEnvironment.getApplication()));
        }
    }
}
