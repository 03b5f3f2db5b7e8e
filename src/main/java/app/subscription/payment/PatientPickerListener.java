/*
 * Handles the patient selection sheet on the payment screen. Picking a patient stores it, resets
 * the fee UI and shows the patient's info. Adding a patient opens that screen, and every action
 * closes the sheet if it is set.
 */
package app.subscription.payment;

import com.alsatix.doctime.models.ModelPatient;

import app.patient.ui.PatientSelectionBottomSheetFragment;

public final class PatientPickerListener implements PatientSelectionBottomSheetFragment.PatientBottomSheetListener {
    public PatientPickerListener(SubscriptionPaymentFragment fragment) {
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public void onPatientClicked(ModelPatient patient) {
        fragment.patient = patient;
        fragment.resetFeeUI();
        fragment.needToValidatePatientInfo = false;
        fragment.setupPatientInfo();
        // dismissAllowingStateLoss lets the sheet close even after the fragment's state has been
        // saved, where a plain dismiss would throw.
        if (fragment.bottomSheet != null) {
            fragment.bottomSheet.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onAddPatientClicked() {
        if (fragment.bottomSheet != null) {
            fragment.bottomSheet.dismissAllowingStateLoss();
        }

        fragment.redirectToAddPatientScreen();
    }

    @Override
    public void onCloseClicked() {
        if (fragment.bottomSheet != null) {
            fragment.bottomSheet.dismissAllowingStateLoss();
        }

    }
}
