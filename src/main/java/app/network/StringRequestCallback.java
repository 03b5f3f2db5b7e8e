package app.network;

import app.ui.base.ApiClient;

/**
 * Hands the result of one of a request client's calls to the screen's listener.
 */
public final class StringRequestCallback implements ApiClient.ResultCallback {
    public final ApiClient client;
    public final ApiClient.ResultCallback listener;

    public StringRequestCallback(ApiClient client, ApiClient.ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String message, String payload) {
        listener.onSuccess(message, payload);
    }

    @Override
    public void onError(String message, String errors) {
        listener.onError(message, errors);
    }
}
