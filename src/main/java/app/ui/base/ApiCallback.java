/*
 * Turns Volley callbacks for the three request types that ApiClient builds into ResultCallback
 * calls, and closes the client's loading dialog. ApiClient creates two instances per request, one
 * registered as the success listener and one as the error listener, and kind selects the branch
 * each handler runs. Success bodies are split into message and payload by ApiClient's static
 * helpers. Failures, including string bodies that will not parse, go through
 * ApiClient.onErrorResponse.
 */
package app.ui.base;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are used raw, so onResponse receives Object and casts it according to
 * kind.
 */
public final class ApiCallback implements Response.Listener, Response.ErrorListener {

    // 0 ==> onResponse of a string request
    // 1 ==> onErrorResponse of a string request
    // 2 ==> onResponse of a string request with params
    // 3 ==> onErrorResponse of a string request with params
    // 4 ==> onResponse of a JSON object request
    // 5 ==> onErrorResponse of a JSON object request
    public final int kind;
    public final ApiClient client;
    public final ApiClient.ResultCallback callback;


    public ApiCallback(ApiClient client, ApiClient.ResultCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kinds 1 and 3 take the same steps. Kind 5 and any other value fall to default, where a
        // failure while closing the dialog is caught so the error still reaches the callback.
        switch (kind) {
            case 1:
                Log.d("Q#_API_RES", error.toString());
                client.dismissLoading();
                ApiClient.onErrorResponse(error, callback);
                break;
            case 3:
                Log.d("Q#_API_RES", error.toString());
                client.dismissLoading();
                ApiClient.onErrorResponse(error, callback);
                break;
            default:        // for request with JSONObject
                try {
                    client.dismissLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ApiClient.onErrorResponse(error, callback);
                break;
        }
    }


    @Override
    public void onResponse(Object response) {
        // Kinds 0 and 2 get a raw String body and parse it here; kind 4 and any other value expect
        // Volley to have already parsed a JSONObject.
        switch (kind) {
            case 0: {
                String body = (String) response;
                try {
                    Log.d("Q#_API_RES", body);
                    JSONObject objRes = new JSONObject(body);
                    callback.onSuccess(ApiClient.extractMessage(objRes, false), ApiClient.extractPayload(objRes));
                } catch (JSONException ex) {
                    Log.d("Q#_API_RES", body);
                    ex.printStackTrace();
                    // A ParseError built from an exception carries no networkResponse, so the
                    // callback receives the fixed technical-issue text as both message and errors.
                    ApiClient.onErrorResponse(new ParseError(ex), callback);
                }
                // For string requests the dialog closes only after the callback has run, whether
                // parsing succeeded or failed.
                client.dismissLoading();
                break;
            }
            case 2: {     // for request with params
                String body = (String) response;
                try {
                    Log.d("Q#_API_RES", body);
                    JSONObject objRes = new JSONObject(body);
                    callback.onSuccess(ApiClient.extractMessage(objRes, false), ApiClient.extractPayload(objRes));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    ApiClient.onErrorResponse(new ParseError(ex), callback);
                }
                client.dismissLoading();
                break;
            }
            default: {    // for request with JSONObject
                JSONObject objRes = (JSONObject) response;
                // Here the dialog closes before the callback, and any exception from closing it is
                // swallowed so the payload is still delivered.
                try {
                    client.dismissLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    Log.d("Q#_API_RES", objRes.toString());
                    callback.onSuccess(ApiClient.extractMessage(objRes, false), ApiClient.extractPayload(objRes));
                } catch (JSONException ex) {
                    Log.d("Q#_API_RES", objRes.toString());
                    ex.printStackTrace();
                }
                break;
            }
        }

    }

}
