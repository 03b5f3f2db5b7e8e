/*
 * Click listener that dismisses the AlertDialog it was built with, whichever button fires it and
 * whatever DialogInterface the click comes from.
 */
package com.alsatix.doctime.ui.activities;

import android.content.DialogInterface;

import android.app.AlertDialog;

/** The dialog's OK button closes it. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
