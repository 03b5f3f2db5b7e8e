/*
 * Fills PatientSelectionFragment.subscription from the server's answer when the body holds a
 * value. An error sets hasSubscription to false and leaves subscription untouched.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.subscription.models.ModelSub;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The subscribed patient's plan, handed on with the chosen patient.
 */
public final class SubscriptionInfoCallback implements ApiClient.ResultCallback {
    public final PatientSelectionFragment fragment;

    public SubscriptionInfoCallback(PatientSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Empty text and the literal "null" are skipped, so subscription keeps its earlier value.
        if (data != null && !data.isEmpty() && !data.equals("null"))
            fragment.subscription = AppPreferences.gson().fromJson(data, ModelSub.class);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.hasSubscription = false;
    }
}
