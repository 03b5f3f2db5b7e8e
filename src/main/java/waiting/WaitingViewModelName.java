/*
 * Provides the fully qualified WaitingViewModel class name as a fixed string.
 */
package waiting;

public final class WaitingViewModelName {

  public static String provide() {
    return "com.alsatix.doctime.ui.fragments.waiting.WaitingViewModel";
  }
}
