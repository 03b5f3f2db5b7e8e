package app.subscription.payment;

/**
 * Supplies the class name of the subscription payment view model. It is used in
 * {@link SubscriptionPaymentViewModelProvider}.
 */

public final class SubscriptionPaymentViewModelName {

  /**
   * Returned verbatim, with no check here that this class exists.
   */
  public static String provide() {
    return "com.alsatix.doctime.purchase.ui.subscription.SubscriptionPaymentViewModel";
  }
}
