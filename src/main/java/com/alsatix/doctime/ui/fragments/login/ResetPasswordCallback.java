package com.alsatix.doctime.ui.fragments.login;

import androidx.fragment.app.FragmentManager;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The new password was stored: the server's message shows and the password reset's screens
 * close, back to where the user signs in; a refusal shows the server's message.
 */
public final class ResetPasswordCallback implements ApiClient.ResultCallback {
    public final ResetPasswordFragment fragment;

    public ResetPasswordCallback(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(fragment.context, message);
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
