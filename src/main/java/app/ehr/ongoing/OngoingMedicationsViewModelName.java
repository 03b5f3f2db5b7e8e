/*
 * Returns a constant, fully qualified view model class name as a string.
 */
package app.ehr.ongoing;

public final class OngoingMedicationsViewModelName {
    public static String provide() {
       return "com.alsatix.doctime.ehr.ui.ongoing.OngoingMedicationsViewModel";
    }

}
