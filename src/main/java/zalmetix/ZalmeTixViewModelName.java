/*
 * Supplies the fully qualified ViewModel class name as a constant string.
 */
package zalmetix;

public final class ZalmeTixViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.diagnostic.ZalmeTixViewModel";
    }
}
