/*
 * Handles the outcome of the logout request. On failure it shows an error toast with the returned
 * message and leaves all session data in place. On success it shows a success toast and resets
 * CallState. It then clears the stored insurance, subscription and user and zeroes the
 * operating-profile count before setLogout runs last.
 */
package app.more;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.ui.base.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutCallback implements ApiClient.ResultCallback {
    public final androidx.fragment.app.Fragment fragment;

    public LogoutCallback(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(fragment.getContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        ToastHelper.success(fragment.getContext(), message);
        CallState.state = null; // clear state
        // Called for its effect only, right after the static state is cleared; the returned value
        // is discarded.
        CallState.getInstance();

        AppPreferences.setActiveInsurance(fragment.getContext(), null); // clear active insurance
        AppPreferences.setActiveSubscription(fragment.getContext(), null); // clear subscription
        AppPreferences.setUser(fragment.getContext(), null); // clear user
        AppPreferences.setOperatingProfileCount(fragment.getContext(), 0); // reset operating profile count
        // Runs after every stored value above has been cleared.
        AppPreferences.setLogout(fragment.getContext());
    }
}
