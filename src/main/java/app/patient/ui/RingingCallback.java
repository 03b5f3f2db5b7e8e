/*
 * Reports the outcome of the ringing API call from a ReceiveCallFragment. Both outcomes log to the
 * Q#_api tag. A success does nothing else and ignores its payload, while an error shows its
 * message as a toast.
 */
package app.patient.ui;

import android.util.Log;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class RingingCallback implements ApiClient.ResultCallback {
    public final ReceiveCallFragment fragment;
    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("Q#_api", "ringing api: FAILED!");
        // An empty message skips the toast, leaving only the log entry.
        if (message.length() > 0) {
            ToastHelper.error(this.fragment.getMContext(), message);
        }

    }

    public RingingCallback(ReceiveCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        Log.e("Q#_api", "ringing api: SUCCESS!");

    }
}
