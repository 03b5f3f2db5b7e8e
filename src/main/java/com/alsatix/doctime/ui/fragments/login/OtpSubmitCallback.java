package com.alsatix.doctime.ui.fragments.login;

import android.os.Bundle;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The code was right: in a password reset the new password screen opens with the reset token;
 * otherwise the number is verified and the screen closes. A wrong code shows the server's message.
 */
public final class OtpSubmitCallback implements ApiClient.ResultCallback {
    public final PhoneVerificationFragment fragment;

    public OtpSubmitCallback(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.imgSuccess.setVisibility(View.VISIBLE);
        if (fragment.codeSent) {
            fragment.token = payload;
            ResetPasswordFragment reset = new ResetPasswordFragment();
            Bundle args = new Bundle();
            args.putString("pw", payload);
            reset.setArguments(args);
            fragment.replaceScreen(reset, "L");
        } else {
            ToastHelper.success(fragment.context, message);
            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
