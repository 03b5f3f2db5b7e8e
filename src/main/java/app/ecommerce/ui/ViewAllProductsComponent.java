/*
 * Hilt entry point installed in the fragment component, declaring member injection for a
 * CategoryProductsFragment.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllProductsComponent {
    void injectViewAllProductsFragment(CategoryProductsFragment shopByInterestFragment2);
}
