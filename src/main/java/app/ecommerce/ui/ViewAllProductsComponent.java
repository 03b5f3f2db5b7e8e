package app.ecommerce.ui;

/**
 * Injection entry point for ShopByInterestFragment2. The generated component supplies the
 * implementation.
 */
public interface ViewAllProductsComponent {
    void injectViewAllProductsFragment(ShopByInterestFragment2 shopByInterestFragment2);
}
