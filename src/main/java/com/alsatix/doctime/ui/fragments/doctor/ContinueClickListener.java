package com.alsatix.doctime.ui.fragments.doctor;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The account is not verified yet and the doctor goes on: the queue stays as it is. */
public final class ContinueClickListener implements DialogInterface.OnClickListener {
    public final PatientQueueFragment fragment;
    public final AlertDialog dialog;

    public ContinueClickListener(PatientQueueFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
