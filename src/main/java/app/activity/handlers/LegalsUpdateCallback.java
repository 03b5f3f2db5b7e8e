/*
 * Result callback for a request made from the patient screen. On error it dismisses both the
 * dialog and the loading dialog, then shows the server message in an error toast. On success it
 * shows a short "Legals updated" toast, dismisses the dialog and sets the privacy policy bottom
 * sheet to null.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.Toast;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class LegalsUpdateCallback implements ApiClient.ResultCallback {
    public final PatientActivity activity;

    public LegalsUpdateCallback(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    @Override
    public void onError(String message, String error) {
        // Both strings are checked first; a null throws before any dialog is dismissed.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        PatientActivity patientActivity = this.activity;
        PatientActivity.dismissDialog(patientActivity);
        patientActivity.dismissLoadingDialog();
        ToastHelper.error(patientActivity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        PatientActivity patientActivity = this.activity;
        Log.d(patientActivity.tag, "onSuccess: storeeeee");
        Toast.makeText(patientActivity, "Legals updated", Toast.LENGTH_SHORT).show();
        // Unlike onError, the success path does not call dismissLoadingDialog.
        PatientActivity.dismissDialog(patientActivity);
        patientActivity.setPrivacyPolicyBottomSheet(null);
    }
}
