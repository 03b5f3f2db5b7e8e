/*
 * Hilt entry point in the fragment component through which HiltInjectedFragment injects an
 * EHRConsultationFragment's members.
 */
package app.consultation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EhrConsultationFragmentInjector {
    void injectEHRConsultationFragment(EHRConsultationFragment eHRConsultationFragment);
}
