package com.alsatix.doctime.ui.fragments.patient;

import android.util.Log;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The answer to telling the server that the doctor's call rings: logged, a refusal shown.
 */
public final class RingingListener implements ApiClient.ResultCallback {
    public final ReceiveCallFragment fragment;

    public RingingListener(ReceiveCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Log.e("Q#_api", "ringing api: SUCCESS!");
    }

    @Override
    public void onError(String message, String error) {
        if (message != null && !message.isEmpty()) ToastHelper.error(fragment.context, message);
    }
}
