package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelSpecialty;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The specialties request's answer for the older specialty list: each specialty takes the next of the
 * screen's colours in turn, and the list shows them.
 */
public final class SpecialtiesResponseListener implements ApiClient.ResultCallback {
    public final SpecialtyFragment fragment;
    public final int[] bgColors;

    public SpecialtiesResponseListener(SpecialtyFragment fragment, int[] bgColors) {
        this.fragment = fragment;
        this.bgColors = bgColors;
    }

    @Override
    public void onSuccess(String message, String data) {
        ArrayList<ModelSpecialty> specialties = AppPreferences.gson().fromJson(data,
                new TypeToken<ArrayList<ModelSpecialty>>() {}.getType());
        if (specialties == null) return;
        for (int i = 0; i < specialties.size(); i++) specialties.get(i).setColor(bgColors[i % bgColors.length]);
        fragment.specialtyAdapter.setValue(specialties);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
