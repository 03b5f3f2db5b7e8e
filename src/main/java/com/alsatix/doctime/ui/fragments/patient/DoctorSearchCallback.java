/*
 * Answers the home fragment's online-doctors request by filling that row, then calls
 * dismissLoadingIfDone. onlineDoctorsLoaded is the flag this request contributes to that check.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelDoctor;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The doctors online now, for the older patient home's row (hidden when none is online).
 */
public final class DoctorSearchCallback implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;

    public DoctorSearchCallback(PatientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Set first, whether the fragment is attached or parsing fails, so this request never
        // keeps the loading dialog waiting.
        fragment.onlineDoctorsLoaded = true;
        if (fragment.isAdded()) {
            try {
                // The list sits under a "data" key as a JSON string.
                ArrayList<ModelDoctor> doctors = AppPreferences.gson().fromJson(new JSONObject(data).getString("data"),
                        new TypeToken<ArrayList<ModelDoctor>>() {}.getType());
                fragment.onlineDoctorAdapter.setValue(doctors);
                // An empty list hides the whole section.
                fragment.rlAvailableConsultation.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        // On error the row is left as it was, and only the loading check runs.
        fragment.onlineDoctorsLoaded = true;
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }
}
