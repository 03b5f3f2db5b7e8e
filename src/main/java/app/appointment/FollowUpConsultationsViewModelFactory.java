/*
 * Creates a new FollowUpConsultationsViewModel for the given Application on each call, with no
 * caching or further setup.
 */
package app.appointment;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.patient.online_appointment.FollowUpConsultationsViewModel;

public final class FollowUpConsultationsViewModelFactory {
    public static FollowUpConsultationsViewModel newInstance(Application application) {
        return new FollowUpConsultationsViewModel(application);
    }
}
