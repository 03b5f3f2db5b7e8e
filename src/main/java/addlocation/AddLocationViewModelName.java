/*
 * Supplies the fully qualified class name of the add-location view model as a constant string.
 */
package addlocation;

public final class AddLocationViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.address.ui.addeditlocation.AddLocationViewModel";
    }
}
