package com.alsatix.doctime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.databinding.BkashPaymentBinding;
import app.databinding.FragmentCheckoutBinding;
import app.ecommerce.ui.CheckoutFragment;
import ecommerce.bkash.payment.EcommerceBkashPaymentFragment;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.PharmacyApi;

/** Job 32's bKash payment of an order: unpaid, then paid by the test, in a process of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PharmacyBkashTest {

    /** The order paid by bKash: the gateway's page opens (a failed load shows its error with a retry, a failed image on it does not); an unpaid payment is refused with a retry, a paid one opens the success screen. */
    @Test
    public void job32_orderPaidByBkash() throws Exception {
        try (AppDriver app = new AppDriver()) {
            PharmacyTest.saveAddress("01712345678", "123456", "House 12, Road 5, Dhanmondi");
            CheckoutFragment checkout = PharmacyTest.openCheckout(app, 1);
            FragmentCheckoutBinding b = checkout.getBinding();
            assertTrue("priced", app.waitFor(() -> "৳410".equals(PharmacyTest.digits(b.tvPayableAmount))));
            app.tap(b.includePaymentMethod.llBkash);
            app.save("pharmacy-checkout-bkash");
            b.btnPay.performClick();
            assertTrue("bKash", app.waitForScreen("EcommerceBkashPaymentFragment"));
            BkashPaymentBinding pay = ((EcommerceBkashPaymentFragment) app.visible("EcommerceBkashPaymentFragment")).getMBinding();
            String[] page = new String[1];
            assertTrue("the gateway's page", app.waitFor(() -> (page[0] = Shadows.shadowOf(pay.webView).getLastLoadedUrl()) != null));

            // the gateway's page fails for want of a connection: its finish leaves the error shown, with the retry
            WebViewClient client = Shadows.shadowOf(pay.webView).getWebViewClient();
            client.onPageStarted(pay.webView, page[0], null);
            client.onReceivedError(pay.webView, request(Uri.parse(page[0]), true, false), error("net::ERR_INTERNET_DISCONNECTED"));
            client.onPageFinished(pay.webView, page[0]);
            assertTrue("the failed page's error, with a retry", app.waitFor(() -> pay.submitButton.getVisibility() == View.VISIBLE
                    && "No internet connection !\nPlease connect to internet and try again".equals(pay.titleText.getText().toString())));
            // the retry loads a new payment's page; an image on it that fails to load leaves the page shown
            String failed = page[0];
            app.tap(pay.submitButton);
            assertTrue("the new page", app.waitFor(() -> !failed.equals(page[0] = Shadows.shadowOf(pay.webView).getLastLoadedUrl())));
            client.onPageStarted(pay.webView, page[0], null);
            client.onReceivedError(pay.webView, request(Uri.parse("https://gateway.example/logo.png"), false, false), error("net::ERR_NAME_NOT_RESOLVED"));
            client.onPageFinished(pay.webView, page[0]);
            assertTrue("the page shown", app.waitFor(() -> pay.webView.getVisibility() == View.VISIBLE
                    && pay.submitButton.getVisibility() == View.GONE));
            String payment = Uri.parse(page[0]).getQueryParameter("paymentID");

            // the gateway sends the user back as confirmed, but the payment was not made: the stand-in refuses it
            backFromGateway(pay.webView, payment);
            assertTrue("the refusal shown, with a retry", app.waitFor(() -> pay.submitButton.getVisibility() == View.VISIBLE
                    && "The payment was not completed.".equals(pay.titleText.getText().toString())));
            int[] ticks = {0};
            app.waitFor(() -> ++ticks[0] > 20);
            assertNull(app.visible("PaymentSuccessFragment"));
            assertNotNull(app.visible("EcommerceBkashPaymentFragment"));

            app.server.area(PharmacyApi.class).setBkashPaid(payment);
            backFromGateway(pay.webView, payment);
            assertTrue("paid", app.waitForScreen("PaymentSuccessFragment"));
        }
    }

    /** The gateway's redirect to the app's callback, as the host's WebView hands it to the page's client. */
    static void backFromGateway(WebView web, String payment) {
        Uri url = Uri.parse("https://healthcare.example/bkash/callback?paymentID=" + payment + "&status=success");
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url, true, true));
    }

    /** A request of the page (the main frame) or of a resource on it, or a redirect, as the host's WebView hands it to the page's client. */
    static WebResourceRequest request(Uri url, boolean mainFrame, boolean redirect) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return redirect; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The host's error for a request that failed. */
    static WebResourceError error(String description) {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return description; }
        };
    }
}
