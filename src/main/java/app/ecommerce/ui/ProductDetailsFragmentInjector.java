/*
 * Hilt entry point in the fragment component that the product details base fragment uses to inject
 * a ProductDetailsFragment's members.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailsFragmentInjector {
    void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
