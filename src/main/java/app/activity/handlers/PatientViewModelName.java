/*
 * Returns one fixed, fully qualified view model class-name string.
 */
package app.activity.handlers;

public final class PatientViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ui.activities.PatientActivityViewModel";
    }
}
