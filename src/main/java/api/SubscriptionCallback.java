/*
 * Relays every subscription lookup's success or error unchanged to the wrapped ResultCallback;
 * AccountService's String-URL getSubscriptionInfo creates it.
 */
package api;

import app.ui.base.ApiClient;

public final class SubscriptionCallback implements ApiClient.ResultCallback {
  public final ApiClient.ResultCallback callback;

  public SubscriptionCallback(ApiClient.ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(String tag, String data) {
    callback.onError(tag, data);
  }

  @Override
  public void onSuccess(String tag, String data) {
    callback.onSuccess(tag, data);
  }
}
