/*
 * Result callback that reads the payload as a JSON array of expertise names. It adds each name to
 * the session's selected list without duplicates and removes it from the fragment's remaining
 * options, then redraws the expertise views once.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;

/** The doctor's stored areas of expertise are the ones picked. */
public final class SpecialitiesResponseHandler implements ApiClient.ResultCallback {
    public final ProfessionalQualificationFragment owner;

    public SpecialitiesResponseHandler(ProfessionalQualificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            JSONArray names = new JSONArray(payload);
            for (int i = 0; i < names.length(); i++) {
                String name = names.getString(i);
                // The contains check keeps an already picked name from being added twice, as when
                // a reload returns the same names.
                if (!com.alsatix.doctime.common.AppSession.selectedExpertises.contains(name))
                    com.alsatix.doctime.common.AppSession.selectedExpertises.add(name);
                owner.specialityOptions.remove(name);
            }
            owner.refreshExpertiseViews();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
