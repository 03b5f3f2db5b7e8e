package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.databinding.SimpleHomeBinding;
import app.login.AuthenticationFragment;
import app.patient.dashboard.SimpleHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.HomeApi;

/** Promos (job 14): a new user claims a friend's code once on the home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PromoTest {
    private static final String NEW_USER = "01900000001";
    /** The referral code of the stand-in's patient Rahim (user 101). */
    private static final String FRIENDS_CODE = "DT1101";

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aNewUserClaimsAFriendsCodeOnce() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            AppDriver.type(auth.getBinding().authUsingPhoneOnly.phoneNumberInput, NEW_USER);
            auth.getBinding().authUsingPhoneOnly.nextLayout.performClick();
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            AppDriver.type(verify.getBinding().otpEditText, app.server.lastOtp());
            verify.getBinding().confirmButton.performClick();
            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
            SimpleHomeBinding home = ((SimpleHomeFragment) app.visible("SimpleHomeFragment")).getBinding();

            assertEquals("a new member's promo card", View.VISIBLE, home.incReferralCode.getRoot().getVisibility());
            AppDriver.type(home.incReferralCode.etReferralCode, FRIENDS_CODE);
            home.incReferralCode.btnClaim.performClick();
            assertTrue("claimed", app.waitForScreen("PromoDialogFragment"));
            assertEquals(50.0, app.server.area(HomeApi.class).balance(NEW_USER), 0.001);
            ((androidx.fragment.app.DialogFragment) app.visible("PromoDialogFragment")).dismiss();
            home.incReferralCode.btnClaim.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("You have already claimed a referral reward.", AccountTest.toast());
            assertEquals(50.0, app.server.area(HomeApi.class).balance(NEW_USER), 0.001);

        }
    }
}
