package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.DoctorSideApi;

/** Job 44 from the doctor's dashboard (OlderDoctorTest.openDashboard): a seen patient's e-prescription, written and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderDoctorPrescriptionTest {

    @Test
    public void pendingVisitsEPrescriptionIsRefusedWithoutAChiefComplaintThenWrittenAndSubmitted() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DoctorSideApi doctorSide = app.server.area(DoctorSideApi.class);
            int visitId = doctorSide.patientJoinsQueue("01712345678", OlderDoctorTest.DOCTOR, "Cough at night");
            doctorSide.callEnded(visitId);
            OlderDoctorTest.openDashboard(app);
            PatientQueueFragment queue = app.visible("PatientQueueFragment");
            assertTrue("pending prescription", app.waitFor(() -> queue.clPendingPrescription.getVisibility() == View.VISIBLE));
            queue.clPendingPrescription.performClick();
            assertTrue("prescription options", app.waitForScreen("PrescriptionOptionsFragment"));
            app.visible("PrescriptionOptionsFragment").requireView().findViewById(R.id.cl_write_e_prescription).performClick();
            assertTrue("writing form", app.waitForScreen("NewEPrescriptionFragment"));
            NewEPrescriptionFragment form = app.visible("NewEPrescriptionFragment");

            form.tvProceedNext.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("Chief complaint required",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString());
            assertTrue("still writing", form.isVisible() && app.visible("EPrescriptionPreviewFragment") == null);

            AppDriver.type(form.etChiefComplaintSearch, "Cough");
            form.ivAddComplaint.performClick();
            assertTrue("complaint added", app.waitFor(() -> form.complaintList.size() == 1));
            form.tvProceedNext.performClick();
            assertTrue("preview", app.waitForScreen("EPrescriptionPreviewFragment"));
            EPrescriptionPreviewFragment preview = app.visible("EPrescriptionPreviewFragment");
            assertTrue("preview loaded", app.waitFor(() -> preview.loaded));
            preview.requireView().findViewById(R.id.tv_submit).performClick();
            assertTrue("submitted", app.waitFor(() -> doctorSide.submittedPrescription(visitId) != null));
            assertTrue(doctorSide.submittedPrescription(visitId).contains("Cough"));
        }
    }
}
