package app.diagnostic.tests;

public interface DiagnosticTestsInjector {
  /**
   * Implemented by the generated component and called from inject() once per fragment instance.
   */
  void injectDiagnosticTestsFragment(DiagnosticTestsFragment diagnosticTestsFragment);
}
