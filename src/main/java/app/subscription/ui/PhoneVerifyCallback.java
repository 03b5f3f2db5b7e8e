/*
 * Handles the result of the password step. On success the login is stored, then the saved user
 * decides between the dashboard and the OTP screen for an unverified phone. The progress dialog is
 * closed after either outcome.
 */
package app.subscription.ui;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.otp.OtpFragment;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyCallback implements ApiClient.ResultCallback {
    public final EnterprisePasswordFragment fragment;

    public PhoneVerifyCallback(EnterprisePasswordFragment entEnterprisePasswordFragment) {
        this.fragment = entEnterprisePasswordFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        AppPreferences.setLogin(this.fragment.getMContext());
        if (AppPreferences.getUser(this.fragment.getMContext()).isPhoneVerified) {
            this.fragment.redirectToDashboard();
        } else {
            // The OTP screen is built with false, true and the saved phone number, and replaces
            // the current screen under the tag "PPV".
            this.fragment.replaceScreen(OtpFragment.Companion.newInstance(false, true, AppPreferences.getUser(this.fragment.getMContext()).phone), "PPV");
        }
        this.fragment.dismissDialog();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // An error leaves the stored login state unchanged.
        ToastHelper.error(this.fragment.getMContext(), message);
        this.fragment.dismissDialog();
    }
}
