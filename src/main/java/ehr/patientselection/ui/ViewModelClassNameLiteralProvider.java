/*
 * Returns the fully qualified class name of ManagePatientsViewModel as a fixed string.
 */
package ehr.patientselection.ui;

public final class ViewModelClassNameLiteralProvider {

    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel";
    }
}
