package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The server took the visit's prescription step as pending (uploaded later): the doctor goes on; a refusal shows its message. */
public final class UploadLaterListener implements ApiClient.ResultCallback {
    public final PostConsultationFragment fragment;

    public UploadLaterListener(PostConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(fragment.context, message);
        fragment.finishPrescriptionStep();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
