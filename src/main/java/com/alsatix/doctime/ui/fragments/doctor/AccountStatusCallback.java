/*
 * Handles the account status reply. It reads has_withdraw_details from the JSON payload and shows
 * the fragment's top bar only when that is false.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.ApiClient;

/** The account's status: the prompt to add withdraw details shows while the account has none. */
public final class AccountStatusCallback implements ApiClient.ResultCallback {
    public final DoctorHomeFragment fragment;

    public AccountStatusCallback(DoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            // optBoolean gives false when the key is missing, so a reply without it shows the bar.
            boolean hasDetails = new JSONObject(payload).optBoolean("has_withdraw_details");
            // The reply can arrive after the fragment is detached; this check skips touching its
            // views then.
            if (fragment.isAdded()) {
                fragment.ll_top_bar.setVisibility(hasDetails ? View.GONE : View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored, and the bar keeps whatever visibility it had.
     */
    @Override
    public void onError(String message, String errors) {
    }
}
