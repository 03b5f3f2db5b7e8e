/*
 * Dismisses the given dialog, then hands sign-out to the dashboard activity that hosts the patient
 * queue screen.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alsatix.doctime.ui.activities.DashboardActivity;

/** The doctor chose to sign out instead: the session ends and the sign-in opens. */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final PatientQueueFragment fragment;
    public final AlertDialog dialog;

    public LogoutClickListener(PatientQueueFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        // The cast expects DashboardActivity as host, and any other host throws
        // ClassCastException. A detached fragment skips sign-out but the dialog still closes.
        if (fragment.getActivity() != null) {
            ((DashboardActivity) fragment.getActivity()).logoutAndBackToLogin();
        }
    }
}
