/*
 * Handles the three buttons of a FollowUpDialog, chosen by id. Id 0 only dismisses. Id 1 and any
 * other id dismiss and then publish a "follow_up_result" fragment result describing the visit. The
 * two result branches differ only in "to_see_doctor", which is TRUE for id 1 and FALSE otherwise.
 * The bundle carries the visit id, the visit itself, whether the visit's doctor wants an alert,
 * and the dialog's scheduledVirtual value.
 */
package app.dialogs;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelVisit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUpClickListener implements View.OnClickListener {
    public final int id;
    public final FollowUpDialog dialog;

    public FollowUpClickListener(FollowUpDialog followUpDialog, int id) {
        this.id = id;
        this.dialog = followUpDialog;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared when the visit, its doctor, or the doctor's shouldAlert is
        // missing or false. Only the result branches read it.
        boolean alertActive = true;
        FollowUpDialog followUpDialog = this.dialog;
        switch (this.id) {
            case 0: {
                FollowUpDialog.Companion factory = FollowUpDialog.Companion;
                Intrinsics.checkNotNullParameter(followUpDialog, "this$0");
                followUpDialog.dismiss();
                return;
            }
            case 1: {
                FollowUpDialog.Companion factory = FollowUpDialog.Companion;
                Intrinsics.checkNotNullParameter(followUpDialog, "this$0");
                followUpDialog.dismiss();
                Pair<String, ? extends Object>[] pairArr = new Pair[5];
                pairArr[0] = TuplesKt.to("to_see_doctor", Boolean.TRUE);
                ModelVisit modelVisit2 = followUpDialog.visit;
                // The visit must be non-null here. A null visit throws before any result is sent,
                // even though the dialog is already dismissed.
                Intrinsics.checkNotNull(modelVisit2);
                pairArr[1] = TuplesKt.to("followup_visit_id", modelVisit2.id);
                // bundleOf throws for values a Bundle cannot hold, so the visit and
                // scheduledVirtual must be of a supported type, such as Parcelable, Serializable
                // or Boolean.
                pairArr[2] = TuplesKt.to("follow_up", followUpDialog.visit);
                ModelVisit modelVisit3 = followUpDialog.visit;
                ModelDoctor modelDoctor;
                // For example, a visit whose doctor has shouldAlert set to true yields
                // alert_active=true, while a visit with no doctor yields false.
                if (modelVisit3 == null || (modelDoctor = modelVisit3.doctor) == null || !modelDoctor.shouldAlert) {
                    alertActive = false;
                }
                pairArr[3] = TuplesKt.to("alert_active", Boolean.valueOf(alertActive));
                pairArr[4] = TuplesKt.to("is_scheduled", followUpDialog.scheduledVirtual);
                // The result is sent after the dismiss and is delivered to whichever listener the
                // parent fragment manager holds for this key.
                FragmentKt.setFragmentResult(followUpDialog, "follow_up_result", BundleKt.bundleOf(pairArr));
                return;
            }
            default: {
                FollowUpDialog.Companion factory = FollowUpDialog.Companion;
                Intrinsics.checkNotNullParameter(followUpDialog, "this$0");
                followUpDialog.dismiss();
                Pair<String, ? extends Object>[] pairArr = new Pair[5];
                // Same payload as branch 1, except that to_see_doctor is false.
                pairArr[0] = TuplesKt.to("to_see_doctor", Boolean.FALSE);
                ModelVisit modelVisit2 = followUpDialog.visit;
                Intrinsics.checkNotNull(modelVisit2);
                pairArr[1] = TuplesKt.to("followup_visit_id", modelVisit2.id);
                pairArr[2] = TuplesKt.to("follow_up", followUpDialog.visit);
                ModelVisit modelVisit3 = followUpDialog.visit;
                ModelDoctor modelDoctor;
                if (modelVisit3 == null || (modelDoctor = modelVisit3.doctor) == null || !modelDoctor.shouldAlert) {
                    alertActive = false;
                }
                pairArr[3] = TuplesKt.to("alert_active", Boolean.valueOf(alertActive));
                pairArr[4] = TuplesKt.to("is_scheduled", followUpDialog.scheduledVirtual);
                FragmentKt.setFragmentResult(followUpDialog, "follow_up_result", BundleKt.bundleOf(pairArr));
                return;
            }
        }
    }
}
