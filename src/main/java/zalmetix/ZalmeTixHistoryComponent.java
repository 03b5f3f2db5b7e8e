package zalmetix;

/**
 * Hilt injection entry point, called once per fragment from BaseInjectedFragment.inject.
 */
public interface ZalmeTixHistoryComponent {
    void injectZalmeTixHistoryFragment(DiagnosticHistoryFragment diagnosticHistoryFragment);
}
