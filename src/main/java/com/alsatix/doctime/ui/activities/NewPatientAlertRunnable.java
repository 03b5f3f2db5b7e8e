package com.alsatix.doctime.ui.activities;

import com.alsatix.doctime.common.AppSession;

/** A patient joined the doctor's queue: the dashboard's alert bar slides in with the patient's name. */
public final class NewPatientAlertRunnable implements Runnable {
    public final DashboardActivity activity;
    public final String patientName;

    public NewPatientAlertRunnable(DashboardActivity activity, String patientName) {
        this.activity = activity;
        this.patientName = patientName;
    }

    @Override
    public void run() {
        AppSession.getInstance().isPatientAlertDisplayed = true;
        activity.txtAlertMessage.setText(patientName);
        activity.showAlertLayout();
    }
}
