/*
 * Hilt entry point installed in the fragment component, exposing member injection for
 * EcommerceCheckoutFragment; CheckoutFragmentBase.inject casts the generated component to it.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutComponent {
    void injectEcommerceCheckoutFragment(EcommerceCheckoutFragment ecommerceCheckoutFragment);
}
