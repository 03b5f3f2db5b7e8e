/*
 * Supplies the fully qualified class name of the points view model as a constant string.
 */
package referral.ui;

public final class DoctimePointsViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.referral.doctime_points.DoctimePointsViewModel";
    }
}
