package app.address;

/**
 * Field-injects a DiagnosticHomeFragment and is implemented by its dependency injection component.
 */
public interface SimpleDiagnosticInjector {
    void injectSimpleDiagnosticFragment(DiagnosticHomeFragment fragment);
}
