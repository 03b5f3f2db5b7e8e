package com.alsatix.doctime.ui.fragments.patient;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The patient's unfinished visits: the doctors of visits in progress, missed calls, visits waiting for
 * their prescription and upcoming follow-ups.
 */
public final class InCompleteVisitsCallback implements ApiClient.ResultCallback {
    public final RecentConsultationFragment fragment;

    public InCompleteVisitsCallback(RecentConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (!fragment.isAdded()) return;
        try {
            JSONObject json = new JSONObject(data);
            RecentConsultationFragment.populateActiveDoctors(fragment, json);
            RecentConsultationFragment.populateMissedCalls(fragment, json);
            RecentConsultationFragment.populatePrescriptionPending(fragment, json);
            fragment.upComingArray = json.getJSONArray("follow-up");
            fragment.populateUpComingFollowUp();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
