/*
 * Base for API clients that send Volley requests with an optional loading dialog, an internet
 * check and a shared response format. Each request method shows the dialog if asked, checks
 * connectivity, then queues a request whose listeners are ApiCallback instances. Those listeners
 * call back into dismissLoading and the static helpers here, which split a body into message and
 * payload or into message and errors. The context is held weakly, and the dialog of the latest
 * request that asked for one is kept in a field.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialogs.LoadingDialog;
import app.network2.AppConstants;
import app.network2.AppPreferences;
import app.network2.NetworkUtils;
import app.resources2.StringResourceIds;
import network.volley.VolleyRequestManager;

public abstract class ApiClient {

    /**
     * Replaced by each request made with showLoading; a request without it leaves the previous
     * dialog here, and dismissLoading acts on whatever is stored.
     */
    public LoadingDialog loadingDialog;
    /**
     * Weak, so a client kept longer than its screen does not keep the context reachable;
     * getContext returns null once the context is collected.
     */
    public WeakReference<Context> contextRef;


    public interface ResultCallback {
        void onSuccess(String message, String payload);

        void onError(String message, String errors);
    }

    public ApiClient(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Picks the payload by key priority: data_version, then data, else the whole object. When data
     * comes with meta, a new object holds data, meta and links, each as its string form; for
     * example {"data":[1],"meta":{"page":2}} returns {"data":"[1]","meta":"{\"page\":2}"}.
     */
    public static String extractPayload(JSONObject objRes) throws JSONException {
        if (objRes.has("data_version")) {
            return objRes.getString("data_version");
        } else if (objRes.has("data")) {
            if (objRes.has("meta")) {
                JSONObject data = new JSONObject();
                data.put("data", objRes.getString("data"));
                data.put("meta", objRes.getString("meta"));
                if (objRes.has("links"))
                    data.put("links", objRes.getString("links"));

                return data.toString();
            } else
                return objRes.getString("data");
        } else
            return objRes.toString();
    }

    /**
     * Returns the message field's string form when it is present, else "error" or "success"
     * depending on the flag.
     */
    public static String extractMessage(JSONObject obj, boolean error) throws JSONException {
        if (obj.has("message"))
            return obj.getString("message");

        return error ? "error" : "success";
    }

    /**
     * networkResponse is null when no HTTP response arrived, which includes the ParseError made in
     * ApiCallback, so those failures get the fixed technical-issue text.
     */
    public static void onErrorResponse(VolleyError error, ResultCallback callback) {
        if (error.networkResponse != null) {
            // Decoded with the platform default charset. A body that parses yields message (or
            // "error") and errors (or ""); for example {"message":"Bad","errors":{"x":1}} gives
            // "Bad" and "{\"x\":1}".
            String responseBody = new String(error.networkResponse.data);
            Log.e("API_RESPONSE_ERROR", responseBody);
            try {
                JSONObject data = new JSONObject(responseBody);
                String message = extractMessage(data, true);
                String errors = data.has("errors") ? data.getString("errors") : "";
                callback.onError(message, errors);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError("Unable to parse server response", error.networkResponse.toString());
            }
        } else {
            callback.onError("We are facing some technical issue right now. Please try again later.",
                    "We are facing some technical issue right now. Please try again later.");
        }
    }

    /**
     * Does nothing when the context is gone or no dialog is showing. The held context is cast, so
     * it must be an Activity whenever a dialog is showing; the JSON paths in ApiCallback catch any
     * exception thrown from here.
     */
    public final void dismissLoading() {
        if (getContext() != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss((Activity) getContext());
            }
        }
    }

    /**
     * With no connection, the failure goes straight to the callback, and false tells the caller
     * not to queue the request.
     */
    public final boolean checkInternetConnection(ResultCallback callback) {
        if (!NetworkUtils.hasInternetConnection(contextRef.get())) {
            callback.onError("No internet connection", "");
            return false;
        }
        return true;
    }

    public void doStringRequest(@NonNull String url,
                                int method,
                                @NonNull String tag,
                                @NonNull final Map<String, String> headers,
                                final boolean showLoading,
                                @NonNull final ResultCallback callback) {
        // getContext must be non-null when showLoading is set. The dialog is shown before the
        // connectivity check, so the else branch below has to close it.
        if (showLoading) {
            loadingDialog = new LoadingDialog(getContext(), false, getContext().getString(StringResourceIds.label_loading));
            loadingDialog.show();
        }

        if (checkInternetConnection(callback)) {
            // Kinds 0 and 1 route the String body and the error into ApiCallback's string-request
            // branches.
            StringRequest postRequest = new ApiStringRequest(method, url,
                    new ApiCallback(this, callback, 0),
                    new ApiCallback(this, callback, 1),
                    headers
            );
            // A 60-second initial timeout, with Volley's default retry count and backoff
            // multiplier.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            Log.d("Q#_API_URL", postRequest.getUrl());
            VolleyRequestManager.getInstance(getContext()).addToRequestQueue(postRequest, tag);
        } else {
            dismissLoading();
        }
    }

    /**
     * Builds a new map on each call from stored preferences and device build fields. The
     * Authorization value is sent exactly as stored, with no scheme prefix added here.
     */
    public Map<String, String> getHeaders(Context context) {
        Log.e("Q#_HEADER", "API_DEVICE_ID: " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", AppPreferences.getAuthenticationToken(context));
        headers.put("App-Version", "0.28.22");
        headers.put("Ads-Id", AppPreferences.getAdsId(context));
        headers.put("Device-Brand", Build.MANUFACTURER);
        headers.put("Platform", "Android");
        headers.put("Device-Model", Build.MODEL);
        headers.put("Device-Token", AppPreferences.getFCMToken(context));
        headers.put("OS-Version", Build.VERSION.RELEASE);
        headers.put("Device-ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        headers.put("Locale", AppPreferences.getLocale(context));
        return headers;
    }

    /**
     * The path is appended directly to the base, which comes from a system property or from a
     * built-in default ending in a slash; "users" gives base + "users", so paths should not start
     * with a slash.
     */
    public String url(String url) {
        boolean flag = AppConstants.flag;
        return System.getProperty("doctime.api.url", "https://api.service.example/api/") + url;
    }


    /**
     * Later requests and dismissLoading use the new context; a dialog already stored stays in
     * place.
     */
    public void updateContext(Context context) {
        contextRef.clear();
        contextRef = new WeakReference<>(context);
    }


    /**
     * Same flow as the other doStringRequest, except that params become the request's form body
     * through ApiStringRequestWithParams, and kinds 2 and 3 select ApiCallback's params branches.
     */
    public void doStringRequest(@NonNull String url,
                                int method,
                                @NonNull String tag,
                                @NonNull final Map<String, String> params,
                                @NonNull final Map<String, String> headers,
                                final boolean showLoading,
                                @NonNull final ResultCallback callback) {
        if (showLoading) {
            loadingDialog = new LoadingDialog(getContext(), false, getContext().getString(StringResourceIds.label_loading));
            loadingDialog.show();
        }

        if (checkInternetConnection(callback)) {
            ApiStringRequestWithParams postRequest =
                    new ApiStringRequestWithParams(method, url,
                            new ApiCallback(this, callback, 2),
                            new ApiCallback(this, callback, 3),
                            params,
                            headers
                    );
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            Log.d("Q#_API_REQ", postRequest.toString());
            VolleyRequestManager.getInstance(getContext()).addToRequestQueue(postRequest, tag);
        } else {
            dismissLoading();
        }
    }

    public Context getContext() {
        return contextRef.get();
    }

    /**
     * Same flow with a JSON body. jsonRequest may be null, in which case no body is sent and an
     * empty string is logged. Kinds 4 and 5 fall to ApiCallback's default branches, where the
     * response is already a JSONObject.
     */
    public void doJSONObjectRequest(@NonNull String url,
                                    int method,
                                    @NonNull String tag,
                                    JSONObject jsonRequest,
                                    @NonNull final Map<String, String> headers,
                                    final boolean showLoading,
                                    @NonNull final ResultCallback callback) {
        if (showLoading) {
            loadingDialog = new LoadingDialog(getContext(), false, getContext().getString(StringResourceIds.label_loading));
            loadingDialog.show();
        }

        if (checkInternetConnection(callback)) {
            ApiJsonRequest postRequest = new ApiJsonRequest(method, url,
                    jsonRequest,
                    new ApiCallback(this, callback, 4),
                    new ApiCallback(this, callback, 5),
                    headers
            );
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            Log.d("Q#_API_URL", postRequest.getUrl());
            Log.d("Q#_API_PARAMS", (jsonRequest == null) ? "" : jsonRequest.toString());
            VolleyRequestManager.getInstance(getContext()).addToRequestQueue(postRequest, tag);
        } else {
            Log.d("Q#_API_RES", "No internet connection");
            // Guarded like ApiCallback's JSON paths, so a failure to close the dialog does not
            // escape this method.
            try {
                dismissLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
