/*
 * Dialog click listener for the patient screen; one class serves two buttons, chosen by an index
 * fixed at construction. Both paths dismiss activity.alertDialog, which must be non-null or the
 * Kotlin check throws. Index 0 then gets the AuthService instance and calls logout, passing a
 * PromoResultCallback for the result.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcelable;

import com.alsatix.doctime.ui.activities.PatientActivity;

import api.AuthService;
import kotlin.jvm.internal.Intrinsics;

public final class PatientActivityDialogClickListener implements DialogInterface.OnClickListener {
    // 0 dismisses the dialog and logs out, anything else only dismisses it
    public final int index;

    public final PatientActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        PatientActivity patientActivity = this.activity;
        switch (index) {
            case 0: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                Dialog dialog = patientActivity.alertDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // getInstance may return null; the check turns that into a NullPointerException
                // before logout is called.
                AuthService authService = AuthService.Companion.getInstance(patientActivity);
                Intrinsics.checkNotNull(authService);
                authService.logout(new PromoResultCallback(patientActivity));
                return;
            }
            default: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                Dialog dialog = patientActivity.alertDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * index picks the branch: 0 logs out, while 1 or any other value only dismisses the dialog.
     */
    public PatientActivityDialogClickListener(PatientActivity patientActivity, int index) {
        this.index = index;
        this.activity = patientActivity;
    }
}
