/*
 * Hilt entry point in the fragment component that performs field injection into
 * AwaitingInformationFragment when its inject step runs.
 */
package app.consultation.details;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsultationDetailsInjector {
    void injectConsultationDetailsFragment(AwaitingInformationFragment consultationDetailsFragment);
}
