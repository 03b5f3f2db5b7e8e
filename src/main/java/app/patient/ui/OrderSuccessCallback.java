/*
 * Handles the result of an order API request for an OrderFragment. An error shows its message as
 * an error toast. A success ignores the data payload and opens the order-success dialog layout
 * with the fragment and the back-to-dashboard button id. It also passes a map that pairs the
 * partner image view id with the fragment's pharmacy logo.
 */
package app.patient.ui;

import java.util.HashMap;
import java.util.Map;

import app.dialogs.DialogHelper;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSuccessCallback implements ApiClient.ResultCallback {
    public final OrderFragment fragment;

    public OrderSuccessCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        app.cart.listener.ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        Map views = (Map) (new HashMap());
        Integer imageViewId = ViewIds.img_medicine_partner;
        views.put(imageViewId, fragment.pharmacyLogo);
        // The two nulls fill optional dialog arguments that this call leaves unset.
        DialogHelper.showCustomDialog(fragment.getMContext(), LayoutIds.dialog_order_success, fragment, ViewIds.btn_back_to_dashboard,  null, null, views);
    }
}
