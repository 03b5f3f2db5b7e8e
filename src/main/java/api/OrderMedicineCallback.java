/*
 * Passes the medicine-order response straight to the wrapped ResultCallback, success and error
 * alike; PatientService.orderMedicine creates it for the caller's callback.
 */
package api;

import app.ui.base.ApiClient;

public final class OrderMedicineCallback implements ApiClient.ResultCallback {
    public final ApiClient.ResultCallback callback;

    public OrderMedicineCallback(ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String tag, String data) {
        callback.onError(tag, data);
    }

    @Override
    public void onSuccess(String tag, String data) {
        callback.onSuccess(tag,data);
    }
}
