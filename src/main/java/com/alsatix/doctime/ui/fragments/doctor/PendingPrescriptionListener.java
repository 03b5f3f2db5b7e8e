/*
 * Fills the pending fragment's prescriptions list from the response's data array. It then replaces
 * the adapter's rows with that list and writes the count into the title. The progress dialog is
 * dismissed first, on both success and error.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.R;
import com.alsatix.doctime.models.Visit;

/** The visits that wait for a prescription fill the pending list, and the title counts them. */
public final class PendingPrescriptionListener implements ApiClient.ResultCallback {
    public final PrescriptionPendingFragment fragment;

    public PendingPrescriptionListener(PrescriptionPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment
        // has already left.
        fragment.progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        fragment.prescriptions.clear();
        try {
            JSONArray data = new JSONObject(payload).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                fragment.prescriptions.add(AppPreferences.gson().fromJson(data.getJSONObject(i).toString(), Visit.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Old rows are removed before the new ones are added, so repeated responses don't stack.
        // The title's count comes from the list, so two parsed visits put 2 into the heading's
        // format.
        fragment.pendingAdapter.clear(false);
        fragment.pendingAdapter.add(true, fragment.prescriptions.toArray(new Visit[0]));
        fragment.txtTitle.setText(fragment.context.getString(R.string.heading_pending_prescription, fragment.prescriptions.size()));
    }

    @Override
    public void onError(String message, String errors) {
        fragment.progressDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
