package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.constants.HomeMenuSection;
import app.databinding.DiagnosticHistoryDetailsBinding;
import app.dialogs.AttachmentDialog;
import diagnostic.history.DiagnosticHistoryFragment;
import diagnostic.history.DiagnosticHistoryFragment2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Diagnostic orders and reports (job 29) from More, in a process of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DiagnosticHistoryTest {

    /** Job 29: More's test reports list the orders with their status; the done one's details open its reports' PDFs. */
    @Test
    public void job29_ordersAndReports() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AccountTest.openMore(app);
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.ALL_TEST_REPORTS);
            assertTrue("test reports", app.waitForScreen("DiagnosticHistoryFragment2"));
            RecyclerView orders = ((DiagnosticHistoryFragment2) app.visible("DiagnosticHistoryFragment2")).getBinding().recyclerView;
            assertTrue("the orders", app.waitFor(() -> orders.getChildCount() == 1));
            String row = FindDoctorTest.texts(orders.getChildAt(0));
            assertTrue(row, row.contains("Karima Begum") && row.contains("Popular Diagnostic Centre") && row.contains("Completed"));
            app.save("diagnostic-orders");

            orders.getChildAt(0).performClick();
            assertTrue("order details", app.waitForScreen("DiagnosticHistoryFragment"));
            DiagnosticHistoryDetailsBinding details = ((DiagnosticHistoryFragment) app.visible("DiagnosticHistoryFragment")).getBinding();
            assertTrue("its lab", app.waitFor(() -> "Popular Diagnostic Centre".equals(details.diagnosticName.getText().toString())));
            assertEquals("Paid", details.paymentStatus.getText().toString());
            assertTrue("two reports", app.waitFor(() -> details.recyclerView.getChildCount() == 2));
            app.save("diagnostic-order-details");

            details.recyclerView.getChildAt(0).performClick();
            assertTrue("report opens", app.waitForScreen("AttachmentDialog"));
            AttachmentDialog pdf = app.visible("AttachmentDialog");
            assertTrue(pdf.getAttachment().tag, pdf.getAttachment().tag.endsWith("/files/reports/DGO-10001_INV-CBC.pdf"));
        }
    }
}
