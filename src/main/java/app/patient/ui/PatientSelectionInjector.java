package app.patient.ui;

/**
 * Supplies the dependencies for a PatientSelectionBottomSheetFragment before the fragment uses
 * them.
 */
public interface PatientSelectionInjector {
    void injectPatientSelectionBottomSheetFragment(PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment);
}
