package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;

import network.api2.ApiCallHelper;

import okhttp3.ResponseBody;

/**
 * The special fee screen's fee was refused: the message is shown and the queue button stays off.
 */
public final class VisitFeeErrorListener implements ApiCallHelper.ErrorCallback {
    public final SpecialFeeConsultationFragment fragment;

    public VisitFeeErrorListener(SpecialFeeConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        fragment.loadingDialog.dismiss();
        fragment.btnJoinDoctorQueue.setEnabled(false);
        ToastHelper.error(fragment.context, message);
    }
}
