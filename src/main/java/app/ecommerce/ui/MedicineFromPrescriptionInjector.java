/*
 * Hilt entry point installed in FragmentComponent, with one method that takes a
 * PrescriptionCheckoutFragment for member injection.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicineFromPrescriptionInjector {
    void injectMedicineFromPrescriptionFragment(PrescriptionCheckoutFragment prescriptionCheckoutFragment);
}
