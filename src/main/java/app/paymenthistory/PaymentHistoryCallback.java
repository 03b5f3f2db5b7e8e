/*
 * Handles the result of a payment history request for its fragment. An error only shows a toast
 * with the message. On success, the data list in the JSON body either switches the screen to its
 * empty state or fills the fragment's adapter one transaction at a time. The meta block's
 * last_page is then stored in fragment.position, which the scroll listener compares with the page
 * number before asking for another page.
 */
package app.paymenthistory;

import android.view.View;

import app.ui.base.ApiClient;

import app.ui.base.SimpleRecyclerAdapter;


import app.cart.listener.ToastHelper;

import app.network2.AppPreferences;

import app.model.PaymentTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryCallback implements ApiClient.ResultCallback {
    public final PaymentHistoryFragment fragment;

    public PaymentHistoryCallback(PaymentHistoryFragment paymentHistoryFragment) {
        this.fragment = paymentHistoryFragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            JSONObject responseObject = new JSONObject(data);
            JSONArray dataArray = new JSONArray(responseObject.getString("data"));
            int dataArrayLength = dataArray.length();
            // Zero items means nothing to list, so the empty-state layout replaces the content.
            if (dataArrayLength <= 0) {
                fragment.getBinding().emptyStateLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().contentLayout.setVisibility(View.GONE);
            } else {
                fragment.getBinding().emptyStateLayout.setVisibility(View.GONE);
                fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                int length = dataArray.length();

                for (int i = 0; i < length; ++i) {
                    JSONObject serviceObject = dataArray.getJSONObject(i);
                    // Each element is turned back into text and mapped by Gson to a
                    // PaymentTransaction before it is handed to the adapter.
                    PaymentTransaction paymentTransaction = AppPreferences.gson().fromJson(serviceObject.toString(), PaymentTransaction.class);
                    SimpleRecyclerAdapter adapter = fragment.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.add(true, paymentTransaction);
                }
            }
            JSONObject metaObject = new JSONObject(responseObject.getString("meta"));
            String pagination = metaObject.getString("last_page");
            Intrinsics.checkNotNullExpressionValue(pagination, "metaObject.getString(\"last_page\")");
            // Example: a meta last_page of 3 sets position to 3. A JSONException anywhere above
            // skips this update and only prints the trace.
            fragment.position = Integer.parseInt(pagination);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
