/*
 * Handles a server reply for MobileFragment, and both outcomes show the server message as a toast.
 * On success, a new user is moved to ChangePasswordFragment, built from the raw response data.
 */
package app.otp;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSendSuccessCallback implements ApiClient.ResultCallback {

    @NonNull
    public final MobileFragment fragment;

    public OtpSendSuccessCallback(@NonNull MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");

        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");

        ToastHelper.success(fragment.getMContext(), message);

        // Existing users get only the toast; nothing else changes here.
        if (fragment.isNewUser) {
            fragment.replaceScreen(ChangePasswordFragment.Companion.newInstance(data), "AK");
        }
    }
}
