/*
 * Returns the fully qualified class name of PatientSelectionViewModel as a fixed string.
 */
package app.ehr.viewmodel;

public final class PatientSelectionClassName {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.patient_selection.PatientSelectionViewModel";
    }
}
