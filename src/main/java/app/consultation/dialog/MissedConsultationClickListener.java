/*
 * Click handler for the missed consultation dialog: it dismisses the dialog first, then tells the
 * dialog's listener either to rejoin with the visit or that the dialog closed.
 */
package app.consultation.dialog;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

/**
 * Both buttons of the missed consultation dialog: action 0 closes it, 1 rejoins the visit's queue.
 */
public final class MissedConsultationClickListener implements View.OnClickListener {
    public final MissedConsultationDialog dialog;
    public final int action;

    public MissedConsultationClickListener(MissedConsultationDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        ModelVisit visit = dialog.getVisitData();
        // Rejoining needs both action 1 and visit data; a null visit falls through to
        // onDialogClosed.
        if (action == 1 && visit != null) {
            dialog.getListener().onRejoinToQueue(visit);
        } else {
            dialog.getListener().onDialogClosed();
        }
    }
}
