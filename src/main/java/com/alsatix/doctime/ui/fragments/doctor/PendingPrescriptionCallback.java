/*
 * Refills the queue fragment's pendingVisits from the response's data array, turning each element
 * into a Visit with the shared Gson. The pending bar is then shown or hidden according to whether
 * the list is empty.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.Visit;

/** The doctor's visits that still wait for a prescription: the queue keeps them and shows the pending bar while there are any. */
public final class PendingPrescriptionCallback implements ApiClient.ResultCallback {
    public final PatientQueueFragment fragment;

    public PendingPrescriptionCallback(PatientQueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        if (!fragment.isAdded()) {
            return;
        }
        // The list is cleared before parsing, so it holds only this response's visits. A parse
        // error leaves it empty or partly filled, and the bar follows whatever was read.
        fragment.pendingVisits.clear();
        try {
            JSONArray data = new JSONObject(payload).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                fragment.pendingVisits.add(AppPreferences.gson().fromJson(data.getJSONObject(i).toString(), Visit.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (fragment.pendingVisits.isEmpty()) {
            fragment.clPendingPrescription.setVisibility(View.GONE);
        } else {
            // The bar shows only the first visit's createdAt, in server order. With three pending
            // visits, only the first one's time appears.
            fragment.txtPendingTime.setText(fragment.pendingVisits.get(0).createdAt);
            fragment.clPendingPrescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message, String errors) {
        // A failed request hides the bar but leaves pendingVisits unchanged.
        fragment.clPendingPrescription.setVisibility(View.GONE);
    }
}
