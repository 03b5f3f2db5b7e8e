package com.alsatix.doctime.ui.fragments.doctor;

import android.os.Bundle;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The identity code was right: the withdrawal account screen opens with the token the server gave for
 * it and the flow this check came from. A wrong code shows the server's message.
 */
public final class OtpSubmitCallback implements ApiClient.ResultCallback {
    public final IdentityVerificationFragment fragment;

    public OtpSubmitCallback(IdentityVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.imgSuccess.setVisibility(View.VISIBLE);
        MyWithdrawalFragment account = new MyWithdrawalFragment();
        Bundle args = new Bundle();
        args.putString("tok", payload);
        args.putInt("ff", fragment.flowType);
        account.setArguments(args);
        fragment.replaceScreen(account, "MW");
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
