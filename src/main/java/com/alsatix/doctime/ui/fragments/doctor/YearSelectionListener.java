/*
 * When a year is picked, parses it onto the fragment as an int, shows the loading view and sends a
 * GET for that year's withdrawals. The response's withdrawals array replaces the adapter's items
 * as WithdrawItem objects. The total, next payment amount and next payment date fill the header.
 * The no-data text and the totals block then switch on whether the adapter is empty.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.AdapterView;
import com.android.volley.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.DoctorService;
import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.WithdrawItem;
import com.alsatix.doctime.utilities.FormatUtils;

/** A year is chosen: its payouts are fetched and listed with the year's total and the next payment. */
public final class YearSelectionListener implements AdapterView.OnItemClickListener {
    public final WithdrawFragment fragment;

    public YearSelectionListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's string form must be a whole number; a label with any extra text makes
        // Integer.parseInt throw NumberFormatException.
        fragment.year = Integer.parseInt(String.valueOf(parent.getItemAtPosition(position)));
        DoctorService api = DoctorService.getInstance(fragment.context);
        fragment.loadingRemoteVideo.setVisibility(View.VISIBLE);
        api.doStringRequest(api.url("doctors/withdrawals?year=" + fragment.year), Request.Method.GET, "BW", api.getHeaders(api.getContext()), false,
                new ApiClient.ResultCallback() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.loadingRemoteVideo.setVisibility(View.GONE);
                        // Cleared before parsing, so rows from the previous year never mix with
                        // the new ones.
                        fragment.adapter.clear(false);
                        try {
                            JSONObject data = new JSONObject(payload);
                            JSONArray withdrawals = data.getJSONArray("withdrawals");
                            for (int i = 0; i < withdrawals.length(); i++) {
                                fragment.adapter.add(false, AppPreferences.gson().fromJson(withdrawals.getJSONObject(i).toString(), WithdrawItem.class));
                            }
                            // optDouble yields NaN when the key is missing, and that NaN is what
                            // reaches the currency formatter.
                            fragment.txtTotalWithdrawalValue.setText(FormatUtils.makeCurrencyWithCeiling(data.optDouble("total"), true));
                            fragment.txtNextPaymentValue.setText(FormatUtils.makeCurrencyWithCeiling(data.optDouble("next_payment_amount"), true));
                            fragment.txtNextPaymentDate.setText(data.optString("next_payment_date"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The refresh and the empty check run even after a parse error, so a
                        // payload that fails before any row shows the no-data text.
                        fragment.adapter.notifyDataSetChanged();
                        boolean empty = fragment.adapter.getItemCount() == 0;
                        fragment.txtNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        fragment.llTotalWithdrawal.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(String message, String errors) {
                        // On error the loading view is hidden without an isAdded check, unlike the
                        // success path.
                        fragment.loadingRemoteVideo.setVisibility(View.GONE);
                        ToastHelper.error(fragment.context, message);
                    }
                });
    }
}
