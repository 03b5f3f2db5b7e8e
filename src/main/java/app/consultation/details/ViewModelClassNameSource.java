/*
 * Returns the fully qualified name of the ConsultationDetailsViewModel class.
 */
package app.consultation.details;

public final class ViewModelClassNameSource {
    public static String provide() {
        return "com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel";
    }
}
