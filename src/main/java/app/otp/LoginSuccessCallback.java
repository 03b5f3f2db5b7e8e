/*
 * Handles the login response for OtpFragment, and both outcomes toast the server message. On
 * success the next screen depends on the fragment's flags. A new user goes to
 * ChangePasswordFragment, built from the response data. An email-or-phone login opens
 * PatientActivity and closes LoginActivity. Any other login opens PatientActivity only when the
 * stored user has an active subscription.
 */
package app.otp;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessCallback implements ApiClient.ResultCallback {

    @NonNull
    public final OtpFragment fragment;

    public LoginSuccessCallback(@NonNull OtpFragment fragment) {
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

        if (fragment.isNewUser) {
            // The raw response data is handed to the password screen without parsing.
            fragment.replaceScreen(ChangePasswordFragment.Companion.newInstance(data), "AK");
        } else if (fragment.isEmailOrPhone) {
            // The cast assumes the fragment is hosted by LoginActivity; a null getActivity, such
            // as after detaching, skips navigation.
            LoginActivity activity = (LoginActivity) fragment.getActivity();

            if (activity != null) {
                activity.invokeActivityAndFinish(
                        PatientActivity.class,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "EL"
                );
            }
        } else {
            // With no stored user, or one without an active subscription, the user stays on this
            // screen after the toast.
            if (AppPreferences.getUser(fragment.getMContext()) == null) return;

            if (AppPreferences.getUser(fragment.getMContext()).hasActiveSubscription) {
                LoginActivity activity = (LoginActivity) fragment.getActivity();
                if (activity != null) {
                    activity.invokeActivityAndFinish(
                            PatientActivity.class,
                            "h",
                            2,
                            "dashboard_activity_initial_screen",
                            "EL"
                    );
                }
            }
        }
    }
}
