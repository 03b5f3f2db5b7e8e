/*
 * Supplies a fixed, fully qualified view model class name string.
 */
package app.consultation;

public final class EhrConsultationsViewModelNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.consultation.EHRConsultationsViewModel";
    }
}
