/*
 * A failure callback for PatientProfileFragment's photo upload. It closes the loading dialog given
 * at construction if that dialog is still showing, then shows the message as an error toast; the
 * response body is not read.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import network.api2.ApiCallHelper;
import okhttp3.ResponseBody;

/**
 * The profile photo's upload refused or failed: the message is shown.
 */
public final class UploadErrorListener implements ApiCallHelper.ErrorCallback {
    public final PatientProfileFragment fragment;
    public final LoadingDialog loadingDialog;

    public UploadErrorListener(PatientProfileFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
