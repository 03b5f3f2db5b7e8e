/*
 * Supplies the fully qualified class name of the diagnostic packages ViewModel as a constant
 * string.
 */
package diagnostic.packages;

public final class DiagnosticViewModelName {

    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_package.DiagnosticPackagesViewModel";
    }
}
