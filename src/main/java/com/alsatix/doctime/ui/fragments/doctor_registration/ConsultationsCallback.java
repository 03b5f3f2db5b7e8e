/*
 * Reads the stored fees from the payload object and writes them into the consultation form's
 * fields.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/** The stored fees fill the form: the standard fee, the follow-up fee and the waiting time. */
public final class ConsultationsCallback implements ApiClient.ResultCallback {
    public final ConsultationFragment owner;

    public ConsultationsCallback(ConsultationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            JSONObject fees = new JSONObject(payload);
            // isNull is also true for a missing key, so without a standard fee nothing is filled,
            // even if the other keys exist.
            if (fees.isNull("standard_fee")) return;
            owner.etRegularFee.setText(fees.getString("standard_fee"));
            if (!fees.isNull("follow_up_fee")) owner.etFollowUpFee.setText(fees.getString("follow_up_fee"));
            // Minutes are read as an int and shown with a suffix, so 15 becomes 15 minutes.
            if (!fees.isNull("average_consultation_minutes"))
                owner.spinnerWaitingTime.setText(fees.getInt("average_consultation_minutes") + " minutes");
        } catch (JSONException e) {
            // A wrongly typed value stops filling at that field, and the fields before it keep
            // their new text.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
