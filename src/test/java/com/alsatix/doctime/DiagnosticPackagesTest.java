/*
 * Books a diagnostic health check-up package from the diagnostics tab, first following a banner to
 * a package the list does not hold, whose details screen falls back to listing the packages. The
 * test then opens a listed package's details, checks its name and price, goes to checkout, and
 * turns the screen once the package's details have loaded there. app.activity is switched to each
 * newly started or re-created activity and restored by hand where the test returns to an earlier
 * one.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.address.DiagnosticHomeFragment;
import app.databinding.QuataLorBinding;
import app.network.Resource;
import app.quatalor.QuataLorFragment;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import diagnostic.packagedetails.DiagnosticPackageDetailsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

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
            // The banner points at a package code that is not among the packages the list shows.
            app.server.area(HomeApi.class).addBanner(10, "diagnostic-home", "diagnostic-package", "PKG-WINTER", null);
            DiagnosticHomeFragment home = DiagnosticsTest.openDiagnostics(app);
            RecyclerView packages = home.getBinding().includeAvailablePackages.rvDiagnosticTests;
            // The package list is expected to load two packages.
            assertTrue("packages", app.waitFor(() -> packages.getChildCount() == 2));

            // the diagnostics banner of a package the list no longer holds: its details screen lists the packages
            assertTrue("the banner", app.waitFor(() -> home.getBinding().imageSlider.findViewById(R.id.img_banner) != null));
            // Kept because opening the banner's started activity moves app.activity to it; it is
            // put back below so the package list can be tapped.
            FragmentActivity patient = app.activity;
            app.tap(home.getBinding().imageSlider.findViewById(R.id.img_banner));
            // Tapping starts another activity, which has to be opened as the driver's current
            // activity before its screens can be found.
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("its details", app.waitForScreen("DiagnosticPackageDetailsFragment"));
            DiagnosticPackageDetailsFragment withdrawn = app.visible("DiagnosticPackageDetailsFragment");
            // For the withdrawn package the details screen lists both packages instead.
            assertTrue("the packages", app.waitFor(() -> withdrawn.getBinding().packagesRecycler.getAdapter().getItemCount() == 2));
            app.activity = patient;

            packages.getChildAt(0).performClick();
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("package details", app.waitForScreen("DiagnosticPackageDetailsFragment"));
            DiagnosticPackageDetailsFragment details = app.visible("DiagnosticPackageDetailsFragment");
            assertTrue("its name", app.waitFor(() -> "Basic Health Checkup".equals(details.getBinding().titleText.getText().toString())));
            // ConsultationTest.text turns any Bangla digits into ASCII, so the price compares the
            // same in either language.
            assertEquals("৳1,400", ConsultationTest.text(details.getBinding().currentAmountText));
            app.save("diagnostic-package");

            details.getBinding().btnBookNow.performClick();
            assertTrue("checkout", app.waitForScreen("QuataLorFragment"));
            QuataLorBinding checkout = ((QuataLorFragment) app.visible("QuataLorFragment")).getBinding();
            assertEquals("Basic Health Checkup", checkout.incLabAndTestsDetails.tvLabName.getText().toString());
            assertTrue("collection address", app.waitFor(() -> checkout.incAddress.tvAddress.getText().toString().startsWith("House 12, Road 5")));
            // the screen turns once the package's details there have come: the checkout shows again, not the "no labs" sheet
            QuataLorFragment first = app.visible("QuataLorFragment");
            // The turn waits for a successful details result, so the re-created activity restores
            // a checkout that already had its package's details.
            assertTrue("the package's details there", app.waitFor(() -> first.getViewModel().observeDiagnosticPackageDetails().getValue() != null
                    && first.getViewModel().observeDiagnosticPackageDetails().getValue().getStatus() == Resource.Status.SUCCESS));
            FragmentActivity turned = app.activity;
            turned.recreate();
            // The loop picks up a resumed DiagnosticActivity other than the turned one and stays
            // waiting while app.activity is still the old instance.
            assertTrue("re-created", app.waitFor(() -> {
                for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                    if (a != turned && a instanceof DiagnosticActivity) app.activity = (FragmentActivity) a;
                }
                return app.activity != turned;
            }));
            // The checkout is looked up again on the new activity, since the fragment held in
            // first belongs to the destroyed one.
            assertTrue("the checkout again", app.waitFor(() -> app.visible("QuataLorFragment") != null && ((QuataLorFragment) app.visible("QuataLorFragment"))
                    .getBinding().incAddress.tvAddress.getText().toString().startsWith("House 12, Road 5")));
            // After the turn no "LabChangeBottomSheet" fragment may be present in the re-created
            // activity.
            assertNull("no \"no labs\" sheet", app.activity.getSupportFragmentManager().findFragmentByTag("LabChangeBottomSheet"));
        }
    }
}
