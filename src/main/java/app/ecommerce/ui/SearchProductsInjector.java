package app.ecommerce.ui;

/**
 * Single hook that receives a SearchFragment instance to set up.
 */
public interface SearchProductsInjector {

    void injectSearchProductsFragment(SearchFragment fragment);
}
