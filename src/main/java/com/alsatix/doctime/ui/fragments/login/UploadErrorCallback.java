package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;

import network.api2.ApiCallHelper;

import okhttp3.ResponseBody;

/** The photo was refused or not sent: the dialog closes and the message shows. */
public final class UploadErrorCallback implements ApiCallHelper.ErrorCallback {
    public final UploadProfilePictureFragment fragment;

    public UploadErrorCallback(UploadProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        fragment.progressDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
