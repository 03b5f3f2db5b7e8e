/*
 * Fills the favourites list from the server's reply and switches the empty-state views on or off
 * from the list's size.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelDoctor;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The patient's favourite doctors: listed, or the empty state when there are none.
 */
public final class FavouritesCallback implements ApiClient.ResultCallback {
    public final FavouritesFragment fragment;

    public FavouritesCallback(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // A detached fragment's views are left alone.
        if (!fragment.isAdded()) return;
        // Starts empty, so if parsing fails the empty state shows instead of stale rows.
        ArrayList<ModelDoctor> doctors = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(data);
            // The list is under "data" as a JSON string.
            doctors = AppPreferences.gson().fromJson(json.getString("data"), new TypeToken<ArrayList<ModelDoctor>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.favouritesAdapter.setValue(doctors);
        // The adapter is attached only after its items are set.
        fragment.recyclerView.setAdapter(fragment.favouritesAdapter);
        boolean empty = doctors.isEmpty();
        fragment.txtNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Follows the same empty flag as the no-data text.
        fragment.loadingRemoteVideo.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message, String errors) {
        // On failure the list stays as it was and only the message shows.
        ToastHelper.error(fragment.context, message);
    }
}
