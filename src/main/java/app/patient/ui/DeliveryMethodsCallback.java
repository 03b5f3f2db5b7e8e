/*
 * Handles the result of a delivery-methods request made for an OrderFragment. On success it
 * refills the fragment's delivery adapter from a JSON array and populates the delivery-method
 * views. On error it shows the message as a toast. Both paths set dataReady and dismiss the
 * progress dialog. An empty payload, or one that throws JSONException, hides the delivery methods,
 * shows the no-operating-area layout and disables the flat input.
 */
package app.patient.ui;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

import app.cart.listener.ToastHelper;
import app.model.PharmacyDelivery;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodsCallback implements ApiClient.ResultCallback {
    public final OrderFragment fragment;

    public DeliveryMethodsCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        fragment.dataReady = true;
        fragment.dismissDialog();
        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        fragment.dataReady = true;
        // The adapter is cleared first so entries from an earlier response do not stay next to the
        // new ones.
        fragment.deliveryAdapter.clear(true);
        if (!data.isEmpty()) {
            try {
                // The flat input is enabled before parsing; if parsing throws, the catch block
                // disables it again.
                fragment.enableDisableFlatInput(true);
                JSONArray methods = new JSONArray(data);
                for (int i = 0; i < methods.length(); i++) {
                    // Each array element is turned back into JSON text with toString and mapped to
                    // PharmacyDelivery through the shared Gson instance.
                    fragment.deliveryAdapter.add(true, AppPreferences.gson().fromJson(methods.get(i).toString(), PharmacyDelivery.class));
                }
                // This runs only after every element has been added, so populateDeliveryMethods
                // sees the complete list.
                fragment.populateDeliveryMethods();
            } catch (JSONException e) {
                Log.d(fragment.logTag, "Not found");
                fragment.enableDisableFlatInput(false);
                fragment.getBinding().clDeliveryMethods.setVisibility(View.GONE);
                fragment.getBinding().llNoOperatingArea.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        } else {
            fragment.enableDisableFlatInput(false);
            fragment.getBinding().clDeliveryMethods.setVisibility(View.GONE);
            fragment.getBinding().llNoOperatingArea.setVisibility(View.VISIBLE);
        }
        // The dialog is dismissed after both branches, including the parse-failure path.
        fragment.dismissDialog();
    }
}
