/*
 * Handles the outcome of an ApiClient call for PatientActivity. An error shows the message as a
 * toast. Success shows the message, closes the bottom sheet, clears the current call, stores a
 * logged-out state, unsubscribes from all channels, and replaces the activity with LoginActivity.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class PromoResultCallback implements ApiClient.ResultCallback {
    public final PatientActivity activity;

    public PromoResultCallback(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error string is checked for null but never shown; only message reaches the user.
        ToastHelper.error(this.activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        ToastHelper.success(this.activity.getApplicationContext(), message);
        this.activity.dismissBottomSheetDialog();
        // These teardown steps all run before invokeActivityAndFinish, so they complete before the
        // activity is finished.
        CallState.getInstance().setCurrentCall(null);
        AppPreferences.setLogout(this.activity.getApplicationContext());
        this.activity.unsubscribeAllChannels();
        this.activity.invokeActivityAndFinish(LoginActivity.class, "aa", "A");
    }
}
