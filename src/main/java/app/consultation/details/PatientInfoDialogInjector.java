package app.consultation.details;

/**
 * Field-injection entry point for PatientInfoDialogFragment.
 */
public interface PatientInfoDialogInjector {
    void injectPatientInfoDialogFragment(PatientInfoDialogFragment instance);
}
