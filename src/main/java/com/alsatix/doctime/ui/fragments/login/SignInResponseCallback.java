/*
 * Handles the sign-in request's answer. On success it parses the payload, stores the user and a
 * combined token in preferences, sets the session's current user, then asks the hosting
 * LoginActivity to open the dashboard with a role-dependent pair of extras. On refusal it only
 * toasts the server's message.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The older sign-in was accepted: the user and the access token are the session's, and the
 * dashboard opens on the doctor's queue ("X") or the patient's home ("N"); a refusal shows the
 * server's message.
 */
public final class SignInResponseCallback implements ApiClient.ResultCallback {
    public final SignInFragment fragment;

    public SignInResponseCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            // The payload must be a JSON object with "user" and "access" entries; "user" is read
            // through getString and handed to Gson as text.
            JSONObject json = new JSONObject(data);
            ModelUser user = AppPreferences.gson().fromJson(json.getString("user"), ModelUser.class);
            JSONObject access = new JSONObject(json.getString("access"));
            AppPreferences.setUser(fragment.context, user);
            // The stored token is the auth type, one space, then the token: auth_type "Bearer" and
            // token "abc" give "Bearer abc". This runs after setUser, so a missing "token" leaves
            // the user stored without a token.
            AppPreferences.setAuthenticationToken(fragment.context, access.getString("auth_type") + " " + access.getString("token"));
            AppSession.getInstance().currentUser = user;
            // Comparing from the literal keeps a null role from throwing; any role other than
            // "doctor", null included, takes the patient branch (2, "N").
            boolean doctor = "doctor".equals(user.userRole);
            // A detached fragment has no activity, so nothing opens although the user is already
            // stored; the cast needs a LoginActivity host.
            if (fragment.getActivity() != null) {
                ((LoginActivity) fragment.getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", doctor ? 1 : 2, "ab", doctor ? "X" : "N");
            }
        } catch (JSONException e) {
            // A malformed payload is only printed: no toast shows, and whatever was stored before
            // the failing key stays.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
