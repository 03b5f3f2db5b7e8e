package ecommerce.bkash.payment;

/**
 * InjectableBindingFragment casts its generated component to this type to inject the fragment.
 */
public interface EcommerceBkashPaymentFragmentComponent {
    void injectEcommerceBkashPaymentFragment(EcommerceBkashPaymentFragment fragment);
}
