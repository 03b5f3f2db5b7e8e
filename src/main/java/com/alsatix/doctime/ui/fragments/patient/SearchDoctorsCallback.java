/*
 * Handles one page of DoctorSearchFragment's doctor search. It clears the fragment's in-flight
 * flag, reads the response's data array into ModelDoctor objects and its meta object, and pushes
 * the fragment's doctors list into the card adapter. updateExistingList decides whether the page
 * replaces the list or extends it. specialityIds and searchKeyword are stored with the request.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelDoctor;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * A page of the doctor search: its doctors join the list (a new search replaces it), with the count
 * found and the last page.
 */
public final class SearchDoctorsCallback implements ApiClient.ResultCallback {
    public final DoctorSearchFragment fragment;
    public final ArrayList<Integer> specialityIds;
    public final boolean updateExistingList;
    public final String searchKeyword;

    public SearchDoctorsCallback(DoctorSearchFragment fragment, ArrayList<Integer> specialityIds, boolean updateExistingList, String searchKeyword) {
        this.fragment = fragment;
        this.specialityIds = specialityIds;
        this.updateExistingList = updateExistingList;
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void onSuccess(String message, String data) {
        // The flag is reset before the isAdded check, so it is cleared even when the screen has
        // been detached and nothing else is touched.
        fragment.isRequestInProgress = false;
        if (!fragment.isAdded()) return;
        try {
            JSONObject json = new JSONObject(data);
            ArrayList<ModelDoctor> page = AppPreferences.gson().fromJson(json.getString("data"), new TypeToken<ArrayList<ModelDoctor>>() {}.getType());
            JSONObject meta = new JSONObject(json.getString("meta"));
            // meta.last_page becomes the fragment's maxPageNumber, defaulting to 1 when absent.
            fragment.maxPageNumber = meta.optInt("last_page", 1);
            // When true, both the fragment's list and the adapter are emptied first so this page
            // replaces the old results. When false the page is appended, so 20 shown plus 20 new
            // gives 40.
            if (updateExistingList) {
                fragment.doctors.clear();
                fragment.doctorCardAdapter.clear(false);
            }
            fragment.doctors.addAll(page);
            fragment.doctorCardAdapter.setValue(fragment.doctors);
            // The count shown is the server's meta.total, for example 57 even with only 20 rows
            // loaded. Without total it falls back to the number of doctors loaded.
            fragment.txtDoctorCount.setText(String.valueOf(meta.optInt("total", fragment.doctors.size())));
        } catch (JSONException e) {
            // A missing data or meta field lands here before anything on the screen has changed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        fragment.isRequestInProgress = false;
        ToastHelper.error(fragment.context, message);
    }
}
