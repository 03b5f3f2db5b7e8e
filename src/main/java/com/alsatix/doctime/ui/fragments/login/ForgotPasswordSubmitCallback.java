package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The reset code was sent to the number: the server's message shows and the code screen opens for
 * it (the code already sent); a refusal shows the server's message.
 */
public final class ForgotPasswordSubmitCallback implements ApiClient.ResultCallback {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordSubmitCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(fragment.context, message);
        fragment.addScreen(PhoneVerificationFragment.newInstance(0, true, fragment.emailPhone), "J");
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
