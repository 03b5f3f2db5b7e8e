/*
 * Runs after the server accepts the patient's district. It rebuilds the district on the stored
 * user from the fragment's districtId and the local districts table, saves the user back, and has
 * the home fragment check again whether the district question is still needed.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.ModelUser;

import app.cart.listener.ToastHelper;
import app.model.IdNamePair;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The district the patient chose, stored by the server: kept on the signed-in user, and the
 * district question closes.
 */
public final class DistrictSaveListener implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;

    public DistrictSaveListener(PatientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ModelUser user = AppPreferences.getUser(fragment.context);
        IdNamePair district = new IdNamePair();
        district.setId(fragment.districtId);
        // The name comes from the local districts table, by matching its value column to the id;
        // the server's reply data is not read.
        district.setName(LocalDatabase.getInstance(fragment.context).getItemByName("districts", "value", String.valueOf(fragment.districtId), "name"));
        user.district = district;
        AppPreferences.setUser(fragment.context, user);
        // Runs after setUser so the check sees the new district.
        fragment.checkDistrictSelection();
    }

    @Override
    public void onError(String message, String errors) {
        // On failure the stored user is left unchanged and only the server's message shows.
        ToastHelper.error(fragment.context, message);
    }
}
