/*
 * The continue button of the unverified-account warning closes the warning, then runs the
 * fragment's loading check and closes its loading dialog if it is still showing.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The unverified-account warning's continue: the warning closes and the home stays.
 */
public final class DialogContinueListener implements DialogInterface.OnClickListener {
    public final PatientHomeFragment fragment;
    public final AlertDialog dialog;

    public DialogContinueListener(PatientHomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // Closes the dialog captured in the constructor rather than the interface passed to the
        // click.
        dialog.dismiss();
        PatientHomeFragment.dismissLoadingIfDone(fragment);
        // Guards against a loading dialog that was never created or is already closed.
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
    }
}
