package app.consultation.details;

/**
 * Implemented by the generated component. It fills the fragment's injected fields.
 */
public interface ConsultationDetailsInjector {
    void injectConsultationDetailsFragment(ConsultationDetailsFragment consultationDetailsFragment);
}
