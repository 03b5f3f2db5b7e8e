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

/**
 * Handles the delivery-methods response for the order screen. Every outcome sets dataReady and
 * closes the dialog.
 */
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
        // Old methods are cleared first, so an empty response leaves no stale entries.
        fragment.deliveryAdapter.clear(true);
        // An empty body means no delivery here: the flat input is disabled and the
        // no-operating-area layout replaces the methods list.
        if (!data.isEmpty()) {
            try {
                OrderFragment.enableDisableFlatInput(fragment, true);
                JSONArray methods = new JSONArray(data);
                for (int i = 0; i < methods.length(); i++) {
                    // Each array element is mapped to PharmacyDelivery by Gson from its JSON text.
                    fragment.deliveryAdapter.add(true, AppPreferences.gson().fromJson(methods.get(i).toString(), PharmacyDelivery.class));
                }
                OrderFragment.populateDeliveryMethods(fragment);
            } catch (JSONException e) {
                Log.d(fragment.logTag, "Not found");
                OrderFragment.enableDisableFlatInput(fragment, false);
                fragment.getBinding().deliveryMethodsLayout.setVisibility(View.GONE);
                fragment.getBinding().noOperatingAreaLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        } else {
            OrderFragment.enableDisableFlatInput(fragment, false);
            fragment.getBinding().deliveryMethodsLayout.setVisibility(View.GONE);
            fragment.getBinding().noOperatingAreaLayout.setVisibility(View.VISIBLE);
        }
        fragment.dismissDialog();
    }
}
