/*
 * Receives the result of the doctor's report request and copies its fields into the text views of
 * the home fragment it was built with. The payload is parsed as one JSON object. Each field is
 * read with optString, so a missing key shows as an empty string and does not fail. An error only
 * shows the server's message as a toast.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The doctor's report overview fills the home's figures: today's earning and visits, the payout and the totals. */
public final class OverviewCallback implements ApiClient.ResultCallback {
    public final DoctorHomeFragment fragment;

    public OverviewCallback(DoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // All work is skipped once the fragment is detached, because its views and context may no
        // longer be usable.
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(payload);
            fragment.txtEarnedToday.setText(data.optString("earned_today"));
            fragment.txtConsultedToday.setText(data.optString("consulted_today"));
            fragment.txtDate.setText(data.optString("payout_date"));
            fragment.txtAmount.setText(data.optString("payout_amount"));
            fragment.txtNewDoctor.setText(data.optString("new_doctors"));
            fragment.txtNewPatient.setText(data.optString("new_patients"));
            fragment.txtTotalDoctors.setText(data.optString("total_doctors"));
            fragment.txtTotalPatients.setText(data.optString("total_patients"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
