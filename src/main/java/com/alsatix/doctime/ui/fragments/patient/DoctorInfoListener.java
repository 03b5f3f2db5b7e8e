/*
 * Fills in the waiting screen's doctor once it arrives. The parsed doctor is stored on the
 * fragment and bound only while the fragment is attached.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelDoctor;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The waiting screen's doctor, fetched when the screen was opened without one: bound once it arrives.
 */
public final class DoctorInfoListener implements ApiClient.ResultCallback {
    public final WaitingFragment fragment;

    public DoctorInfoListener(WaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Stored even when the fragment is detached or the result is null.
        fragment.doctorInfo = AppPreferences.gson().fromJson(data, ModelDoctor.class);
        if (fragment.doctorInfo != null && fragment.isAdded()) fragment.bindDoctorInfo();
    }

    @Override
    public void onError(String message, String errors) {
        // A null or empty message shows no toast.
        if (message != null && !message.isEmpty()) ToastHelper.error(fragment.context, message);
    }
}
