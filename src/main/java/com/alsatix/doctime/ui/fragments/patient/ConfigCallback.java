/*
 * Reads the pharmacy config: each sort option under delivery_method.sort_by becomes a row of the
 * sort list, then the delivery methods are requested with the fragment's coordinates and the first
 * option's key. Both outcomes mark the config as loaded so the fragment's loader check can count
 * it.
 */
package com.alsatix.doctime.ui.fragments.patient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.cart.listener.ToastHelper;
import app.model.KeyValuePair;
import app.ui.base.ApiClient;

/**
 * The pharmacy's settings for ordering a prescription's medicines: the delivery methods' sort options
 * (the first is the default), then the delivery methods sorted by it.
 */
public final class ConfigCallback implements ApiClient.ResultCallback {
    public final OrderMedicineFragment fragment;

    public ConfigCallback(OrderMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Set before parsing so that a failure path, which calls dismissLoaderIfDone, sees the
        // config as finished.
        fragment.configLoaded = true;
        try {
            JSONObject sortBy = new JSONObject(data).getJSONObject("delivery_method").getJSONObject("sort_by");
            String first = null;
            for (Iterator<String> keys = sortBy.keys(); keys.hasNext(); ) {
                KeyValuePair option = new KeyValuePair();
                // The pair's value holds the JSON key and its key holds the label:
                // {"distance":"Nearest"} gives value "distance" and key "Nearest".
                option.value = keys.next();
                option.key = sortBy.getString(option.value);
                // Only the first key read becomes the sort sent with the request.
                if (first == null) first = option.value;
                fragment.sortAdapter.add(true, option);
            }
            // The layout manager and adapter are set only after every row has been added.
            fragment.rvSort.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.context));
            fragment.rvSort.setAdapter(fragment.sortAdapter);
            // An empty sort_by sends "" as the sort.
            fragment.loadDeliveryMethods(fragment.latitude, fragment.longitude, first == null ? "" : first);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the loader may close, but no message shows.
            fragment.dismissLoaderIfDone();
        }
    }

    @Override
    public void onError(String message, String errors) {
        fragment.configLoaded = true;
        fragment.dismissLoaderIfDone();
        ToastHelper.error(fragment.context, message);
    }
}
