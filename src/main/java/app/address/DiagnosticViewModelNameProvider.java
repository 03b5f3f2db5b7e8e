/*
 * Supplies a fixed fully-qualified view model class name as a string.
 */
package app.address;

public final class DiagnosticViewModelNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.diagnostic.DiagnosticViewModel";
    }
}
