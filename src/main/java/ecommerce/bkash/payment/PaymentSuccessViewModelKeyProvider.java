package ecommerce.bkash.payment;

import dagger.internal.Preconditions;

import ui.dialogs.lab.DaggerFactory;

public final class PaymentSuccessViewModelKeyProvider implements DaggerFactory {
  public static String provide() {
    // Throws on a null name; the returned constant is never null.
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModelClassName.provide());
  }
}
