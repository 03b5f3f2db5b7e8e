package consultation.payment;

import dagger.internal.Preconditions;

public final class ConsultationPaymentViewModelNameProvider implements bv.a_2 {
    public static String provide() {
        // Throws if the provided name is null, so null is never injected.
        return Preconditions.checkNotNullFromProvides(ConsultationPaymentViewModelName.provide());
    }
}
