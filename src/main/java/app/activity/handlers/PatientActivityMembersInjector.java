/*
 * Hilt entry point installed in the activity component, through which PatientActivity's members
 * can be injected.
 */
package app.activity.handlers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.alsatix.doctime.ui.activities.PatientActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface PatientActivityMembersInjector {
    void injectPatientActivity(PatientActivity patientActivity);
}
