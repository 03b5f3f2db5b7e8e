/*
 * StringRequest that returns the constructor's header map from getHeaders, so every header the
 * caller built is sent with the request unchanged.
 */
package app.ui.base;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ApiStringRequest extends StringRequest {

    private final Map headers;

    public ApiStringRequest(int method, String url, ApiCallback responseListener, ApiCallback
            errorListener, Map headers) {
        super(method, url, responseListener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

}
