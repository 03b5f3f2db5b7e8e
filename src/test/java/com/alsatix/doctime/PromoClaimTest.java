/*
 * Signs a new user in by phone and one-time code, then claims a code twice from the home's
 * referral-code card. The first claim shows the promo success dialog with non-empty texts. The
 * second claim, sent with the same entered code, is refused with a toast. The OTP is read from the
 * test server's last issued code, so this sign-in needs no password.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback.PromoDialogFragment;
import app.login.AuthenticationFragment;
import app.patient.dashboard.SimpleHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The home's promo card (job 14): a new user claims a friend's code there (PromoDialogFragment); a second claim is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PromoClaimTest {
    @Test
    public void aPromoIsClaimedOnceFromTheHome() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            // This number differs from the one ReferralClaimTest signs in with.
            AppDriver.type(auth.getBinding().authUsingPhoneOnly.phoneNumberInput, "01555000222");
            app.tap(auth.getBinding().authUsingPhoneOnly.nextLayout);
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            // lastOtp gives the code the server issued for this sign-in.
            AppDriver.type(verify.getBinding().otpEditText, app.server.lastOtp());
            verify.getBinding().confirmButton.performClick();
            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            openStarted(app, app.nextStartedActivity());
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
            SimpleHomeFragment home = app.visible("SimpleHomeFragment");
            // The card is expected only for a new user, so the test waits until it is on screen
            // before typing.
            assertTrue("the new user's promo card", app.waitFor(() -> home.getBinding().incReferralCode.getRoot().isShown()));

            AppDriver.type(home.getBinding().incReferralCode.etReferralCode, "DT1101");
            home.getBinding().incReferralCode.btnClaim.performClick();
            // Success is detected by the dialog's fragment tag in the activity's fragment manager,
            // not by a screen name.
            assertTrue("claimed", app.waitFor(
                    () -> app.activity.getSupportFragmentManager().findFragmentByTag("promo_success_dialog") != null));
            PromoDialogFragment claimed = (PromoDialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("promo_success_dialog");
            // its texts, where the home has no locale texts for them
            assertTrue("the claim's texts", app.waitFor(() -> claimed.getBinding().congratsText.isShown()
                    && claimed.getBinding().congratsText.getText().length() > 0 && claimed.getBinding().promoDetailsText.getText().length() > 0));
            // The dialog draws in its own window, so that window's decor view is saved.
            app.save("promo-claimed", claimed.getDialog().getWindow().getDecorView());
            // The dialog is dismissed before the second claim is sent from the home.
            claimed.dismiss();

            ShadowToast.reset();
            // The code typed earlier is still in the field, so the same claim is sent again.
            home.getBinding().incReferralCode.btnClaim.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            // The refusal must match this exact text.
            assertEquals("You have already claimed a referral reward.", toast());
        }
    }
}
