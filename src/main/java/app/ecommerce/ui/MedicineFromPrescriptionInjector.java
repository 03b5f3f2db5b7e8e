package app.ecommerce.ui;

/**
 * Implementers set the dependencies of the given PrescriptionCheckoutFragment.
 */
public interface MedicineFromPrescriptionInjector {
    void injectMedicineFromPrescriptionFragment(PrescriptionCheckoutFragment prescriptionCheckoutFragment);
}
