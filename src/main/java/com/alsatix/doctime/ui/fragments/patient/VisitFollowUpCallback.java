/*
 * Receives the earlier visit that a follow-up belongs to as a JSON string and parses it into a
 * ModelVisit with the app's Gson. The doctor and patient go into FollowUpFragment's fields and are
 * bound to its views, then the fragment is marked loaded. The follow-up fee is requested after
 * that, even when the visit could not be used. A failed request locks the fragment's actions,
 * dismisses its dialog and shows the server's message.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelVisit;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The earlier visit a follow-up is booked for: its doctor and patient are shown, then the
 * follow-up's fee is asked for. A failure locks the screen.
 */
public final class VisitFollowUpCallback implements ApiClient.ResultCallback {
    public final FollowUpFragment fragment;

    public VisitFollowUpCallback(FollowUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // A reply that arrives after the fragment was removed is dropped, so nothing is bound to
        // views of a fragment that is no longer attached.
        if (!fragment.isAdded()) return;
        ModelVisit visit = AppPreferences.gson().fromJson(data, ModelVisit.class);
        // When the visit, its doctor or its patient is missing, nothing is bound and isLoaded is
        // left as it was. The fee is still requested, with null as the visit.
        if (visit == null || visit.doctor == null || visit.patient == null) {
            FollowUpFragment.loadVisitFee(fragment, null);
            return;
        }
        // Both fields are set before the bind calls, because those static methods take only the
        // fragment and read what it holds.
        fragment.visitDetails = visit.doctor;
        fragment.patientDetails = visit.patient;
        FollowUpFragment.bindDoctorInfo(fragment);
        FollowUpFragment.bindPatientInfo(fragment);
        fragment.isLoaded = true;
        FollowUpFragment.loadVisitFee(fragment, visit);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.lockActions();
        fragment.dismissDialog();
        ToastHelper.error(fragment.context, message);
    }
}
