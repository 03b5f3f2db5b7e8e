package ecommerce.bkash.payment;

/**
 * InjectablePaymentSuccessFragment casts its generated component to this type to inject the
 * fragment.
 */
public interface PaymentSuccessFragmentComponent {
	void injectPaymentSuccessFragment(PaymentSuccessFragment fragment);
}
