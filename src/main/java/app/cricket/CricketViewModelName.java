/*
 * Supplies the fully qualified view model class name as a string key.
 */
package app.cricket;

public final class CricketViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.cricket.CricketViewModel";
    }
}
