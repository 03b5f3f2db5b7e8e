/*
 * Loads the special-fee offers for PatientHomeFragment in one of two modes fixed at construction.
 * In list mode it refills both doctorList and the banner adapter with the offers and lets
 * dismissLoadingIfDone decide about the loading state. In open mode it closes the loading dialog
 * and opens PatientSelectionFragment for the first offer whose specialityId equals
 * selectedSpecialityId. Both outcomes set specialFeeLoaded.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The special-fee offers: the older patient home's banners, or, for a tapped banner, the chosen
 * offer's patient selection.
 */
public final class SpecialFeeCallback implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;
    public final boolean openSelected;

    public SpecialFeeCallback(PatientHomeFragment fragment, boolean openSelected) {
        this.fragment = fragment;
        this.openSelected = openSelected;
    }

    @Override
    public void onSuccess(String message, String data) {
        // This is set first, so it is already true when dismissLoadingIfDone runs below.
        fragment.specialFeeLoaded = true;
        ArrayList<ModelSpecialFee> offers = AppPreferences.gson().fromJson(data, new TypeToken<ArrayList<ModelSpecialFee>>() {}.getType());
        // Gson gives null for an empty body or the text "null". The empty list keeps the steps
        // below working and hides the banner strip.
        if (offers == null) offers = new ArrayList<>();
        if (!openSelected) {
            fragment.doctorList.clear();
            fragment.doctorList.addAll(offers);
            fragment.bannerAdapter.items.clear();
            fragment.bannerAdapter.items.addAll(offers);
            fragment.bannerAdapter.notifyDataSetChanged();
            // With no offers the banner strip is removed from the layout rather than shown empty.
            fragment.rvBanner.setVisibility(offers.isEmpty() ? View.GONE : View.VISIBLE);
            PatientHomeFragment.dismissLoadingIfDone(fragment);
            return;
        }
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // Only the first match opens a screen. With selectedSpecialityId 7 and offers for 3 and 5,
        // the dialog closes and nothing opens.
        for (ModelSpecialFee offer : offers) {
            if (offer.specialityId == fragment.selectedSpecialityId) {
                Bundle bundle = new Bundle();
                Fragment selection = new PatientSelectionFragment();
                // The whole offer travels in the arguments under the key "sf".
                bundle.putSerializable("sf", offer);
                selection.setArguments(bundle);
                fragment.addScreen(selection, "BE");
                return;
            }
        }
    }

    @Override
    public void onError(String message, String errors) {
        fragment.specialFeeLoaded = true;
        // Errors follow the same split as success: open mode closes the dialog itself, and list
        // mode leaves it to dismissLoadingIfDone.
        if (openSelected && fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        else PatientHomeFragment.dismissLoadingIfDone(fragment);
        ToastHelper.error(fragment.context, message);
    }
}
