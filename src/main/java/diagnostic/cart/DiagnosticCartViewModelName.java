/*
 * Supplies the fully qualified class name of the diagnostic cart view model as a plain string.
 */
package diagnostic.cart;

public final class DiagnosticCartViewModelName {
   public static String provide() {
      return "com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_cart.DiagnosticCartViewModel";
   }
}
