/*
 * Passes the PaymentSuccessViewModel class-name string through Dagger's provides-not-null check;
 * the instance get delegates to the static provide.
 */
package ecommerce.bkash.payment;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PaymentSuccessViewModelKeyProvider implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModelClassName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
