package app.ecommerce.ui;

/**
 * ProductDetailsBaseFragment.inject casts its component to this type, so the component must
 * implement it.
 */
public interface ProductDetailsFragmentInjector {
    void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
