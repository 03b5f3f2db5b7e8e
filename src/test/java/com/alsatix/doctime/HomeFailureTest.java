/*
 * Makes the server fail the banner and activity-count requests, then opens the home. The banner
 * card, its shimmer placeholder and the activity group must be hidden, while the mood question
 * still shows.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.databinding.SimpleHomeBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/** The home when the stand-in fails its banner and activity calls: those sections close, the rest shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class HomeFailureTest {
    @Test
    public void failedDashboardCallsCloseTheirSections() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Both failures are set before openHome, since the home issues these requests while it
            // opens.
            app.server.area(HomeApi.class).fail("/banners");
            app.server.area(HomeApi.class).fail("/patients/activities/count");
            SimpleHomeBinding home = HomeTest.openHome(app);
            assertTrue("banners closed", app.waitFor(() -> home.bannerCard.getVisibility() == View.GONE));
            // Read without waiting once the card is gone: the loading shimmer must not be left
            // showing in its place.
            assertEquals(View.GONE, home.bannerShimmer.getRoot().getVisibility());
            assertTrue("activities closed", app.waitFor(() -> home.myDoctimeGroup.getVisibility() == View.GONE));
            // The mood group does not depend on the two failed paths, so it showing proves one
            // failure does not hide the whole dashboard.
            assertTrue("the mood question still shows", app.waitFor(() -> home.smileyGroup.getVisibility() == View.VISIBLE));
        }
    }
}
