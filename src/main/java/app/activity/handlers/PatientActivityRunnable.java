/*
 * Runnable for the patient screen; one class serves several actions, chosen by an index fixed at
 * construction. Index 0 shows the rate dialog when RateDialogManager's conditions are met, and 1
 * clears isDialogShowPending. Indices 2 to 4 and the default each show a basic alert through
 * DialogHelper with the activity's AlertDialogCallback. Each alert title comes from an activity
 * field, falling back to a string resource when that field is null or empty; each body is built
 * from alertMessage.
 */
package app.activity.handlers;

import android.os.Parcelable;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.dialogs.DialogHelper;
import app.resources2.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;
import review.rate.RateDialogManager;

public final class PatientActivityRunnable implements Runnable {
    // selects which action or alert dialog runs
    public final int index;

    public final PatientActivity activity;

    @Override
    public final void run() {
        // useDefault starts true and is cleared only when the case's own message is non-empty, so
        // a null or empty field selects the resource title.
        boolean useDefault = true;
        int index = this.index;
        PatientActivity patientActivity = this.activity;
        switch (index) {

            case 0: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                RateDialogManager.showRateDialogIfMeetsConditions(patientActivity, patientActivity.new RateDialogCallback());
                return;
            }

            case 1: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                // This only clears the pending flag; no dialog is shown.
                patientActivity.isDialogShowPending = false;
                return;
            }

            case 2: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                String missedCallMessage = patientActivity.missedCallAlertMessage;
                // The title is the missed-call resource string when missedCallAlertMessage is null
                // or empty. The body joins missedCallPrefix and alertMessage with ". ", e.g. "A"
                // and "B" give "A. B". 104 is shared by all alerts, while the last int differs per
                // case (14, 16, 17, 13).
                DialogHelper.showBasicDialog(patientActivity, (missedCallMessage == null || missedCallMessage.length() == 0 ? 1 : 0) != 0 ? patientActivity.getString(StringResourceIds.label_missed_call_alert) : patientActivity.missedCallAlertMessage, patientActivity.missedCallPrefix + ". " + patientActivity.alertMessage, 104, 14, patientActivity.new AlertDialogCallback());
                return;
            }

            case 3: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                String followUpMessage = patientActivity.followUpAlertMessage;
                if (followUpMessage != null && followUpMessage.length() != 0) {
                    useDefault = false;
                }
                // A non-empty followUpAlertMessage becomes the title; otherwise the follow-up
                // resource label is used, and the body is alertMessage alone.
                DialogHelper.showBasicDialog(patientActivity, useDefault ? patientActivity.getString(StringResourceIds.label_follow_up_alert) : patientActivity.followUpAlertMessage, patientActivity.alertMessage, 104, 16, patientActivity.new AlertDialogCallback());
                return;
            }

            case 4: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                String prescriptionMessage = patientActivity.prescriptionMessage;
                if (prescriptionMessage != null && prescriptionMessage.length() != 0) {
                    useDefault = false;
                }
                // A non-empty prescriptionMessage becomes the title; otherwise the prescription
                // resource label is used.
                DialogHelper.showBasicDialog(patientActivity, useDefault ? patientActivity.getString(StringResourceIds.label_prescription_will_be_uploaded_later) : patientActivity.prescriptionMessage, patientActivity.alertMessage, 104, 17, patientActivity.new AlertDialogCallback());
                return;
            }

            default: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                // Role "Doctor" (exact, case-sensitive) uses doctorAlertText, or the doctor label
                // if that text is null or empty. Any other role, including null or "doctor" in
                // lower case, gets the expert label.
                String title = Intrinsics.areEqual(patientActivity.userRole, "Doctor") ? (patientActivity.doctorAlertText == null || patientActivity.doctorAlertText.length() == 0) ? patientActivity.getString(StringResourceIds.label_doctor_alert) : patientActivity.doctorAlertText : patientActivity.getString(StringResourceIds.label_expert_alert);
                DialogHelper.showBasicDialog(patientActivity, title, patientActivity.alertMessage, 104, 13, patientActivity.new AlertDialogCallback());
            }
        }
    }

    /**
     * Any index outside 0 to 4 falls to the default doctor/expert alert in run.
     */
    public PatientActivityRunnable(PatientActivity patientActivity, int index) {
        this.index = index;
        this.activity = patientActivity;
    }
}
