/*
 * Handles the recently viewed doctors response for the patient home. The list sits under a "data"
 * key inside the data string and is parsed with Gson. On success or error it sets
 * recentlyViewedLoaded before asking the home to dismiss its loading, so that loading waits on
 * this call among others.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelDoctor;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The doctors the patient viewed lately, for the older patient home's row with their count.
 */
public final class RecentlyViewedCallback implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;

    public RecentlyViewedCallback(PatientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Set before the isAdded check so the shared loading can still close when the screen is
        // detached.
        fragment.recentlyViewedLoaded = true;
        if (fragment.isAdded()) {
            ArrayList<ModelDoctor> doctors = null;
            try {
                doctors = AppPreferences.gson().fromJson(new JSONObject(data).getString("data"), new TypeToken<ArrayList<ModelDoctor>>() {}.getType());
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
            }
            if (doctors == null) doctors = new ArrayList<>();
            fragment.recentlyViewedAdapter.setValue(doctors);
            fragment.txtDoctorViewCount.setText(String.valueOf(doctors.size()));
            // An empty result hides the whole section; the count text still reads 0.
            fragment.llRecentlyViewed.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
        }
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.recentlyViewedLoaded = true;
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }
}
