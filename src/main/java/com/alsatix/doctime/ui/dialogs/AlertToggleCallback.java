package com.alsatix.doctime.ui.dialogs;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The doctor's online alert was switched: the dialog's notify button shows the new state and the
 * server's message shows; a refusal leaves the state and shows the server's message.
 */
public final class AlertToggleCallback implements ApiClient.ResultCallback {
    public final OfflineDoctorDialog dialog;

    public AlertToggleCallback(OfflineDoctorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String message, String payload) {
        if (!message.isEmpty()) {
            ToastHelper.success(dialog.context, message);
        }
        dialog.alertEnabled = !dialog.alertEnabled;
        dialog.updateNotifyStyle();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(dialog.context, message);
    }
}
