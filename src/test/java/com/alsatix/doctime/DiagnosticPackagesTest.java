package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.address.DiagnosticHomeFragment;
import app.databinding.QuataLorBinding;
import app.quatalor.QuataLorFragment;
import diagnostic.packagedetails.DiagnosticPackageDetailsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** A health check-up package (job 28) from the diagnostics tab: its details, then its checkout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DiagnosticPackagesTest {

    @Test
    public void job28_bookAPackage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DiagnosticHomeFragment home = DiagnosticsTest.openDiagnostics(app);
            RecyclerView packages = home.getBinding().includeAvailablePackages.rvDiagnosticTests;
            assertTrue("packages", app.waitFor(() -> packages.getChildCount() == 2));

            packages.getChildAt(0).performClick();
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("package details", app.waitForScreen("DiagnosticPackageDetailsFragment"));
            DiagnosticPackageDetailsFragment details = app.visible("DiagnosticPackageDetailsFragment");
            assertTrue("its name", app.waitFor(() -> "Basic Health Checkup".equals(details.getBinding().titleText.getText().toString())));
            assertEquals("৳1,400", ConsultationTest.text(details.getBinding().currentAmountText));
            app.save("diagnostic-package");

            details.getBinding().btnBookNow.performClick();
            assertTrue("checkout", app.waitForScreen("QuataLorFragment"));
            QuataLorBinding checkout = ((QuataLorFragment) app.visible("QuataLorFragment")).getBinding();
            assertEquals("Basic Health Checkup", checkout.incLabAndTestsDetails.tvLabName.getText().toString());
            assertTrue("collection address", app.waitFor(() -> checkout.incAddress.tvAddress.getText().toString().startsWith("House 12, Road 5")));
        }
    }
}
