/*
 * Supplies the fully qualified class name of the edit-patient view model as a fixed string.
 */
package app.ehr.editpersonal;

public final class EditPatientInfoViewModelNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel";
    }
}
