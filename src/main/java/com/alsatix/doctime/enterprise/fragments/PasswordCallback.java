package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/** The invited employee's password or sign-in was accepted: signed in, the dashboard opens on the enterprise plan; a refusal shows the server's message. */
public class PasswordCallback implements ApiClient.ResultCallback {
    public final EntOnBoardBaseFragment fragment;

    public PasswordCallback(EntOnBoardBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        fragment.dismissDialog();
        ToastHelper.success(fragment.context, message);
        AppPreferences.setLogin(fragment.context);
        fragment.redirectToDashboard();
    }

    @Override
    public void onError(String message, String errors) {
        fragment.dismissDialog();
        ToastHelper.error(fragment.context, message);
    }
}
