/*
 * Receives the result of the login request. On success it shows the message, marks the user as
 * logged in and sends the fragment to its dashboard. On failure it shows the message and, when the
 * error body is JSON, puts the server's errors for "contact" and "password" on the matching input
 * fields.
 */
package app.subscription.ui;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.utilities.ValidationUtil;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements ApiClient.ResultCallback {
    public final EntAddFamilyMemberFragment fragment;

    public LoginCallback(EntAddFamilyMemberFragment entSignInFragment) {
        this.fragment = entSignInFragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
        // If the error text is not JSON, the field errors are skipped and only the toast remains.
        try {
            JSONObject json = new JSONObject(error);
            ValidationUtil.showResponseErrorToField(json, "contact", this.fragment.getBinding().etEmailPhone);
            ValidationUtil.showResponseErrorToField(json, "password", this.fragment.getBinding().etPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        ToastHelper.success(this.fragment.getMContext(), message);
        AppPreferences.setLogin(this.fragment.getMContext());
        this.fragment.redirectToDashboard();
    }
}
