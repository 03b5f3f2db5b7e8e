/*
 * Adds one home banner and two flash banners to the test server before the home opens, so the
 * first fetch returns them. The flash dialog, found by its fragment tag, must route its button to
 * the referral screen; back on the home, a touch on the slider's banner must open a doctor's
 * profile and be reported as a click for banner 7.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.databinding.SimpleHomeBinding;
import app.dialogs.BannerSliderDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/**
 * Banners and promos (job 14): the first session's flash banners show in BannerSliderDialog, whose button routes as
 * the banner's action says; a tap on the home slider's banner routes by its action and is reported to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class BannerTest {
    // Sends a down and an up at the view's own point (1,1), straight to the view and with no gap
    // in time, so the touch handling of a slider item runs even where AppDriver.tap's window check
    // would not pass.
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void bannersShowAndRouteAsTheirActionsSay() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeApi home = app.server.area(HomeApi.class);
            // Banner 7 shows on the home slider and points to the doctor with id 201; its id is
            // what the reported click names.
            home.addBanner(7, "home", "doctor-profile", "201", null);
            home.addBanner(8, "flash", "referral", null, "Refer a friend");
            // a second one makes the dialog slide on a timer (the setting's interval, in ms)
            home.addBanner(9, "flash", "doctor-profile", "203", "See the doctor");
            // The banners must be on the server before this call, because the home fetches them as
            // it opens.
            SimpleHomeBinding binding = HomeTest.openHome(app);

            assertTrue("flash banners", app.waitFor(
                    () -> app.activity.getSupportFragmentManager().findFragmentByTag("FLASH_BANNERS") != null));
            BannerSliderDialog flash = (BannerSliderDialog) app.activity.getSupportFragmentManager().findFragmentByTag("FLASH_BANNERS");
            // One laid-out row at a time; its button is the one clicked next.
            assertTrue("its button", app.waitFor(() -> flash.binding.bannerList.getChildCount() == 1));
            flash.binding.bannerList.getChildAt(0).findViewById(R.id.btn_action).performClick();
            assertTrue("referral", app.waitForScreen("ReferralFragment"));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            // Back from the referral screen must return to the home, whose binding is used below.
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));

            assertTrue("the home slider", app.waitFor(() -> binding.imageSlider.findViewById(R.id.img_banner) != null));
            // Touch events are sent, not performClick, so the view's touch handling runs and not
            // just its click listener.
            tap(binding.imageSlider.findViewById(R.id.img_banner));
            assertTrue("the doctor's profile", app.waitForScreen("DoctorProfileFragment"));
            // The report reaches the server in the background, so it is waited for rather than
            // checked right away.
            assertTrue("click reported", app.waitFor(() -> home.analytics().contains("banner 7 click")));
        }
    }
}
