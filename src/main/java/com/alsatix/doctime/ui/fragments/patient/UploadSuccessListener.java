/*
 * A success callback for the profile photo upload. It closes the loading dialog given at
 * construction and sets refreshRequired on the app session. It then shows the response's "message"
 * entry as a success toast.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.common.AppSession;
import com.google.gson.internal.LinkedTreeMap;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import network.api2.ApiCallHelper;

/**
 * The profile photo, uploaded: the profile is read again next time it opens.
 */
public final class UploadSuccessListener implements ApiCallHelper.CompletionCallback {
    public final PatientProfileFragment fragment;
    public final LoadingDialog loadingDialog;

    public UploadSuccessListener(PatientProfileFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        AppSession.getInstance().refreshRequired = true;
        // The response is a Gson map. A null response or a missing "message" skips the toast, and
        // a non-text value is shown through toString.
        Object message = response == null ? null : response.get("message");
        if (message != null) ToastHelper.success(fragment.context, message.toString());
    }
}
