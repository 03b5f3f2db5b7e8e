/*
 * Wraps another result callback: on success it replaces the session's clinic list with the payload
 * parsed as an array of registration data, then hands the same message and payload to the wrapped
 * listener; errors pass straight through.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.RegistrationData;

import java.util.Arrays;

/** The doctor's stored clinics, kept in the session for the clinic list. */
public final class StringRequestCallback implements ApiClient.ResultCallback {
    public final ApiClient client;
    public final ApiClient.ResultCallback listener;

    public StringRequestCallback(ApiClient client, ApiClient.ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // Clearing first means the session holds exactly the server's list; if parsing throws, the
        // list stays empty and the listener is not called.
        AppSession.clinics.clear();
        AppSession.clinics.addAll(Arrays.asList(AppPreferences.gson().fromJson(payload, RegistrationData[].class)));
        // The listener runs after the session is filled, so it can read the new list.
        listener.onSuccess(message, payload);
    }

    @Override
    public void onError(String message, String errors) {
        listener.onError(message, errors);
    }
}
