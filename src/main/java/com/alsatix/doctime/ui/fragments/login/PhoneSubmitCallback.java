package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The code was sent to the number: the server's message shows; a refusal shows its message. */
public final class PhoneSubmitCallback implements ApiClient.ResultCallback {
    public final PhoneVerificationFragment fragment;

    public PhoneSubmitCallback(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(fragment.context, message);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
