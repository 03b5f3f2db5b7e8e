/*
 * Click handler for a dialog's confirm button, branching on the action given at construction.
 * Action 0 dismisses the dialog and sends the logout request through AuthService, with a
 * LogoutCallback for the same fragment. Any other value dismisses the dialog, finishes the hosting
 * activity if there is one and ends the process with System.exit(0).
 */
package app.more;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import api.AuthService;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>This listener class is used to manage click actions of view to exit or logout application.</p>
 **/
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final androidx.fragment.app.Fragment fragment;

    public LogoutConfirmListener(AlertDialog dialog, androidx.fragment.app.Fragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (action) {
            case 0: {
                // Logout action
                this.dialog.dismiss();
                Context context = fragment.getContext();
                // Throws NullPointerException if the fragment is detached when the button is
                // pressed.
                Intrinsics.checkNotNull(context);
                AuthService instance = AuthService.Companion.getInstance(context);
                // With no AuthService instance nothing is sent, although the dialog is already
                // closed.
                if (instance != null) {
                    instance.logout(new LogoutCallback(fragment));
                }
                break;
            }
            default:
                // Exit the app
                this.dialog.dismiss();
                // Guards requireActivity, which throws IllegalStateException when the fragment has
                // no activity.
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().finish();
                }
                System.exit(0);
                // System.exit does not return normally, so this throw is reached only if it did;
                // it also ends the case without a break.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
