/*
 * Checks that the home's how-it-works button starts the app's own video player with the clip id
 * the server supplies, then that the player's close button finishes it. The home does not run the
 * player in the test. The player is built separately from the captured intent, so it can be set
 * up, saved and closed on its own.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import app.databinding.SimpleHomeBinding;
import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home's how-it-works clip (job 15): the player opens with the clip the stand-in names, and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class HealthClipTest {
    @Test
    public void theHowItWorksClipPlaysInTheAppsPlayer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            SimpleHomeBinding home = HomeTest.openHome(app);
            // A device with the YouTube app, which the home checks for before it plays the clip in its own player.
            PackageInfo youtube = new PackageInfo();
            youtube.packageName = "com.google.android.youtube";
            youtube.applicationInfo = new android.content.pm.ApplicationInfo();
            youtube.applicationInfo.packageName = youtube.packageName;
            // Registers the package with Robolectric's package manager shadow so the home's check
            // finds the video app installed.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
            // getNextStartedActivity removes each intent it returns, so this loop drains the
            // queue; without it, the intent read below could be one started earlier instead of the
            // player's.
            while (Shadows.shadowOf(app.activity).getNextStartedActivity() != null) {
                // what the sign-in and the home started on their way is not this test's
            }
            home.incHowItWorks.btnSeeHowItWorks.performClick();
            assertTrue("player started", app.waitFor(() -> app.nextStartedActivity() != null));
            Intent play = app.nextStartedActivity();
            assertEquals(YoutubeVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("dtHowItWorks", play.getStringExtra("you_tube_video_id"));
            // setup runs the activity through create, start and resume with the captured intent,
            // so the player reads the same video id extra the home put there.
            ActivityController<YoutubeVideoPlayerActivity> player = Robolectric.buildActivity(YoutubeVideoPlayerActivity.class, play).setup();
            app.save("clip-player", player.get().getWindow().getDecorView());
            app.tap(player.get().findViewById(R.id.img_close));
            // Tapping the close image must put the player into finishing, which is all that is
            // checked of its close.
            assertTrue("closed", player.get().isFinishing());
        }
    }
}
