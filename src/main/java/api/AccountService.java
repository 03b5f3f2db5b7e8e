/*
 * Sends account requests for the active insurance, an invitation summary by token, the active
 * subscription and password storage through the shared ApiClient request methods, each with a
 * short tag and the headers from getHeaders. Callers reach one shared instance through
 * getInstance, which passes their context to updateContext on every call. Results come back
 * through a ResultCallback, usually behind a pass-through wrapper. Two overloads instead turn the
 * body into a model with the shared Gson and hand it, or null, to a Kotlin function. storePassword
 * changes local state: on success it rewrites the stored user and authentication token before
 * telling the caller.
 */
package api;

import android.content.Context;
import com.android.volley.Request;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance;
import com.alsatix.doctime.subscription.models.ModelSub;

import app.ui.base.ApiClient;
import app.network2.AppPreferences;
import app.network2.CallState;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountService extends ApiClient {
    public static volatile AccountService instance = null;

    /**
     * Double-checked locking on the volatile field creates the instance once. The context is
     * passed to updateContext on every call, the first one included, so each caller supplies its
     * current context.
     */
    public static AccountService getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountService.class) {
                if (instance == null) {
                    instance = new AccountService(context);
                }
            }
        }
        instance.updateContext(context);
        return instance;
    }

    public AccountService(Context context) {
        super(context);
    }

    public void getActiveInsurance(ResultCallback callback) {
        final String tag = "GAI";

        // GET with no body. InsuranceCallback hands the raw response text to the caller in both
        // outcomes, so parsing is left to the caller or to the Kotlin overload below.
        doStringRequest(url("users/insurances/active"),
                Request.Method.GET,
                tag,
                getHeaders(getContext()),
                false,
                new InsuranceCallback(callback));
    }

    /**
     * Parses the active insurance from the body; an empty body, a parse failure or an error gives
     * null.
     */
    public void getActiveInsurance(kotlin.jvm.functions.Function1<? super ModelActiveInsurance, kotlin.Unit> onResult) {
        // Reuses the ResultCallback overload, so the endpoint and wrapper stay in one place and
        // this adapter only turns text into a model.
        getActiveInsurance(new ResultCallback() {
            @Override
            public void onSuccess(String message, String payload) {
                ModelActiveInsurance activeInsurance = null;
                try {
                    if (payload != null && payload.length() > 0) {
                        activeInsurance = AppPreferences.gson().fromJson(payload, ModelActiveInsurance.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs on both the parsed and the unparsed path, so a successful request gives the
                // caller exactly one answer.
                onResult.invoke(activeInsurance);
            }

            @Override
            public void onError(String message, String errors) {
                onResult.invoke(null);
            }
        });
    }

    public void getInvitationSummary(String token, ResultCallback callback) {
        final String tag = "IS";

        JSONObject params = new JSONObject();
        try {
            // With org.json a null token removes the key rather than storing null, so the body
            // becomes an empty object.
            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        doJSONObjectRequest(url("organizations/employees/invitation"),
                Request.Method.POST,
                tag,
                params,
                getHeaders(getContext()),
                true,
                new InvitationCallback(callback));
    }

    public void getSubscriptionInfo(boolean includeMembers, ResultCallback callback) {
        // The flag is written as text. For example, false gives url("users/subscriptions/") +
        // "active?with_subscribed_members=false"; the request itself is sent by the String
        // overload.
        final String url = url("users/subscriptions/") + "active?with_subscribed_members=" + includeMembers;
        getSubscriptionInfo(url, callback);
    }

    /**
     * Parses the subscription from the body; an empty body, a parse failure or an error gives
     * null.
     */
    public void getSubscriptionInfo(boolean includeMembers, kotlin.jvm.functions.Function1<? super ModelSub, kotlin.Unit> onResult) {
        // Delegates to the boolean overload so the URL is built in one place.
        getSubscriptionInfo(includeMembers, new ResultCallback() {
            @Override
            public void onSuccess(String message, String payload) {
                ModelSub modelSub = null;
                try {
                    if (payload != null && payload.length() > 0) {
                        modelSub = AppPreferences.gson().fromJson(payload, ModelSub.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onResult.invoke(modelSub);
            }

            @Override
            public void onError(String message, String errors) {
                onResult.invoke(null);
            }
        });
    }

    public void storePassword(String contact, String password, String token, ResultCallback callback) {
        final String tag = "SP";

        JSONObject params = new JSONObject();
        try {
            params.put("contact", contact);
            params.put("password", password);
            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The success path expects a body holding a "user" value and an "access" value, each read
        // with getString and parsed again.
        doJSONObjectRequest(url("password"),
                Request.Method.POST,
                tag,
                params,
                getHeaders(getContext()),
                true,
                new ResultCallback() {
                    @Override
                    public void onSuccess(String tag, String data) {
                        try {
                            JSONObject mainResponse = new JSONObject(data);
                            final ModelUser user = AppPreferences.gson().fromJson(mainResponse.getString("user"), ModelUser.class);
                            // clearUser is called before setUser, so the new user is written after
                            // the old entry is dropped.
                            AppPreferences.clearUser(getContext());
                            AppPreferences.setUser(getContext(), user);

                            JSONObject tokenResponse = new JSONObject(mainResponse.getString("access"));
                            // The stored token is auth_type and token joined by one space. For
                            // example, auth_type "X" and token "abc" store "X abc".
                            AppPreferences.setAuthenticationToken(getContext(), tokenResponse.getString("auth_type") + " " + tokenResponse.getString("token"));

                            // The in-memory user is set only after both preferences writes, before
                            // the caller's onSuccess runs; the caller gets the original body, not
                            // the parsed user.
                            CallState.getInstance().user = user;
                            callback.onSuccess(tag, data);
                        } catch (JSONException e) {
                            // A non-JSON body or a missing user, access, auth_type or token key
                            // ends in onError with the raw body. Writes made before the failing
                            // read stay in place.
                            e.printStackTrace();
                            callback.onError(tag, data);
                        }
                    }

                    @Override
                    public void onError(String tag, String data) {
                        callback.onError(tag, data);
                    }
                });
    }

    public void getSubscriptionInfo(ResultCallback callback) {
        // This no-argument form always asks for subscribed members.
        final String url = url("users/subscriptions/") + "active?with_subscribed_members=true";
        getSubscriptionInfo(url, callback);
    }

    /**
     * Every subscription lookup ends here. The URL is used as given, so callers of this overload
     * own its query string.
     */
    public void getSubscriptionInfo(String url, ResultCallback callback) {
        final String tag = "SI";

        doStringRequest(url,
                Request.Method.GET,
                tag,
                getHeaders(getContext()),
                false,
                new SubscriptionCallback(callback));
    }
}
