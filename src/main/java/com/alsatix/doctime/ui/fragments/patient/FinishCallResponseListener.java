package com.alsatix.doctime.ui.fragments.patient;

import app.base.ApiCallbacks;
import app.cart.listener.ToastHelper;

/** The call is finished on the server: the screen after the call opens (also when the server refused, after its message). */
public final class FinishCallResponseListener implements ApiCallbacks.ResponseListener {
    public final VideoCallFragment fragment;

    public FinishCallResponseListener(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (fragment.isAdded()) {
            fragment.navigateToNextScreen();
        }
    }

    @Override
    public void onError(String message, String errors) {
        if (fragment.isAdded()) {
            ToastHelper.error(fragment.context, message);
            fragment.navigateToNextScreen();
        }
    }
}
