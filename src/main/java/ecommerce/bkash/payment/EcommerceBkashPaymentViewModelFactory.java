/*
 * Creates EcommerceBkashPaymentViewModel by passing the repository and the Application straight to
 * its constructor; nothing is cached, so each call yields a new instance.
 */
package ecommerce.bkash.payment;

import android.app.Application;

import com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel;

import dagger.internal.Factory;

public final class EcommerceBkashPaymentViewModelFactory {
  public static EcommerceBkashPaymentViewModel newInstance(
      EcommerceBkashPaymentRepository repository, Application context) {
    return new EcommerceBkashPaymentViewModel(repository, context);
  }
}
