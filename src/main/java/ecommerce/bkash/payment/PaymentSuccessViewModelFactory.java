package ecommerce.bkash.payment;

import android.app.Application;

import com.alsatix.doctime.bkash.PaymentSuccessViewModel;

import ui.dialogs.lab.DaggerFactory;

public final class PaymentSuccessViewModelFactory implements DaggerFactory {
  /**
   * Builds a new view model on each call; nothing is cached.
   */
  public static PaymentSuccessViewModel newInstance(Application context) {
    return new PaymentSuccessViewModel(context);
  }
}
