/*
 * Hilt entry point in the fragment component, through which the edit-appointment base fragment
 * injects its concrete fragment.
 */
package app.appointment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditAppointmentDetailsInjector {
    void injectEditAppointmentDetailsFragment(EditAppointmentDetailsFragment editAppointmentDetailsFragment);
}
