package app.paymenthistory;

public interface PaymentHistoryInjector {
    /**
     * generatedComponent() must implement this for BasePaymentHistoryFragment.inject to succeed.
     */
    void injectPaymentHistoryFragment(PaymentHistoryFragment fragment);
}
