/*
 * Dialog click listener for PatientActivity. Every other PriorityLevel is ignored, and the data
 * and dialog arguments are not used beyond the null check on dialog.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.constants.PriorityLevel;
import app.dialogs.BannerDialog;
import app.listeners2.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

// Opens the app settings when the dialog reports its first click type
public final class SettingsDialogClickListener implements DialogClickListener {
    public final PatientActivity activity;

    public SettingsDialogClickListener(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    @Override
    public void onDialogClick(Object data, PriorityLevel click, BannerDialog dialog) {
        Intrinsics.checkNotNullParameter(click, "click");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Matching on the ordinal ties this to PriorityLevel's declaration order; reordering that
        // enum changes which click opens settings.
        if (click.ordinal() == 0) {
            PatientActivity._access$openSettings(this.activity);
        }
    }
}
