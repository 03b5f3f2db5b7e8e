/*
 * Hilt entry point in the fragment component through which a CheckoutFragment gets its members
 * injected.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutFragmentInjector {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
