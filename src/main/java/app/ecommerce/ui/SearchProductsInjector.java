/*
 * Hilt entry point in the fragment component that exposes injection of a SearchFragment instance.
 */
package app.ecommerce.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchProductsInjector {

    void injectSearchProductsFragment(SearchFragment fragment);
}
