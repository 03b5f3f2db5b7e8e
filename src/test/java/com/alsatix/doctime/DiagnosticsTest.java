package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.InvestigationAdapter2;
import app.address.DiagnosticHomeFragment;
import app.databinding.DiagnosticCartItemBinding;
import app.databinding.LabItemBinding;
import app.databinding.SimpleDiagnosticBinding;
import app.diagnostic.tests.DiagnosticTestsFragment;
import app.mivivan.MiviVanBottomSheet;
import app.quatalor.QuataLorFragment;
import app.ui.base.BindingAdapter;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import diagnostic.cart.DiagnosticCartFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Diagnostics (job 28) from the diagnostics tab of the home: the tests and packages, the cart priced at each lab, a lab's price breakdown, a test removed, checkout at the chosen lab and its SSL payment. */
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

            addToCart(app, list, 0);
            addToCart(app, list, 1);

            // the cart: each lab that does the tests with its price (the tests, sample collection and tubes)
            ((DiagnosticTestsFragment) app.visible("DiagnosticTestsFragment")).getBinding().cartButton.performClick();
            assertTrue("cart", app.waitForScreen("DiagnosticCartFragment"));
            DiagnosticCartFragment cart = app.visible("DiagnosticCartFragment");
            RecyclerView labs = cart.getBinding().labsList;
            assertTrue("two labs", app.waitFor(() -> labs.getChildCount() == 2));
            assertEquals(Arrays.asList("Ibn Sina Diagnostic|৳1,600", "Popular Diagnostic Centre|৳1,750"), labRows(labs));
            app.save("diagnostic-cart");

            lab(labs, 0).btnViewBreakdown.performClick();
            assertTrue("price breakdown", app.waitForScreen("MiviVanBottomSheet"));
            MiviVanBottomSheet breakdown = app.visible("MiviVanBottomSheet");
            assertEquals("৳1,450", ConsultationTest.text(breakdown.getPricingBinding().subTotal));
            assertEquals("৳100", ConsultationTest.text(breakdown.getPricingBinding().serviceCharge));
            assertEquals("৳1,600", ConsultationTest.text(breakdown.getPricingBinding().netTotal));
            breakdown.getBinding().btnChooseLab.performClick();

            // remove the second test: the stand-in's cart drops it and the labs price the one left
            RecyclerView chips = cart.getBinding().selectedTestsList;
            ((DiagnosticCartItemBinding) ((BindingAdapter<?, ?>.BindingViewHolder) chips.findViewHolderForAdapterPosition(1)).getBinding()).removeIcon.performClick();
            assertTrue("one test left", app.waitFor(() -> chips.getAdapter().getItemCount() == 1 && !labRows(labs).get(0).endsWith("৳1,600")));
            assertEquals(Arrays.asList("Ibn Sina Diagnostic|৳500", "Popular Diagnostic Centre|৳550"), labRows(labs));

            // choose a lab: checkout with the lab and the saved address, paid through SSL
            lab(labs, 0).btnChooseLab.performClick();
            assertTrue("checkout", app.waitForScreen("QuataLorFragment"));
            QuataLorFragment checkout = app.visible("QuataLorFragment");
            assertTrue("the address", app.waitFor(() -> ConsultationTest.text(checkout.getBinding().incAddress.tvAddress).equals("House 12, Road 5, Dhanmondi")));
            assertEquals("Ibn Sina Diagnostic", ConsultationTest.text(checkout.getBinding().incLabAndTestsDetails.tvLabName));
            assertEquals("৳500", ConsultationTest.text(checkout.getBinding().incProceedNext.tvPayableAmount));
            app.save("diagnostic-checkout");
            ShadowToast.reset();
            checkout.getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("unpaid", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("Payment was not completed", AccountTest.toast());

            IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "D1", "V1", "500.0", "490.0", "BDT", "B1", "0", "VISA-Dutch Bangla", "4111XXXXXXXX1111", "Dutch Bangla Bank", "Bangladesh");
            checkout.getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("ordered", app.waitForScreen("LabSuccessDialog"));
        }
    }

    private static void addToCart(AppDriver app, RecyclerView list, int position) throws InterruptedException {
        ((InvestigationAdapter2.InvestigationViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding().addTestIcon.performClick();
        assertTrue("added to the cart", app.waitFor(() -> ((InvestigationAdapter2.InvestigationViewHolder)
                list.findViewHolderForAdapterPosition(position)).getBinding().removeTestIcon.getVisibility() == View.VISIBLE));
    }

    private static LabItemBinding lab(RecyclerView labs, int position) {
        return (LabItemBinding) ((BindingAdapter<?, ?>.BindingViewHolder) labs.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Each lab's name and price. */
    private static List<String> labRows(RecyclerView labs) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < labs.getChildCount(); i++) rows.add(lab(labs, i).tvName.getText() + "|" + ConsultationTest.text(lab(labs, i).tvPrice));
        return rows;
    }
}
