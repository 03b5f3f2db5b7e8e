package app.ecommerce.ui;

/**
 * Implemented by the generated component. CheckoutFragmentBase.inject() casts its component to
 * this type.
 */
public interface CheckoutComponent {
    void injectEcommerceCheckoutFragment(EcommerceCheckoutFragment ecommerceCheckoutFragment);
}
