package patient.careglobal;

/**
 * Returns the fully qualified CareGlobalViewModel class name as a constant string.
 */
public final class CareGlobalViewModelNameSource {
  public static String provide() {
    return "com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel";
  }
}
