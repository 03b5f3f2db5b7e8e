/*
 * Hilt entry point, installed in the fragment component, through which the appointment selection
 * bottom sheet receives its injected members.
 */
package consultation.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AppointmentSelectionComponent {
    void injectAppointmentSelectionBottomSheetFragment(AppointmentSelectionBottomSheet appointmentSelectionBottomSheet);
}
