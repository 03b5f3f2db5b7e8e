/*
 * Stores the plan from the server in AddPatientFragment.subscriptionInfo, replacing it only when
 * the body holds a value. An error sets subscriptionInfo to null.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.subscription.models.ModelSub;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The subscribed user's plan, kept by the add patient screen.
 */
public final class SubscriptionCallback implements ApiClient.ResultCallback {
    public final AddPatientFragment fragment;

    public SubscriptionCallback(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // An empty body or the literal text "null" skips parsing, so any earlier subscriptionInfo
        // stays as it was.
        if (data != null && !data.isEmpty() && !data.equals("null"))
            fragment.subscriptionInfo = AppPreferences.gson().fromJson(data, ModelSub.class);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.subscriptionInfo = null;
    }
}
