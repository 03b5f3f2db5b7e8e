/*
 * Shows the chosen doctor's queue count on the patient selection screen. On both success and
 * failure it sets the screen's specialFeeLoaded flag before asking the screen to close its loading
 * dialog, so that dialog also waits for this response.
 */
package com.alsatix.doctime.ui.fragments.patient;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The number of patients in the chosen doctor's queue.
 */
public final class QueueCountCallback implements ApiClient.ResultCallback {
    public final PatientSelectionFragment fragment;

    public QueueCountCallback(PatientSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        fragment.specialFeeLoaded = true;
        try {
            // If parsing fails, the count keeps its previous text, and the flag and dismiss still
            // run.
            fragment.txtQueueCount.setText(new JSONObject(data).getString("total_patient_in_queue"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PatientSelectionFragment.dismissDialogIfReady(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.specialFeeLoaded = true;
        PatientSelectionFragment.dismissDialogIfReady(fragment);
        // The toast comes after the dismiss check, so the dialog can close before the error shows.
        ToastHelper.error(fragment.context, message);
    }
}
