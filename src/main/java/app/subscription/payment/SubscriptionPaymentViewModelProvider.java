/*
 * Dagger factory that returns SubscriptionPaymentViewModelName's class-name string;
 * checkNotNullFromProvides throws if that value is null.
 */
package app.subscription.payment;

import dagger.internal.Preconditions;

public final class SubscriptionPaymentViewModelProvider implements dagger.internal.Factory {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionPaymentViewModelName
        .provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
