/*
 * Dagger factory whose get() returns the payment view model's key string, throwing if that key is
 * null.
 */
package consultation.payment;

import dagger.internal.Preconditions;

public final class ConsultationPaymentViewModelNameProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ConsultationPaymentViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
