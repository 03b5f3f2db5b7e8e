/*
 * Returns a fixed, fully qualified class name for SimpleHomeViewModel.
 */
package app.patient.dashboard;

public final class SimpleHomeViewModelNameProvider {
  public static String provide() {
    return "com.alsatix.doctime.patienthome.ui.home.SimpleHomeViewModel";
  }
}
