/*
 * Opens a family member's health record, taps share, and checks that the QR screen shows the
 * record's link and draws a code. The same link is then launched into the app and must load in its
 * web view screen. The expected link is declared once, so the QR text and the web view's loaded
 * address are compared against one value.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.databinding.EhrMyQrBinding;
import app.ehr.dashboard.EhrDashboardFragment;
import app.webview.WebViewFragment;
import ehr.qr.QrCodeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Sharing a health record (job 34): its QR code and link, and the link opened in the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class, ShadowFirebaseDynamicLinks.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations",
                "com.google.firebase.dynamiclinks"})
public class HealthRecordShareTest {

    @Test
    public void theRecordIsSharedAsQrCodeAndItsLinkOpensTheRecordPage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            EhrDashboardFragment records = HealthRecordsTest.openRecords(app, "Karima Begum");
            // Share is tapped only after the view model has the patient, since the link checked
            // below names that patient's record.
            assertTrue("patient loaded", app.waitFor(() -> records.getViewModel().getPatient() != null));
            app.tap(records.getBinding().toolbar.shareButton);
            assertTrue("QR code", app.waitForScreen("QrCodeFragment"));
            EhrMyQrBinding qr = ((QrCodeFragment) app.visible("QrCodeFragment")).getBinding();
            String link = "https://health.example/ehr/patient-5002";
            assertEquals(link, qr.tvLinkCopy.getText().toString());
            // The code's drawable is set some time after the screen opens, so it is waited for
            // rather than read at once.
            assertTrue("code drawn", app.waitFor(() -> qr.ivQrCode.getDrawable() != null));
            app.save("ehr-qr");

            // the link, opened on a device with the app, shows that record's page
            app.launch(Uri.parse(link));
            assertTrue("record page", app.waitForScreen("WebViewFragment"));
            WebViewFragment page = app.visible("WebViewFragment");
            // getLastLoadedUrl from Robolectric's web view shadow reports the address handed to
            // the web view, which must equal the shared link exactly.
            assertTrue("loaded", app.waitFor(() -> link.equals(Shadows.shadowOf(page.getBinding().webView).getLastLoadedUrl())));
        }
    }
}
