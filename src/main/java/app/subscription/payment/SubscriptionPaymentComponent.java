package app.subscription.payment;

/**
 * Hilt injector for SubscriptionPaymentFragment, called once from HiltBaseFragment.inject.
 */
public interface SubscriptionPaymentComponent {

  void injectSubscriptionPaymentFragment(SubscriptionPaymentFragment fragment);
}
