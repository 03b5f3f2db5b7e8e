package diagnostic.packages;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
public interface DiagnosticPackagesInjector {

    void injectDiagnosticPackagesFragment(BackStackHostFragment fragment);
}
