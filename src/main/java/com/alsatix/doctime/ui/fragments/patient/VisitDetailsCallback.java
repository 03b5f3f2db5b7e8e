/*
 * Completes ConsultationHistoryFragment's visit lookup. The JSON is parsed into the fragment's
 * visit, the details are bound, the consultations are fetched and detailsReady is set last. An
 * error closes the loading dialog and shows the message.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelVisit;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The consultation history's visit, fetched by id: bound, then the patient's other consultations listed.
 */
public final class VisitDetailsCallback implements ApiClient.ResultCallback {
    public final ConsultationHistoryFragment fragment;

    public VisitDetailsCallback(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // A response that arrives after the screen is detached is dropped before any view is
        // touched.
        if (!fragment.isAdded()) return;
        fragment.visit = AppPreferences.gson().fromJson(data, ModelVisit.class);
        // A null parse leaves detailsReady false and nothing bound.
        if (fragment.visit == null) return;
        fragment.bindVisitDetails();
        fragment.fetchConsultations();
        // This is set only after both calls have run, so detailsReady being true means
        // bindVisitDetails has run.
        fragment.detailsReady = true;
    }

    @Override
    public void onError(String message, String errors) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
