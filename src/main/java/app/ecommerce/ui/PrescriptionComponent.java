package app.ecommerce.ui;

/**
 * Cast target in PrescriptionFragmentBase.inject(). The generated component must implement it.
 */
public interface PrescriptionComponent {
    void injectPrescriptionManagementFragment(PrescriptionManagementFragment prescriptionManagementFragment);
}
