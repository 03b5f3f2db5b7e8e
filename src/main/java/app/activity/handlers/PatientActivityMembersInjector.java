package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

/**
 * Fills the injected fields of a PatientActivity that already exists.
 */
public interface PatientActivityMembersInjector {
    void injectPatientActivity(PatientActivity patientActivity);
}
