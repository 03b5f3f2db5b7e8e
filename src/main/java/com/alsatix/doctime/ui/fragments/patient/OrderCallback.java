package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.enums.BooleanResult;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The placed medicine order: the server's message shows and the patient goes back to the home.
 */
public final class OrderCallback implements ApiClient.ResultCallback {
    public final OrderMedicineFragment fragment;

    public OrderCallback(OrderMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ToastHelper.success(fragment.context, message);
        fragment.onItemClicked(BooleanResult.TRUE);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
