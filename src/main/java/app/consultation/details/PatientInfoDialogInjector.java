/*
 * Hilt entry point installed in the fragment component; it declares the method through which a
 * PatientInfoDialogFragment gets its dependencies injected.
 */
package app.consultation.details;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PatientInfoDialogInjector {
    void injectPatientInfoDialogFragment(PatientInfoDialogFragment instance);
}
