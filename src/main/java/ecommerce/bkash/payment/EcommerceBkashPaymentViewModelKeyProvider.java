/*
 * Provides the payment view model's class-name key through Dagger's provides-not-null check; the
 * instance get returns the same string as the static provide.
 */
package ecommerce.bkash.payment;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EcommerceBkashPaymentViewModelKeyProvider implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EcommerceBkashPaymentViewModelClassName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
