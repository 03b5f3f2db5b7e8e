/*
 * Finishes a profile save for PatientProfileFragment. On success, it takes the user held in the
 * shared CallState singleton, sets it on the fragment and redraws the profile with showProfile.
 * Both outcomes dismiss the loading dialog and clear CallState's inProgress flag.
 */
package app.patient.ui;

import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelUser;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import app.network2.CallState;
import app.ui.base.ApiClient;

public final class ProfileSaveCallback implements ApiClient.ResultCallback {
    public final PatientProfileFragment profileFragment;
    public final LoadingDialog dialog;

    public ProfileSaveCallback(LoadingDialog dialog, PatientProfileFragment fragment) {
        this.profileFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onError(@NonNull String message, @NonNull String error) {
        // A toast with the message is shown, the dialog is dismissed and inProgress is cleared.
        ToastHelper.error(profileFragment.getMContext(), message);
        dialog.dismiss();
        CallState.getInstance().inProgress = false;
    }

    @Override
    public void onSuccess(@NonNull String message, @NonNull String data) {
        // The user comes from CallState rather than from the data string, which this callback does
        // not read.
        final ModelUser user = CallState.getInstance().user;
        profileFragment.user = user;
        profileFragment.showProfile();
        dialog.dismiss();
        // Cleared last, after the profile has been redrawn and the dialog closed.
        CallState.getInstance().inProgress = false;
    }
}
