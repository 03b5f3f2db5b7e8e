package app.appointment;

/**
 * Implemented by the generated component; HiltUpcomingAppointmentBaseFragment.inject() casts to
 * it.
 */
public interface UpcomingAppointmentInjector {
    void injectUpcomingAppointmentFragment(UpcomingAppointmentFragment upcomingAppointmentFragment);
}
