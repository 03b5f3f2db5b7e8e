/*
 * Handles the patient bottom sheet's callbacks for the dashboard fragment. A chosen patient
 * becomes the fragment's current user and starts a fetch of that user's data, and every callback
 * dismisses the fragment's pending sheet if one is set.
 */
package app.ehr.dashboard;

import com.alsatix.doctime.models.ModelPatient;

import app.patient.ui.PatientSelectionBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSelectionListener implements PatientSelectionBottomSheetFragment.PatientBottomSheetListener {
    public PatientSelectionListener(EhrDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPatientClicked(ModelPatient patient) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        // The chosen id is kept on the fragment, and the same id is used for the data request.
        fragment.userId = patient.getPersonId();
        fragment.getViewModel().getUserSpecificData(fragment.userId);

        if (fragment.pendingSheet != null) {
            // Dismissing with state loss allowed avoids the exception that a normal dismiss throws
            // once the fragment's state has been saved.
            fragment.pendingSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAddPatientClicked() {
        if (fragment.pendingSheet != null) {
            fragment.pendingSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCloseClicked() {
        // Just dismiss the sheet on close
        if (fragment.pendingSheet != null) {
            fragment.pendingSheet.dismissAllowingStateLoss();
        }
    }

    public final EhrDashboardFragment fragment;
}
