/*
 * Supplies a fixed, fully qualified view model class name as a string constant through provide().
 */
package app.diagnostic.tests;

public final class DiagnosticTestViewModelClassName {
  public static String provide() {
    return DIAGNOSTIC_TEST_VIEW_MODEL_VALUE;
  }

  static final String DIAGNOSTIC_TEST_VIEW_MODEL_VALUE = "com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_tests.DiagnosticTestViewModel";
}
