/*
 * Marker interface whose nested Holder keeps one shared, eagerly created instance.
 */
package app.paymenthistory;

public interface PaymentHistoryHolder {
    final class Holder implements PaymentHistoryHolder {
        public static final PaymentHistoryHolder.Holder instance = new Holder();
    }

}
