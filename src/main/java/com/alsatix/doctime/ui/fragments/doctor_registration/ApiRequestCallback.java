/*
 * Wraps another callback. On success it replaces the session's experiences with the payload parsed
 * as an Experience array, then forwards the same message and payload. Errors pass straight
 * through.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.Experience;

import java.util.Arrays;

/** The doctor's stored posts, kept in the session for the experience list. */
public final class ApiRequestCallback implements ApiClient.ResultCallback {
    public final ApiClient client;
    public final ApiClient.ResultCallback listener;

    public ApiRequestCallback(ApiClient client, ApiClient.ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // Cleared first, so the session holds only this response's entries; an empty array leaves
        // it empty.
        AppSession.experiences.clear();
        AppSession.experiences.addAll(Arrays.asList(AppPreferences.gson().fromJson(payload, Experience[].class)));
        listener.onSuccess(message, payload);
    }

    @Override
    public void onError(String message, String errors) {
        listener.onError(message, errors);
    }
}
