/*
 * Supplies the fully qualified class name of the edit-appointment view model as a string.
 */
package app.appointment;

public final class EditAppointmentViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.patient.online_appointment.EditAppointmentViewModel";
    }
}
