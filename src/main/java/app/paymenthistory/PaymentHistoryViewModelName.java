/*
 * Supplies the fixed class-name string of the payment history view model.
 */
package app.paymenthistory;

public final class PaymentHistoryViewModelName {

    public static String provide() { return "com.alsatix.doctime.ui.fragments.more.payment_history.presentations.PaymentHistoryViewModel"; }
}
