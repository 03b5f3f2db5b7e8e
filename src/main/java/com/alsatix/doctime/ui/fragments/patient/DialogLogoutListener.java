/*
 * Handles the logout button on the unverified-account warning. It closes the warning, closes any
 * loading dialog still showing on the home fragment, then hands over to the dashboard activity.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alsatix.doctime.ui.activities.DashboardActivity;

/**
 * The unverified-account warning's logout: the session ends and the sign-in opens.
 */
public final class DialogLogoutListener implements DialogInterface.OnClickListener {
    public final PatientHomeFragment fragment;
    public final AlertDialog dialog;

    public DialogLogoutListener(PatientHomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.dismiss();
        // The null check covers a home screen that never created a loading dialog, and isShowing
        // skips one that is already closed.
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // getActivity() is null once the fragment is detached, and then nothing more happens.
        if (fragment.getActivity() != null) ((DashboardActivity) fragment.getActivity()).logoutAndBackToLogin();
    }
}
