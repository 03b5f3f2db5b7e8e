package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;

import network.api2.ApiCallHelper;

import okhttp3.ResponseBody;

/**
 * The follow-up's fee was refused: the message is shown and the screen locked.
 */
public final class VisitFeeErrorCallback implements ApiCallHelper.ErrorCallback {
    public final FollowUpFragment fragment;

    public VisitFeeErrorCallback(FollowUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        fragment.lockActions();
        fragment.dismissDialog();
        ToastHelper.error(fragment.context, message);
    }
}
