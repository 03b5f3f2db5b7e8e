package consultation.payment;

public interface ConsultationPaymentInjector {
    /**
     * Hook for handing the fragment its dependencies.
     */
    void injectConsultationPaymentFragment(ConsultationPaymentFragment fragment);
}
