/*
 * Returns a fixed, fully qualified class name for QuataLorViewModel.
 */
package app.quatalor;

public final class QuataLorViewModelNameProvider {
  public static String provide() {
    return "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorViewModel";
  }
}
