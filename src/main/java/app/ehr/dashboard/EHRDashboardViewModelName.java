/*
 * Supplies the dashboard view model's fully qualified class name as a string.
 */
package app.ehr.dashboard;

public final class EHRDashboardViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.dashboard.EHRDashboardViewModel";
    }
}
