/*
 * Guards the receipt-PDF callback for PatientService.getReceiptPDF. Errors are forwarded, but
 * success is forwarded only with non-empty data; an empty body ends silently.
 */
package api;

import app.ui.base.ApiClient;

public final class ReceiptPdfCallback implements ApiClient.ResultCallback {
    public final ApiClient.ResultCallback callback;

    public ReceiptPdfCallback(ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String tag, String data) {
        callback.onError(tag, data);
    }

    @Override
    public void onSuccess(String tag, String data) {
        if (!data.isEmpty()) {
            callback.onSuccess(tag,data);
        }
    }
}
