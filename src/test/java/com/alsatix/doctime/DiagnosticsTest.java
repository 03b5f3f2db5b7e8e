package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.InvestigationAdapter2;
import app.address.DiagnosticHomeFragment;
import app.databinding.SimpleDiagnosticBinding;
import app.diagnostic.tests.DiagnosticTestsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Diagnostics (job 28) from the diagnostics tab of the home: the most bought tests and the packages, then all tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DiagnosticsTest {
    /** Signs in, saves an address and opens the diagnostics tab. */
    static DiagnosticHomeFragment openDiagnostics(AppDriver app) throws Exception {
        PharmacyTest.saveAddress(AccountTest.PHONE, AccountTest.PASSWORD, "House 12, Road 5, Dhanmondi");
        HomeTest.openHome(app);
        app.activity.findViewById(R.id.navigation_diagnostic).performClick();
        assertTrue("diagnostics tab", app.waitForScreen("DiagnosticHomeFragment"));
        return app.visible("DiagnosticHomeFragment");
    }

    @Test
    public void job28_bookTests() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DiagnosticHomeFragment home = openDiagnostics(app);
            SimpleDiagnosticBinding b = home.getBinding();
            assertTrue("popular tests", app.waitFor(() -> b.includeAvailableTests.rvDiagnosticTests.getChildCount() == 4));
            assertTrue("packages", app.waitFor(() -> b.includeAvailablePackages.rvDiagnosticTests.getChildCount() == 2));
            app.save("diagnostic-home");

            home.getBinding().includeAvailableTests.tvViewAll.performClick();
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("all tests", app.waitForScreen("DiagnosticTestsFragment"));
            RecyclerView list = ((DiagnosticTestsFragment) app.visible("DiagnosticTestsFragment")).getBinding().testList;
            assertTrue("the stand-in's tests", app.waitFor(() -> list.getChildCount() == 5));

            ((InvestigationAdapter2.InvestigationViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().addTestIcon.performClick();
            assertTrue("added to the cart", app.waitFor(() -> ((InvestigationAdapter2.InvestigationViewHolder)
                    list.findViewHolderForAdapterPosition(0)).getBinding().removeTestIcon.getVisibility() == View.VISIBLE));
        }
    }
}
