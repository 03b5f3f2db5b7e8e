/*
 * Returns a fixed, fully qualified view model class name string, used as a Dagger-provided value.
 */
package diagnostic.packagedetails;

public final class DiagnosticPackageDetailsViewModelNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.diagnostic.package_details.DiagnosticPackageDetailsViewModel";
    }
}
