/*
 * Hilt entry point in the fragment component that offers member injection for
 * PrescriptionManagementFragment; PrescriptionFragmentBase.inject casts the generated component to
 * it.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PrescriptionComponent {
    void injectPrescriptionManagementFragment(PrescriptionManagementFragment prescriptionManagementFragment);
}
