package app.paymenthistory;

public final class PaymentHistoryViewModelProvider implements bv.a_2 {
    /**
     * Returns PaymentHistoryViewModelName's string, passed through ks.b_2.
     */
    public static String provide(){return ks.b_2.checkNotNullFromProvides(PaymentHistoryViewModelName.provide());}
}
