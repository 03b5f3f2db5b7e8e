/*
 * Entry point on the fragment component that the base fragment casts to in order to inject
 * PaymentHistoryFragment.
 */
package app.paymenthistory;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentHistoryInjector {
    void injectPaymentHistoryFragment(PaymentHistoryFragment fragment);
}
