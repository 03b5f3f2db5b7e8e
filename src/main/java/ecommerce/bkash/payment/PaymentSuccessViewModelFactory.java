/*
 * Builds a new PaymentSuccessViewModel from the Application alone; nothing is cached between
 * calls.
 */
package ecommerce.bkash.payment;

import android.app.Application;

import com.alsatix.doctime.bkash.PaymentSuccessViewModel;

import dagger.internal.Factory;

public final class PaymentSuccessViewModelFactory {
  public static PaymentSuccessViewModel newInstance(Application context) {
    return new PaymentSuccessViewModel(context);
  }
}
