package app.ecommerce.ui;

/**
 * Field-injection entry point that a component implements to fill CheckoutFragment's injected
 * fields.
 */
public interface CheckoutFragmentInjector {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
