/*
 * StringRequest carrying caller-supplied headers and params. Volley reads getParams to build the
 * body of POST or PUT requests, form-encoding the entries, and reads getHeaders for the header
 * lines.
 */
package app.ui.base;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ApiStringRequestWithParams extends StringRequest {

    private final Map headers;
    private final Map params;

    public ApiStringRequestWithParams(int method, String url, ApiCallback responseListener,
                                      ApiCallback errorListener, Map params, Map headers) {
        super(method, url, responseListener, errorListener);
        this.params = params;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
