/*
 * Builds a payment history view model from the application; each call returns a new instance.
 */
package app.paymenthistory;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.more.payment_history.presentations.PaymentHistoryViewModel;

public final class PaymentHistoryViewModelFactory {
    public static PaymentHistoryViewModel newInstance(final Application application) {
        return new PaymentHistoryViewModel(application);
    }
}
