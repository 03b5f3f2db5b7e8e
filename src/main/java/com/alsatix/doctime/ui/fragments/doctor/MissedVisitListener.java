package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The unanswered call is recorded as a missed visit: the queue opens for the next patient. */
public final class MissedVisitListener implements ApiClient.ResultCallback {
    public final PostConsultationFragment fragment;

    public MissedVisitListener(PostConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.attendNextPatientLayout.setVisibility(android.view.View.GONE);
        fragment.proceedToNextStep();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
