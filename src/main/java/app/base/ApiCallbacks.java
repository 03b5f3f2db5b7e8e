package app.base;

import app.ui.base.ApiClient;

/**
 * The callbacks of the older screens' requests: a ResponseListener hears the message and payload
 * that {@link ApiClient} extracts from a response, or the message and errors of a failure.
 */
public interface ApiCallbacks {
    interface ResponseListener extends ApiClient.ResultCallback {
    }
}
