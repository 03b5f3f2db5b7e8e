/*
 * Writes and submits an e-prescription for a visit whose call has already ended. Ending the call
 * on the server makes the dashboard show a pending-prescription bar. From its options the upload
 * screen is opened and popped, and then the writing form is used. The form refuses to go on
 * without a chief complaint, then takes one complaint and one medicine found by search and given a
 * duration. It previews the prescription and submits it, and the body the server stored is checked
 * for both. Afterwards the prescription screens close back to the queue with its bottom bar. The
 * JVM name property is swapped for the test and put back in the finally block.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionMedicineSearchFragment;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.doctor.UploadPrescriptionFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.DoctorSideApi;

/** Job 44 from the doctor's dashboard (OlderDoctorTest.openDashboard): a seen patient's e-prescription, written (a medicine searched and added) and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderDoctorPrescriptionTest {

    @Test
    public void pendingVisitsEPrescriptionIsRefusedWithoutAChiefComplaintThenWrittenAndSubmitted() throws Exception {
        // the submit's Retrofit call answers on the main thread as on a device (Retrofit tells Android by this name)
        String vm = System.setProperty("java.vm.name", "Dalvik");
        try (AppDriver app = new AppDriver()) {
            DoctorSideApi doctorSide = app.server.area(DoctorSideApi.class);
            int visitId = doctorSide.patientJoinsQueue("01712345678", OlderDoctorTest.DOCTOR, "Cough at night");
            // Ending the call is what turns the queued visit into a seen one awaiting a
            // prescription, so the pending bar is shown.
            doctorSide.callEnded(visitId);
            OlderDoctorTest.openDashboard(app);
            PatientQueueFragment queue = app.visible("PatientQueueFragment");
            assertTrue("pending prescription", app.waitFor(() -> queue.clPendingPrescription.getVisibility() == View.VISIBLE));
            queue.clPendingPrescription.performClick();
            assertTrue("prescription options", app.waitForScreen("PrescriptionOptionsFragment"));
            app.visible("PrescriptionOptionsFragment").requireView().findViewById(R.id.cl_upload_prescription).performClick();
            assertTrue("upload screen", app.waitForScreen("UploadPrescriptionFragment"));
            UploadPrescriptionFragment upload = app.visible("UploadPrescriptionFragment");
            // The upload screen fills the patient's name asynchronously, so an empty name means it
            // has not loaded yet.
            assertTrue("the seen patient", app.waitFor(() -> upload.txtPatientName.getText().length() > 0));
            assertEquals(app.activity.getString(R.string.prescription_and_follow_up), upload.txtScreenTitle.getText().toString());
            app.save("older-doctor-upload-prescription");
            // The immediate pop runs the transaction at once, so the options screen is back before
            // the next wait starts.
            app.activity.getSupportFragmentManager().popBackStackImmediate();
            assertTrue("prescription options again", app.waitForScreen("PrescriptionOptionsFragment"));
            app.visible("PrescriptionOptionsFragment").requireView().findViewById(R.id.cl_write_e_prescription).performClick();
            assertTrue("writing form", app.waitForScreen("NewEPrescriptionFragment"));
            NewEPrescriptionFragment form = app.visible("NewEPrescriptionFragment");

            // With complaintList still empty, next must stop on the form with a toast rather than
            // open the preview.
            form.tvProceedNext.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("Chief complaint required",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString());
            // A null preview lookup shows no navigation happened, not just that a toast appeared.
            assertTrue("still writing", form.isVisible() && app.visible("EPrescriptionPreviewFragment") == null);

            AppDriver.type(form.etChiefComplaintSearch, "Cough");
            // Adding moves the typed text into complaintList, which the next wait counts.
            form.ivAddComplaint.performClick();
            assertTrue("complaint added", app.waitFor(() -> form.complaintList.size() == 1));

            form.requireView().findViewById(R.id.tv_enter_medicine).performClick();
            assertTrue("medicine search", app.waitForScreen("EPrescriptionMedicineSearchFragment"));
            EPrescriptionMedicineSearchFragment search = app.visible("EPrescriptionMedicineSearchFragment");
            // The search screen opens with every drug listed, three on this server, before
            // anything is typed.
            assertTrue("drugs listed", app.waitFor(() -> search.medicineSearchAdapter.getItemCount() == 3));
            AppDriver.type(search.etMedicine, "omepra");
            // the opening searches (all drugs) may be answered after this one: the key is then typed again
            assertTrue("found by its generic", app.waitFor(() -> {
                // While more than one result is shown, an older all-drugs answer may have
                // overwritten the filtered one, so the query is typed again to reissue it. The
                // loop ends only when the adapter holds one item and the list has laid out its
                // row.
                if (search.medicineSearchAdapter.getItemCount() > 1) AppDriver.type(search.etMedicine, "omepra");
                return search.medicineSearchAdapter.getItemCount() == 1 && search.rvMedicineSearch.getChildCount() == 1;
            }));
            app.save("older-doctor-medicine-search");
            search.rvMedicineSearch.getChildAt(0).performClick();
            assertTrue("add medicine", app.waitForScreen("EPrescriptionAddMedicineFragment"));
            EPrescriptionAddMedicineFragment add = app.visible("EPrescriptionAddMedicineFragment");
            // Picking a drug fills its frequency asynchronously, so the wait is on the field's
            // text.
            assertTrue("its dosing", app.waitFor(() -> "1+0+1".equals(add.et_frequency.getText().toString())));
            assertEquals("Seclo 20 mg", add.tvBrandName.getText().toString());
            AppDriver.type(add.et_duration, "14");
            // The duration needs a unit as well as a number; only with both is the add button
            // enabled.
            add.rbDays.performClick();
            assertTrue("dose and duration complete", add.btn_add_medicine.isEnabled());
            app.save("older-doctor-add-medicine");
            add.btn_add_medicine.performClick();
            // The add screen closes back to the form, whose list now holds the single medicine.
            assertTrue("medicine on the prescription", app.waitFor(() -> form.isVisible() && form.prescriptionRxList.size() == 1));
            form.tvProceedNext.performClick();
            assertTrue("preview", app.waitForScreen("EPrescriptionPreviewFragment"));
            EPrescriptionPreviewFragment preview = app.visible("EPrescriptionPreviewFragment");
            // The preview loads before its adapter is filled, so both are waited on in turn.
            assertTrue("preview loaded", app.waitFor(() -> preview.loaded));
            assertTrue("the medicine previewed", app.waitFor(() -> preview.rxAdapter.getItemCount() == 1));
            preview.requireView().findViewById(R.id.tv_submit).performClick();
            // submittedPrescription stays null until the server receives the submit, then holds
            // the body that was sent.
            assertTrue("submitted", app.waitFor(() -> doctorSide.submittedPrescription(visitId) != null));
            assertTrue(doctorSide.submittedPrescription(visitId).contains("Cough"));
            // The brand field holds just "Seclo", while the add screen showed "Seclo 20 mg".
            assertTrue(doctorSide.submittedPrescription(visitId).contains("\"brand_name\":\"Seclo\""));
            // the prescription screens close: the queue again, its bar in the window and its consultations item tapped
            assertTrue("the queue with its bar", app.waitFor(() -> app.visible("PrescriptionOptionsFragment") == null
                    && app.visible("PatientQueueFragment") != null && OlderDoctorTest.inWindow(app.activity.findViewById(R.id.cl_item_2))));
            app.save("older-doctor-queue-after-prescription");
            // The bar was checked to lie whole inside the window just before, so the tap lands on
            // a laid-out item.
            app.tap(app.activity.findViewById(R.id.cl_item_2));
            assertTrue("consultations", app.waitForScreen("DoctorConsultationFragment"));
        } finally {
            // Runs even when an assertion fails, so other tests see the JVM name they started
            // with.
            System.setProperty("java.vm.name", vm);
        }
    }
}
