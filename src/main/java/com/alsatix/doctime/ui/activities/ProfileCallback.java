package com.alsatix.doctime.ui.activities;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.patient.PatientHomeFragment;

/**
 * The signed-in user's profile is loaded (ProfileService has stored it): a doctor's online state is kept, and the
 * dashboard shows its bars and the first screen of its mode, the doctor's patient queue ("X") or the patient's home ("N").
 */
public final class ProfileCallback implements ApiClient.ResultCallback {
    public final DashboardActivity activity;
    public final String role;

    public ProfileCallback(DashboardActivity activity, String role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onSuccess(String message, String payload) {
        AppSession.getInstance().currentUser = AppPreferences.getUser(activity);
        Fragment fragment;
        String tag;
        if (activity.dashboardMode == 1) {
            try {
                AppSession.getInstance().isOnline = new JSONObject(payload).optInt("is_online") == 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.showTopBar();
            fragment = PatientQueueFragment.newInstance();
            tag = "X";
        } else {
            fragment = PatientHomeFragment.newInstance();
            tag = "N";
        }
        activity.showBottomNav();
        activity.replaceFragment(fragment, tag);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(activity, message);
    }
}
