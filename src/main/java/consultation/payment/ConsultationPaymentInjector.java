/*
 * Hilt entry point installed in the fragment component that exposes one method for injecting
 * members into a ConsultationPaymentFragment.
 */
package consultation.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsultationPaymentInjector {
    void injectConsultationPaymentFragment(ConsultationPaymentFragment fragment);
}
