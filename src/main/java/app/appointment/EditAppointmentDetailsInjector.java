package app.appointment;

/**
 * Implemented by the generated component; HiltEditAppointmentDetailsBaseFragment.inject() casts to
 * it.
 */
public interface EditAppointmentDetailsInjector {
    void injectEditAppointmentDetailsFragment(EditAppointmentDetailsFragment editAppointmentDetailsFragment);
}
