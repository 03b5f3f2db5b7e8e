package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The offline doctor's "notify me": the alert the server now holds shows on the button.
 */
public final class ToggleAlertListener implements ApiClient.ResultCallback {
    public final RecentConsultationFragment fragment;

    public ToggleAlertListener(RecentConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        fragment.isNotifyEnabled = !fragment.isNotifyEnabled;
        fragment.updateNotifyButton();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
