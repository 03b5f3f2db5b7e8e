/*
 * Handles one page of the doctor's consultations for DoctorConsultationFragment. Each entry of
 * "data" is parsed into a Visit and appended to the adapter, and one notifyDataSetChanged then
 * refreshes the list. The fragment's page field also serves as the paging state: setting it to -1
 * stops ConsultationsLoadMoreListener, which fetches only while page is positive.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Visit;

/**
 * A page of the doctor's consultations joins the list; past the last page no more are asked for,
 * and an empty first page shows the no-data view.
 */
public final class ConsultationsCallback implements ApiClient.ResultCallback {
    public final DoctorConsultationFragment fragment;

    public ConsultationsCallback(DoctorConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.progressDialog.dismiss();
        try {
            JSONObject page = new JSONObject(payload);
            JSONArray data = page.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                fragment.adapter.add(AppPreferences.gson().fromJson(data.getJSONObject(i).toString(), Visit.class), false);
            }
            fragment.adapter.notifyDataSetChanged();
            JSONObject meta = page.optJSONObject("meta");
            // Paging ends on an empty page or once the current page is at or past meta's
            // last_page; page 3 with last_page 3 sets -1. Without last_page the default is the
            // current page, so paging also stops. Without meta, only an empty page stops it.
            if (data.length() == 0 || (meta != null && fragment.page >= meta.optInt("last_page", fragment.page))) {
                fragment.page = -1;
            }
            // Checked against the whole adapter rather than this page, so an empty later page
            // keeps the loaded rows visible.
            fragment.layoutNoData.setVisibility(fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        // The progress dialog is dismissed on both paths so that a failed request does not leave
        // it showing.
        fragment.progressDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
