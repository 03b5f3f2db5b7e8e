/*
 * Applies a boolean flag to one of three targets chosen by eventType. An eventType of 0 reports a
 * skip-silence change to an audio listener, and 1 passes the flag with a view to
 * ViewUtils.showKeyboard. Any other value opens a two-button dialog on a PatientActivity, and the
 * second constructor fixes eventType at 2 for that dialog.
 */
package media.player.tasks;

import android.os.Parcelable;
import android.view.View;

import com.alsatix.doctime.ui.activities.PatientActivity;

import com.google.android.material.internal.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

import com.alsatix.doctime.R;

import app.dialogs.DialogHelper;
import app.patient.ui.DialogClickListener;

public final class ViewActionTask implements Runnable {
    public final int eventType;
    public final Object target;
    /**
     * Its meaning depends on the branch: a skip-silence setting, the showKeyboard argument, or
     * which dialog to show.
     */
    public final boolean enabled;

    public ViewActionTask(int eventType, Object target, boolean enabled) {
        this.eventType = eventType;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                ((AudioRendererEventListener) Util.castNonNull(this.target)).onSkipSilenceEnabledChanged(this.enabled);
                return;
            case 1:
                ViewUtils.showKeyboard((View) this.target, this.enabled);
                return;
            default:
                {
                    PatientActivity patientActivity = (PatientActivity) this.target;
                    Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                    // Throws before any field is read if the activity is null.
                    Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                    String message;
                    int requestCode;
                    // True shows prescriptionToken, or the ready-prescription string when the
                    // token is null or empty, with request code 11. False shows errorMessage with
                    // code 12. The code passed with the dialog therefore tells the two outcomes
                    // apart.
                    if (this.enabled) {
                        message = patientActivity.prescriptionToken;
                        if (message == null || message.length() == 0) {
                            message = patientActivity.getString(R.string.label_your_prescription_is_ready);
                        }
                        requestCode = 11;
                    } else {
                        message = patientActivity.errorMessage;
                        requestCode = 12;
                    }
                    DialogHelper.showBasicDialog(patientActivity, message, patientActivity.dialogTitle, DialogHelper.TYPE_TWO_BUTTONS, requestCode, patientActivity.new DialogClickListener());
                    return;
                }
        }
    }

    /**
     * Dialog-only constructor: eventType is always 2, so run takes the PatientActivity branch.
     */
    public ViewActionTask(boolean enabled, PatientActivity target) {
        this.eventType = 2;
        this.enabled = enabled;
        this.target = target;
    }
}
