/*
 * JsonObjectRequest whose getHeaders returns the map supplied at construction, used as given,
 * instead of Volley's empty default; the body, parsing and listeners stay with the superclass.
 */
package app.ui.base;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class ApiJsonRequest extends JsonObjectRequest {

    private final Map headers;

    public ApiJsonRequest(int method, String url, JSONObject jsonRequest,
                          ApiCallback responseListener, ApiCallback errorListener, Map headers) {
        super(method, url, jsonRequest, responseListener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

}
