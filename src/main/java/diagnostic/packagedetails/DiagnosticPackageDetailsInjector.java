package diagnostic.packagedetails;

public interface DiagnosticPackageDetailsInjector {
    /**
     * The generated component is cast to this in inject(), which calls it at most once per
     * fragment.
     */
    void injectDiagnosticPackageDetailsFragment(DiagnosticPackageDetailsFragment diagnosticPackageDetailsFragment);
}
