/*
 * Holds a prescription push's title, body and back-button flag, and hands them to the dashboard
 * when run.
 */
package com.alsatix.doctime.ui.activities;

/** The doctor sent the prescription: the dashboard shows the push's title and text. */
public final class PrescriptionAlertRunnable implements Runnable {
    public final DashboardActivity activity;
    public final boolean blockBackButton;
    public final String bodyMessage;
    public final String titleMessage;

    public PrescriptionAlertRunnable(DashboardActivity activity, boolean blockBackButton, String bodyMessage, String titleMessage) {
        this.activity = activity;
        this.blockBackButton = blockBackButton;
        this.bodyMessage = bodyMessage;
        this.titleMessage = titleMessage;
    }

    @Override
    public void run() {
        // The flag is stored on the activity before the dialog is asked for, so it is already in
        // place when the dialog shows.
        activity.showPrescription = blockBackButton;
        activity.showAlertDialog(titleMessage, bodyMessage);
    }
}
