package com.alsatix.doctime.ui.fragments.more;

import app.base.BaseFragment;
import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * A form of the More tab was stored (password changed, message sent): the server's message shows
 * and the screen closes; a refusal shows the server's message and the form stays.
 */
public class ResultMessageCallback implements ApiClient.ResultCallback {
    public final BaseFragment fragment;

    public ResultMessageCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(fragment.context, message);
        fragment.onBackPressed();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
