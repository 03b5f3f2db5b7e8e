package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelPatient;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The account's profiles for the recent consultations' filter row.
 */
public final class OperatingProfilesCallback implements ApiClient.ResultCallback {
    public final RecentConsultationFragment fragment;

    public OperatingProfilesCallback(RecentConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ArrayList<ModelPatient> profiles = AppPreferences.gson().fromJson(data, new TypeToken<ArrayList<ModelPatient>>() {}.getType());
        if (profiles != null && fragment.isAdded()) fragment.operatingUsersAdapter.setValue(profiles);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
