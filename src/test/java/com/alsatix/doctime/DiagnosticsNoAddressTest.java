/*
 * Checks, under Robolectric with Firebase messaging and installations shadowed, that an account
 * with no saved address cannot reach the diagnostics cart. The single test opens the home,
 * switches to the diagnostics tab, waits for its popular tests and then taps the cart icon. It
 * expects a shown dialog asking for an address, and it fails if any activity the home started is
 * DiagnosticActivity.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.address.DiagnosticHomeFragment;
import app.databinding.SimpleDiagnosticBinding;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Diagnostics without a saved address (job 28's check), in a process of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DiagnosticsNoAddressTest {

    /** The cart without a saved address: the home asks for one and opens no cart. */
    @Test
    public void job28_cartWithoutAnAddress() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeTest.openHome(app);
            app.activity.findViewById(R.id.navigation_diagnostic).performClick();
            assertTrue("diagnostics tab", app.waitForScreen("DiagnosticHomeFragment"));
            SimpleDiagnosticBinding home = ((DiagnosticHomeFragment) app.visible("DiagnosticHomeFragment")).getBinding();
            // Waiting for the four popular-test rows makes sure the home has finished loading
            // before the cart icon is tapped.
            assertTrue("popular tests", app.waitFor(() -> home.includeAvailableTests.rvDiagnosticTests.getChildCount() == 4));

            home.includeSearch.ivCart.performClick();
            assertTrue("add an address first", app.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && FindDoctorTest.texts(d.getWindow().getDecorView()).contains("Add an address to continue."))));
            // Drains every started intent in order and fails on any that targets
            // DiagnosticActivity; the body never runs if nothing was started.
            for (Intent started; (started = Shadows.shadowOf(app.activity).getNextStartedActivity()) != null; ) {
                assertNotEquals("no cart", DiagnosticActivity.class.getName(), started.getComponent().getClassName());
            }
        }
    }
}
