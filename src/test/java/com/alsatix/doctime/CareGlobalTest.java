package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import app.databinding.SimpleHomeBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import patient.careglobal.CareGlobalFragment;

/** The partner portal (job 18): the home's card opens CareGlobalFragment, which loads the portal page the setting names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class CareGlobalTest {
    @Test
    public void theHomesCardOpensThePortalPage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            SimpleHomeBinding home = HomeTest.openHome(app);
            // the card has room and holds its title, so a user can find and tap it
            assertTrue("the portal's card", app.waitFor(() -> home.careGlobalCard.getHeight() > 0
                    && home.careGlobalTitle.getParent().getParent().getParent() == home.careGlobalCard));
            home.careGlobalCard.performClick();
            assertTrue("portal", app.waitForScreen("CareGlobalFragment"));
            WebView web = ((CareGlobalFragment) app.visible("CareGlobalFragment")).getMBinding().webView;
            assertTrue("loaded", app.waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null));
            assertEquals(app.server.baseUrl() + "portal", Shadows.shadowOf(web).getLastLoadedUrl());
        }
    }
}
