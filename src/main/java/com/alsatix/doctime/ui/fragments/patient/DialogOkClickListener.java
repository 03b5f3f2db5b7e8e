package com.alsatix.doctime.ui.fragments.patient;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The call could not connect: OK closes the message and leaves the call screen. */
public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final VideoCallFragment fragment;
    public final AlertDialog dialog;

    public DialogOkClickListener(VideoCallFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
