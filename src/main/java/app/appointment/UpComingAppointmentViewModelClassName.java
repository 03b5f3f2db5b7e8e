package app.appointment;

/**
 * Holds the ViewModel's canonical name and can provide it without requiring that the ViewModel
 * be loaded.
 */
public final class UpComingAppointmentViewModelClassName {
  /**
   * Returns a string literal, so the ViewModel class is never loaded here.
   */
  public static String provide() {
    return "com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel";
  }
}
