package app.patient.ui;

/**
 * Supplies the dependencies for a PrescriptionFragment before the fragment uses them.
 */
public interface PrescriptionFragmentInjector {
    void injectPrescriptionFragment(PrescriptionFragment prescriptionFragment);
}
