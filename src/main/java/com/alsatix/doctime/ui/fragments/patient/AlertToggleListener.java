package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The offline doctor's "notify me" on the older patient home: the alert the server now holds shows.
 */
public final class AlertToggleListener implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;

    public AlertToggleListener(PatientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        fragment.notifyEnabled = !fragment.notifyEnabled;
        fragment.updateNotifyButton();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
