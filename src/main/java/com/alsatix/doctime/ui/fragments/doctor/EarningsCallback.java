/*
 * Fills the earnings screen from the server reply. onSuccess parses the payload, writes net_income
 * through the currency formatter and rebuilds the adapter from the earnings array. onError only
 * shows the message as an error toast.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.EarningItem;
import com.alsatix.doctime.utilities.FormatUtils;

/** The doctor's earnings: the net income and one row per day. */
public final class EarningsCallback implements ApiClient.ResultCallback {
    public final EarningsFragment fragment;

    public EarningsCallback(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // A reply that arrives after the fragment is detached is dropped, so its views are never
        // touched.
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(payload);
            fragment.txtNetIncome.setText(FormatUtils.makeCurrencyWithCeiling(data.optDouble("net_income"), true));
            JSONArray earnings = data.getJSONArray("earnings");
            // The rows are cleared before refilling and notified once after the loop, so repeated
            // replies never stack duplicate rows.
            fragment.earningsAdapter.clear(false);
            for (int i = 0; i < earnings.length(); i++) {
                fragment.earningsAdapter.add(false, AppPreferences.gson().fromJson(earnings.getJSONObject(i).toString(), EarningItem.class));
            }
            fragment.earningsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
