/*
 * Handles clicks on the more-screen views, choosing the behaviour from the integer action given at
 * construction. Action 0 pushes the edit-personal-info screen and action 1 builds and shows a
 * logout confirmation dialog; any other value opens the system's application-details settings page
 * for this package. The dialog's title, message and button labels come from the fragment's
 * logoutLabel, logoutMessage and cancelLabel fields, with string resources used when those are
 * null or empty. The confirm button hands off to LogoutConfirmListener and the cancel button to
 * DismissListener.
 */
package app.more;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ehr.editpersonal.EditPersonalInfoFragment;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>This listener class is used to manage click actions of views in MoreFragment like
 * logout button, edit profile button and the app settings shortcut.</p>
 **/
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 have their own cases, and every other value
     * falls through to the settings shortcut.
     */
    public final int action;
    public final MoreFragment fragment;

    public ActionClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                // Edit profile
                fragment.addScreen(EditPersonalInfoFragment.Companion.newInstance(null, null, false), "AS");
                break;
            case 1: {
                // Logout confirmation dialog
                AlertDialog dialog = new AlertDialog.Builder(fragment.getMContext()).create();
                String logoutText = fragment.logoutLabel;
                String title;
                // A null or empty label falls back to the btn_logout resource, so logoutLabel ""
                // and logoutLabel null give the same title.
                if (logoutText == null || logoutText.length() == 0) {
                    Context context = fragment.getMContext();
                    // Throws NullPointerException if the fragment has no context, so the resource
                    // fallback only works while the fragment is attached.
                    Intrinsics.checkNotNull(context);
                    title = context.getString(StringResourceIds.btn_logout);
                } else {
                    title = fragment.logoutLabel;
                }
                dialog.setTitle(title);
                String logoutMessage = fragment.logoutMessage;
                String message;
                if (logoutMessage == null || logoutMessage.length() == 0) {
                    Context context = fragment.getMContext();
                    Intrinsics.checkNotNull(context);
                    message = context.getString(StringResourceIds.message_are_you_sure_logout);
                } else {
                    message = fragment.logoutMessage;
                }
                dialog.setMessage(message);
                dialog.setIcon(DrawableIds.ic_logout);
                // The confirm button reuses logoutLabel, so it always shows the same text as the
                // title.
                String positiveText = fragment.logoutLabel;
                String positiveLabel;
                if (positiveText == null || positiveText.length() == 0) {
                    Context context = fragment.getMContext();
                    Intrinsics.checkNotNull(context);
                    positiveLabel = context.getString(StringResourceIds.btn_logout);
                } else {
                    positiveLabel = fragment.logoutLabel;
                }
                // Action 0 makes LogoutConfirmListener send the logout request rather than exit
                // the app.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveLabel, new LogoutConfirmListener(dialog, fragment, 0));
                String cancelText = fragment.cancelLabel;
                String negativeLabel;
                if (cancelText == null || cancelText.length() == 0) {
                    Context context = fragment.getMContext();
                    Intrinsics.checkNotNull(context);
                    negativeLabel = context.getString(StringResourceIds.btn_cancel);
                } else {
                    negativeLabel = fragment.cancelLabel;
                }
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeLabel, new DismissListener(dialog, 0));
                dialog.show();
                break;
            }
            default: {
                // Open the app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                // Any result comes back to the fragment tagged with request code 9999.
                fragment.startActivityForResult(intent, 9999);
            }
        }
    }
}
