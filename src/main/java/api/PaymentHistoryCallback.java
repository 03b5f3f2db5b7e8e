/*
 * Wraps the payment-history callback for PatientService.getPaymentHistory. Errors always reach the
 * wrapped callback, but success reaches it only when data is non-empty.
 */
package api;

import app.ui.base.ApiClient;

public final class PaymentHistoryCallback implements ApiClient.ResultCallback {
  public final ApiClient.ResultCallback callback;

  public PaymentHistoryCallback(ApiClient.ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(String tag, String data) {
    callback.onError(tag, data);
  }

  @Override
  public void onSuccess(String tag, String data) {
    // Empty responses are not passed on.
    if (!data.isEmpty()) {
      callback.onSuccess(tag, data);
    }
  }
}
