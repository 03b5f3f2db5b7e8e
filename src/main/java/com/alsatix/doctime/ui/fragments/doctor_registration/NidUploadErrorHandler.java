/*
 * Error callback for the identity-photo upload: it dismisses the loading dialog shown for the
 * upload and toasts the message it was handed.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import okhttp3.ResponseBody;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import network.api2.ApiCallHelper;

/** The identity photo was refused or not sent: the server's message shows. */
public final class NidUploadErrorHandler implements ApiCallHelper.ErrorCallback {
    public final UploadNIDFragment fragment;
    public final LoadingDialog loadingDialog;

    public NidUploadErrorHandler(UploadNIDFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        // Dismissed before the toast so the failure message is not left behind a spinner that
        // never closes.
        loadingDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
