/*
 * Handles the go-on choice of a dialog raised by the patient queue screen: the dialog closes
 * first, then the registration activity starts with the queue screen's queueType passed as is
 * under the "ac" extra.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

/** The profile is incomplete and the doctor goes on: registration opens at the step still missing. */
public final class ContinueDialogListener implements DialogInterface.OnClickListener {
    public final PatientQueueFragment fragment;
    public final AlertDialog dialog;

    public ContinueDialogListener(PatientQueueFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        // A detached fragment has no activity to build the intent from, so nothing starts then,
        // though the dialog is still dismissed.
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), DoctorRegistrationActivity.class);
            intent.putExtra("ac", fragment.queueType);
            fragment.startActivity(intent);
        }
    }
}
