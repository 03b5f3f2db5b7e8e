package app.consultation;

/**
 * The generated component is cast to this in inject(), which calls it at most once per fragment.
 */
public interface EhrConsultationFragmentInjector {
    void injectEHRConsultationFragment(EHRConsultationFragment eHRConsultationFragment);
}
