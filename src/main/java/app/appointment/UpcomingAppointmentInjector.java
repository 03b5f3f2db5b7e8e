/*
 * Hilt entry point in the fragment component, through which the upcoming-appointment base fragment
 * injects UpcomingAppointmentFragment.
 */
package app.appointment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UpcomingAppointmentInjector {
    void injectUpcomingAppointmentFragment(UpcomingAppointmentFragment upcomingAppointmentFragment);
}
