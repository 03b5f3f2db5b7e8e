/*
 * Receives the account's profile list from the API and routes it to the screen passed to the
 * constructor; the other screen field stays null. The data string is parsed as a JSON array of
 * patients, and a null result is replaced by an empty list. For the patient selection screen,
 * success and error both mark its info as loaded and then ask the screen to close its loading
 * dialog, so that dialog waits on this call among others.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelPatient;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The account's profiles: the recent consultations' filter row, or the patients to choose from for a
 * consultation.
 */
public final class OperatingProfilesCallback implements ApiClient.ResultCallback {
    public final RecentConsultationFragment recentConsultations;
    public final PatientSelectionFragment patientSelection;

    public OperatingProfilesCallback(RecentConsultationFragment fragment) {
        this.recentConsultations = fragment;
        this.patientSelection = null;
    }

    public OperatingProfilesCallback(PatientSelectionFragment fragment) {
        this.recentConsultations = null;
        this.patientSelection = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ArrayList<ModelPatient> profiles = AppPreferences.gson().fromJson(data, new TypeToken<ArrayList<ModelPatient>>() {}.getType());
        // Gson gives null for empty input; the empty list keeps the adapter and the recycler setup
        // from receiving null.
        if (profiles == null) profiles = new ArrayList<>();
        if (recentConsultations != null) {
            // A detached recent consultations screen gets nothing.
            if (recentConsultations.isAdded()) recentConsultations.operatingUsersAdapter.setValue(profiles);
        } else if (patientSelection.isAdded()) {
            patientSelection.patients = profiles;
            PatientSelectionFragment.setupRecyclerView(patientSelection);
            // infoLoaded is set after the recycler setup and before the dismiss check, which looks
            // at it.
            patientSelection.infoLoaded = true;
            PatientSelectionFragment.dismissDialogIfReady(patientSelection);
        }
    }

    @Override
    public void onError(String message, String errors) {
        if (patientSelection != null) {
            patientSelection.infoLoaded = true;
            PatientSelectionFragment.dismissDialogIfReady(patientSelection);
        }
        // The toast's context comes from whichever screen was given.
        ToastHelper.error(recentConsultations != null ? recentConsultations.context : patientSelection.context, message);
    }
}
