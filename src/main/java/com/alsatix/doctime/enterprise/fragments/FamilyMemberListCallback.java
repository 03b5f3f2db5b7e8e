/*
 * Parses the profile array from ApiClient into ModelPatient objects and adds each one marked
 * isSomeoneElse to the fragment's adapter. It then calls the fragment's dismissLoadingIfDone on
 * success and on error alike.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.models.ModelPatient;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;

/** The user's operating profiles: each one other than the user is listed as a family member. */
public final class FamilyMemberListCallback implements ApiClient.ResultCallback {
    public final EntFamilyMemberListFragment fragment;

    public FamilyMemberListCallback(EntFamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // The adapter's texts are set, with an empty map and the stored locale, before any row is
        // added.
        fragment.adapter.configureTexts(new HashMap<>(), AppPreferences.getLocale(fragment.context));
        try {
            JSONArray profiles = new JSONArray(data);
            for (int i = 0; i < profiles.length(); i++) {
                ModelPatient patient = AppPreferences.gson().fromJson(profiles.get(i).toString(), ModelPatient.class);
                // The user's own profile is skipped.
                if (patient.isSomeoneElse()) fragment.adapter.add(patient);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EntFamilyMemberListFragment.dismissLoadingIfDone(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        EntFamilyMemberListFragment.dismissLoadingIfDone(fragment);
        ToastHelper.error(fragment.context, message);
    }
}
