package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel;
import ecommerce.bkash.payment.PaymentStatus;
import java.util.Collections;
import java.util.Map;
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
            String portal = Shadows.shadowOf(web).getLastLoadedUrl();
            assertEquals(app.server.baseUrl() + "portal", portal);
            // the host's WebView reports the page loaded to the client the screen set; the page is then shown in the
            // room below the toolbar (measured: this host's WebView provider keeps no frame, so its width and height stay 0)
            Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, portal, null);
            // a sub-resource failing during the load (the page's favicon) leaves the page shown as loaded, not as an error
            Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, subResource(app.server.baseUrl() + "favicon.ico"), notFound());
            Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, portal);
            CareGlobalViewModel model = ((CareGlobalFragment) app.visible("CareGlobalFragment")).getMBinding().mViewModel;
            assertTrue("loaded despite the favicon: " + model.getWebViewState().getValue(), app.waitFor(() ->
                    model.getWebViewState().getValue() == PaymentStatus.FINISHED && web.getVisibility() == View.VISIBLE));
            View page = (View) web.getParent();
            int toolbar = ((CareGlobalFragment) app.visible("CareGlobalFragment")).getMBinding().toolbar.getHeight();
            assertTrue("the page shown below its toolbar", app.waitFor(() -> web.isShown() && web.getMeasuredHeight() > 0
                    && web.getMeasuredHeight() == page.getHeight() - toolbar && web.getMeasuredWidth() == page.getWidth()));
        }
    }

    /** A request the WebView makes for a part of the page (not its main frame), as the host hands it to the client. */
    private static WebResourceRequest subResource(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The host's error for a missing file. */
    private static WebResourceError notFound() {
        return new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            @Override public CharSequence getDescription() { return "net::ERR_FILE_NOT_FOUND"; }
        };
    }
}
