/*
 * Hilt entry point in the fragment component; InjectablePaymentSuccessFragment.inject casts its
 * generated component to this type to inject PaymentSuccessFragment.
 */
package ecommerce.bkash.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentSuccessFragmentComponent {
	void injectPaymentSuccessFragment(PaymentSuccessFragment fragment);
}
