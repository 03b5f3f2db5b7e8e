/*
 * Opens a family member's health record dashboard through More's patient list and checks what it
 * loads from the server: two consultations, two running drugs and one test group, the member's
 * relation, the prescription PDF behind the first consultation, and the full consultation history
 * with its layout. openRecords and row are shared helpers, and HealthRecordShareTest reaches the
 * dashboard through openRecords too.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openMore;
import static com.alsatix.doctime.AccountTest.views;
import static com.alsatix.doctime.FindDoctorTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.consultation.EHRConsultationFragment;
import app.databinding.ConsultationHistoryItemBinding;
import app.databinding.EhrConsultationBinding;
import app.databinding.EhrDashboardBinding;
import app.dialogs.AttachmentDialog;
import app.ehr.dashboard.EhrDashboardFragment;
import app.ehr.ConsultationAdapter;
import app.ehr.DiagnosticHistoryAdapter;
import app.ehr.OngoingDrugsAdapter;
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.models.ehr.ModelOngoingDrugs;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment;
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;
import app.ui.base.BindingAdapter;
import ehr.patientselection.ui.ManagePatientsAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The health record dashboard (job 33) of a family member chosen in More's patients. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class HealthRecordsTest {

    /** Signs in, opens More's patients and the health record of the one of that name. */
    static EhrDashboardFragment openRecords(AppDriver app, String name) throws Exception {
        // The patients entry sits in More's balance-and-patients block; clicking it opens the
        // patient list.
        openMore(app).getBinding().incLayoutBalancePatients.viewPatients.performClick();
        assertTrue("patients", app.waitForScreen("ManagePatientsFragment"));
        ManagePatientsFragment patients = app.visible("ManagePatientsFragment");
        // The patients screen's first RecyclerView is taken as the member list, found by type
        // rather than by id.
        RecyclerView list = views(patients.requireView(), RecyclerView.class).get(0);
        // row gives null until the member's row is laid out and bound, so this wait covers both
        // the list loading and the name being set.
        assertTrue(name + " listed", app.waitFor(() -> row(list, name) != null));
        // row is called again because the wait's lambda only answers true or false and does not
        // hand back the holder it found.
        app.tap(row(list, name).itemView.findViewById(R.id.tv_tapViewHealthRecord));   // its "Tap to view health record" strip
        assertTrue("health record", app.waitForScreen("EhrDashboardFragment"));
        return app.visible("EhrDashboardFragment");
    }

    // Scans only the rows currently attached to the list, so a member scrolled out of view is not
    // found and gives null. Each child is cast to PatientViewHolder, so the list must hold only
    // patient rows. The first row whose name equals the given one exactly is returned.
    static ManagePatientsAdapter.PatientViewHolder row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ManagePatientsAdapter.PatientViewHolder holder = (ManagePatientsAdapter.PatientViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.equals(holder.binding.tvPatientName.getText().toString())) return holder;
        }
        return null;
    }

    @Test
    public void theDashboardShowsTheChosenMembersConsultationsMedicationsAndReports() throws Exception {
        try (AppDriver app = new AppDriver()) {
            EhrDashboardFragment records = openRecords(app, "Karima Begum");
            EhrDashboardBinding b = records.getBinding();
            // All four conditions are waited for together, since the three lists and the patient
            // header can fill in any order.
            assertTrue("records loaded", app.waitFor(() -> count(b.rvConsultations) == 2 && count(b.rvMedications) == 2
                    && count(b.rvDiagnostics) == 1 && "Karima Begum".equals(b.patientInfo.tvPatientName.getText().toString())));
            // her relation beside her name as the app names it (it read "(null)")
            assertTrue("her relation", app.waitFor(() -> "(Mother)".equals(b.patientInfo.tvRelationship.getText().toString())));
            app.save("ehr-dashboard");
            // her prescriptions, newest first
            List<String> doctors = new ArrayList<>();
            // Reads the adapter's data, not the rows on screen, so the order checked is the
            // adapter's: the later prescription first.
            for (ModelEHRConsultation c : ((ConsultationAdapter) b.rvConsultations.getAdapter()).getData()) doctors.add(c.getDoctorName());
            assertEquals(List.of("Dr. Nusrat Jahan", "Prof. Dr. Arif Rahman"), doctors);
            // the drugs still running: the 3-month one of a month ago and the one of two days ago, not the 14-day one
            List<String> running = new ArrayList<>();
            for (ModelOngoingDrugs p : ((OngoingDrugsAdapter) b.rvMedications.getAdapter()).getData()) {
                // Each ongoing entry can hold several drugs, so they are flattened in order; the
                // expected list is the brand names across both running prescriptions.
                for (ModelEHRDrug d : p.getDrugs()) running.add(d.getBrandName());
            }
            assertEquals(List.of("Fexo", "Amdocal"), running);
            // her tests of a month ago, both reported
            ModelZalmeTixHistory tests = ((DiagnosticHistoryAdapter) b.rvDiagnostics.getAdapter()).getData().get(0);
            // The single diagnostic group's items are checked by position: the first by its
            // investigation name, the second by the end of its report file's address.
            assertEquals("Complete Blood Count (CBC)", tests.getItems().get(0).getInvestigation());
            assertTrue(tests.getItems().get(1).getReport().getUrl().endsWith("_INV-LIPID.pdf"));

            ((ConsultationHistoryItemBinding) ((BindingAdapter.BindingViewHolder) b.rvConsultations.findViewHolderForAdapterPosition(0))
                    .getBinding()).cvAttachment.performClick();
            assertTrue("prescription opens", app.waitForScreen("AttachmentDialog"));
            AttachmentDialog pdf = app.visible("AttachmentDialog");
            // The tag also serves as the failure message, so a wrong path is printed in full.
            assertTrue(pdf.getAttachment().tag, pdf.getAttachment().tag.endsWith("/files/prescriptions/PRX-2002.pdf"));

            // "view more": her whole consultation history
            b.addConsultationButton.performClick();
            assertTrue("consultation history", app.waitFor(() -> app.visible("EHRConsultationFragment") != null
                    && count(app.<EHRConsultationFragment>visible("EHRConsultationFragment").getBinding().medicationList) == 2));
            app.save("ehr-consultations");
            EhrConsultationBinding history = app.<EHRConsultationFragment>visible("EHRConsultationFragment").getBinding();
            // Compares layout edges: the toolbar must end at or above where the list starts, so
            // the title cannot overlap the first row.
            assertTrue("the title above the list", history.viewToolbar.getRoot().getBottom() <= history.medicationList.getTop()
                    && "Consultation history".equals(history.viewToolbar.headerTitle.getText().toString()));
            // each row reads as a card: the doctor's name first, the date under it
            ConsultationHistoryItemBinding row = ConsultationHistoryItemBinding.bind(history.medicationList.getChildAt(0));
            // The same edge check inside one row: the name's bottom must be at or above the date's
            // top.
            assertTrue("the doctor's name heads the row", "Dr. Nusrat Jahan".equals(row.tvDoctorName.getText().toString())
                    && row.tvDoctorName.getBottom() <= row.tvDate.getTop());
        }
    }
}
