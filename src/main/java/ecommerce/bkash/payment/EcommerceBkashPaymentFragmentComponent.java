/*
 * Hilt entry point in the fragment component; InjectableBindingFragment.inject casts its generated
 * component to this type to inject EcommerceBkashPaymentFragment.
 */
package ecommerce.bkash.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EcommerceBkashPaymentFragmentComponent {
    void injectEcommerceBkashPaymentFragment(EcommerceBkashPaymentFragment fragment);
}
