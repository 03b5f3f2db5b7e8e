/*
 * Reads one reply about unfinished visits for one of two screens, chosen by the constructor;
 * exactly one of fragment and home is non-null. Both screens get the same sections in the same
 * order: active doctors, missed calls, pending prescriptions, then the "follow-up" array, which is
 * stored on the fragment before it is shown. For the home, incompleteVisitsLoaded is set and
 * dismissLoadingIfDone runs on every outcome. On error the home's sections are hidden.
 */
package com.alsatix.doctime.ui.fragments.patient;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The patient's unfinished visits: the doctors of visits in progress, missed calls, visits waiting for
 * their prescription and upcoming follow-ups, on the recent consultations or the older patient home.
 */
public final class InCompleteVisitsCallback implements ApiClient.ResultCallback {
    public final RecentConsultationFragment fragment;
    public final PatientHomeFragment home;

    public InCompleteVisitsCallback(RecentConsultationFragment fragment) {
        this.fragment = fragment;
        this.home = null;
    }

    public InCompleteVisitsCallback(PatientHomeFragment home) {
        this.fragment = null;
        this.home = home;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (home != null) {
            // Set before the isAdded check, so a detached home does not hold the loading dialog
            // open.
            home.incompleteVisitsLoaded = true;
            if (home.isAdded()) {
                try {
                    JSONObject json = new JSONObject(data);
                    PatientHomeFragment.showActiveDoctors(home, json);
                    PatientHomeFragment.showMissedCalls(home, json);
                    PatientHomeFragment.showPendingPrescriptions(home, json);
                    // Stored on the fragment first, because showUpcomingFollowUps reads it from
                    // there.
                    home.upcomingArray = json.getJSONArray("follow-up");
                    home.showUpcomingFollowUps();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs whether or not the home is attached or parsing failed.
            PatientHomeFragment.dismissLoadingIfDone(home);
            return;
        }
        if (!fragment.isAdded()) return;
        try {
            JSONObject json = new JSONObject(data);
            RecentConsultationFragment.populateActiveDoctors(fragment, json);
            RecentConsultationFragment.populateMissedCalls(fragment, json);
            RecentConsultationFragment.populatePrescriptionPending(fragment, json);
            fragment.upComingArray = json.getJSONArray("follow-up");
            fragment.populateUpComingFollowUp();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        if (home != null) {
            home.incompleteVisitsLoaded = true;
            // Hides the home's sections, since there is no data to show in them.
            PatientHomeFragment.setSectionsVisibility(home, false);
            PatientHomeFragment.dismissLoadingIfDone(home);
        }
        // The toast uses the context of whichever screen this callback was built for.
        ToastHelper.error(home != null ? home.context : fragment.context, message);
    }
}
