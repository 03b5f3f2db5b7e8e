/*
 * Exposes that view model name as a Dagger factory; get() delegates to the static provide(), so
 * both return the same string.
 */
package app.paymenthistory;

public final class PaymentHistoryViewModelProvider implements dagger.internal.Factory {
    /**
     * Returns PaymentHistoryViewModelName's string, passed through Preconditions.
     */
    public static String provide(){return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentHistoryViewModelName.provide());}

    @Override
    public String get() {
        return provide();
    }
}
