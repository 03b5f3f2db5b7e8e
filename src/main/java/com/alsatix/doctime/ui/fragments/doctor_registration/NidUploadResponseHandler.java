/*
 * Completion callback for the identity-photo upload: it dismisses the loading dialog and toasts
 * the response's "message" entry.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import com.google.gson.internal.LinkedTreeMap;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import network.api2.ApiCallHelper;

/** The identity photo stored: the server's message shows. */
public final class NidUploadResponseHandler implements ApiCallHelper.CompletionCallback {
    public final UploadNIDFragment fragment;
    public final LoadingDialog loadingDialog;

    public NidUploadResponseHandler(UploadNIDFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        loadingDialog.dismiss();
        // String.valueOf turns a missing "message" key into the text "null" instead of throwing.
        ToastHelper.success(fragment.context, String.valueOf(response.get("message")));
    }
}
