package app.ecommerce.ui;

/**
 * Injection entry point for ShopByInterestFragment2. The generated component supplies the
 * implementation.
 */
public interface ViewAllProductsComponent {
    void injectViewAllProductsFragment(CategoryProductsFragment shopByInterestFragment2);
}
