package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the program as the host does: the launcher intent of the manifest, with the backend stand-in on a free
 * port, and saves the screen that a logged-out user reaches (target/screens/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is created when the test starts it, after the backend stand-in's address is set (as the host starts it).
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AppStartTest {
    @Test
    public void launcherShowsOnboardingOrSignInForLoggedOutUser() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.launch();
            boolean reached = app.waitFor(() -> app.visible("OnboardingFragment") != null
                    || app.visible("AuthenticationFragment") != null);
            app.save("start");
            assertTrue("onboarding or sign-in screen reached", reached);
        }
    }
}
