/*
 * Handles the reply to a doctor-alert toggle request for a DoctorOfflineDialog. An error shows its
 * text in a toast. Success shows the message, flips the dialog's notifyActive flag and refreshes
 * its notify button.
 */
package app.dialogs;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class AlertToggleCallback implements ApiClient.ResultCallback {
    public final DoctorOfflineDialog owner;

    public AlertToggleCallback(DoctorOfflineDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // An empty error string shows no toast.
        if (!(error.length() == 0)) {
            ToastHelper.error(this.owner.getMContext(), error);
        }

    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        if (!(message.length() == 0)) {
            ToastHelper.success(this.owner.getMContext(), message);
        }

        // XOR with true inverts the flag, so local state changes only after the server reports
        // success; updateNotifyButton must follow so the button matches the new value.
        this.owner.notifyActive = this.owner.notifyActive ^ true;
        this.owner.updateNotifyButton();
    }
}
