/*
 * One listener class serves two buttons of RejoinQueueDialog, chosen by an action code. Both paths
 * dismiss the dialog first and then report to the dialog's listener.
 */
package app.patient.visits;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RejoinQueueDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RecentConsultationClickListener implements View.OnClickListener {
    // 0 hands the selected visit to the dialog's listener, any other value hands it null
    public final int action;
    public final RejoinQueueDialog dialog;

    public RecentConsultationClickListener(RejoinQueueDialog rejoinQueueDialog, int i) {
        this.action = i;
        this.dialog = rejoinQueueDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 takes the visit path; every other code, including negative ones, takes the null
        // path.
        switch (this.action) {
            case 0:
                RecentConsultationClickListener.dismissWithVisit(this.dialog, view);
                return;
            default:
                RecentConsultationClickListener.dismissWithoutVisit(this.dialog, view);
                return;
        }
    }

    private static final void dismissWithVisit(RejoinQueueDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // dismissAllowingStateLoss lets a click that lands after state is saved still close the
        // dialog. The listener runs after the dismissal.
        dialog.dismissAllowingStateLoss();
        ModelVisit modelVisit = dialog.selectedVisit;
        // When no visit is selected the listener is not called at all. The other path always calls
        // it, passing null.
        if (modelVisit != null) {
            dialog.listener.invoke(modelVisit);
        }
    }

    private static final void dismissWithoutVisit(RejoinQueueDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        dialog.listener.invoke(null);
    }
}
