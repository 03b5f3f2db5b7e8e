/*
 * Builds an UpComingAppointmentViewModel from an Application through a static method, so callers
 * need no factory instance and the class holds no state of its own.
 */
package app.appointment;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel;

import dagger.internal.Factory;

/**
 * Creates {@link UpComingAppointmentViewModel} instances.
 */
public final class UpComingAppointmentViewModelFactory {
  public static UpComingAppointmentViewModel newInstance(Application application) {
    return new com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel(application);
  }
}
