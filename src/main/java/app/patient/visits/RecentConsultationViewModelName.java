/*
 * Supplies the view model's fully qualified class name as a constant string.
 */
package app.patient.visits;

public final class RecentConsultationViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel";
    }
}
