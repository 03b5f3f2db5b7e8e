/*
 * Signs a new user in by phone and OTP, opens the referral screen from the home's refer card, and
 * checks what a user with no referred friends sees. It then enters codes through the redeem
 * dialog. The user's own code, read from the screen, is refused with a toast; "DT1101" is
 * accepted, and the success dialog's balance button then opens a new referral screen that shows a
 * balance of 50. claim performs the shared steps of opening the dialog, typing and pressing Claim,
 * and leaves checking the outcome to the caller.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.callback.PromoDialogFragment;
import app.login.AuthenticationFragment;
import app.patient.dashboard.SimpleHomeFragment;
import com.alsatix.doctime.utilities.FormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import referral.ui.ReferRedeemDialog;
import referral.ui.ReferralFragment;

/** A new user claims a friend's referral code (job 39): the own code refused, the friend's credited to the balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class ReferralClaimTest {

    private static void claim(AppDriver app, ReferralFragment referral, String code) throws Exception {
        referral.getBinding().referInput.btnEnterCode.performClick();
        assertTrue("code entry", app.waitFor(
                () -> referral.getChildFragmentManager().findFragmentByTag("ReferRedeemDialog") != null));
        // The redeem dialog lives in the referral fragment's child fragment manager, not the
        // activity's, so it is looked up there by tag.
        ReferRedeemDialog dialog = (ReferRedeemDialog) referral.getChildFragmentManager().findFragmentByTag("ReferRedeemDialog");
        AppDriver.type(dialog.getBinding().etReferralCode, code);
        dialog.getBinding().btnClaim.performClick();
    }

    @Test
    public void aNewUsersOwnCodeIsRefusedAndAFriendsCodeIsCredited() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            AppDriver.type(auth.getBinding().authUsingPhoneOnly.phoneNumberInput, "01555000111");
            app.tap(auth.getBinding().authUsingPhoneOnly.nextLayout);
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            AppDriver.type(verify.getBinding().otpEditText, app.server.lastOtp());
            verify.getBinding().confirmButton.performClick();
            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            openStarted(app, app.nextStartedActivity());
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
            SimpleHomeFragment home = app.visible("SimpleHomeFragment");
            home.getBinding().incShareApp.btnReferNow.performClick();
            assertTrue("referral", app.waitForScreen("ReferralFragment"));
            ReferralFragment referral = app.visible("ReferralFragment");
            // The code entry must be visible and the user's own code filled in, because that code
            // is read from the screen below.
            assertTrue("a new user may enter a code", app.waitFor(
                    () -> referral.getBinding().referInput.getRoot().getVisibility() == View.VISIBLE
                            && !referral.getBinding().clShareApp.referralCode.getText().toString().isEmpty()));

            // no friend has joined yet: total registrations open the invitation screen, "tap for details" says so
            referral.getBinding().totalRegView.performClick();
            assertTrue("no invitation yet", app.waitFor(() -> app.activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container) instanceof app.referral3.ReferralFragment));
            app.referral3.ReferralFragment invite = (app.referral3.ReferralFragment) app.activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            app.save("referral-invite");
            // The expected text comes from the app's string resource, so it follows the current
            // locale.
            assertEquals(invite.getString(R.string.label_you_haven_t_sent_any_invitation_yet), invite.getBinding().txtMessage1.getText().toString());
            invite.getBinding().ivBack.performClick();
            // Waits until the referral fragment held since the start is visible again.
            assertTrue("back on the referral screen", app.waitFor(() -> referral.isVisible()));
            // Clears recorded toasts before each expected toast, so an earlier one cannot satisfy
            // the wait.
            ShadowToast.reset();
            referral.getBinding().txtTapForDetails.performClick();
            assertTrue("no registrations", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(referral.getString(R.string.message_this_user_hasn_t_taken_any_of_doctime_s_services_yet), toast());

            ShadowToast.reset();
            // The user's own code, taken from the screen, goes through the same dialog as a
            // friend's code.
            claim(app, referral, referral.getBinding().clShareApp.referralCode.getText().toString());
            assertTrue("own code refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("You cannot use your own referral code.", toast());

            // claim opens a new dialog for each code.
            claim(app, referral, "DT1101");
            assertTrue("reward claimed", app.waitFor(
                    () -> app.activity.getSupportFragmentManager().findFragmentByTag("promo_success_dialog") != null));
            PromoDialogFragment promo = (PromoDialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("promo_success_dialog");
            promo.getBinding().checkBalanceButton.performClick();
            // The lookup is repeated inside the wait. The balance screen must be a different
            // ReferralFragment instance from the one held since the start, and its amount must
            // equal FormatUtils.makeCurrency(50, false), so the expected text uses the app's own
            // formatting.
            assertTrue("the balance", app.waitFor(() -> {
                ReferralFragment shown = app.visible("ReferralFragment");
                return shown != null && shown != referral
                        && shown.getBinding().amountText.getText().toString().equals(FormatUtils.makeCurrency(50, false));
            }));
        }
    }
}
