package app.ecommerce.ui;

/**
 * Hook through which a component injects an EcommerceHomeFragment's dependencies.
 */
public interface EcommerceHomeFragmentInjector {
    void injectEcommerceHomeFragment(EcommerceHomeFragment ecommerceHomeFragment);
}
