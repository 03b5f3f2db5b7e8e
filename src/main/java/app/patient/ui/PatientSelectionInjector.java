/*
 * Hilt entry point in the fragment component for injecting a PatientSelectionBottomSheetFragment.
 */
package app.patient.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PatientSelectionInjector {
    void injectPatientSelectionBottomSheetFragment(PatientSelectionBottomSheetFragment patientSelectionBottomSheetFragment);
}
