/*
 * Member-injection helper for PatientActivity whose injectRoomHelper touches the activity but does
 * not store the repository.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.data.local.LocalDataRepository;

public final class PatientActivityInjectors {
    public static void injectRoomHelper(PatientActivity patientActivity, LocalDataRepository localDataRepository) {
        // A null activity throws NullPointerException here; otherwise nothing changes.
        patientActivity.getClass();
    }
}
