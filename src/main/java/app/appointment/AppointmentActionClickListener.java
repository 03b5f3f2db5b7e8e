/*
 * Handles clicks on the appointment details screen, with one listener class serving several
 * buttons: the action id fixed at construction picks the branch in onClick. Action 0 opens receipt
 * details for the fragment's visit, 1 dials the patient support number, 2 opens the edit screen
 * for the visit, and any other id pops the parent back stack. Each branch reads its state from the
 * fragment the listener was built with, not from the clicked view.
 */
package app.appointment;

import android.view.View;

import app.constants.SupportContactType;
import app.receiptdetails.ReceiptDetailsFragment;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.utilities.CommonUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppointmentActionClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; every value other than 0, 1 and 2 falls to the
     * back-navigation branch.
     */
    public final int actionId;
    public final AppointmentDetailsFragment fragment;

    public AppointmentActionClickListener(AppointmentDetailsFragment appointmentDetailsFragment, int i) {
        this.actionId = i;
        this.fragment = appointmentDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        AppointmentDetailsFragment appointmentDetailsFragment = this.fragment;
        switch (i) {
            case 0: {
                AppointmentDetailsFragment.Factory factory = AppointmentDetailsFragment.Factory;
                Intrinsics.checkNotNullParameter(appointmentDetailsFragment, "this$0");
                appointmentDetailsFragment.getClass();
                ReceiptDetailsFragment.Companion companion = ReceiptDetailsFragment.Companion;
                ModelVisit modelVisit = appointmentDetailsFragment.visit;
                // Throws NullPointerException if the fragment has no visit, so this branch depends
                // on the visit being loaded before the click.
                Intrinsics.checkNotNull(modelVisit);
                int paymentId = modelVisit.paymentId;
                ModelVisit visitForId = appointmentDetailsFragment.visit;
                Intrinsics.checkNotNull(visitForId);
                // The receipt screen is built from both the visit's payment id and the visit id,
                // then pushed through the fragment's addScreen with the tag "AP".
                appointmentDetailsFragment.addScreen(companion.newInstance(paymentId, visitForId.id), "AP");
                return;
            }
            case 1: {
                AppointmentDetailsFragment.Factory factory = AppointmentDetailsFragment.Factory;
                Intrinsics.checkNotNullParameter(appointmentDetailsFragment, "this$0");
                CommonUtil.makePhoneCall(appointmentDetailsFragment.getMContext(), SupportContactType.PATIENT_SUPPORT_PHONE);
                return;
            }
            case 2: {
                AppointmentDetailsFragment.Factory factory = AppointmentDetailsFragment.Factory;
                Intrinsics.checkNotNullParameter(appointmentDetailsFragment, "this$0");
                Timber.Forest forest = Timber.Forest;
                ModelVisit modelVisit = appointmentDetailsFragment.visit;
                ArrayList<?> attachments;
                Integer attachmentCount;
                // Null-safe: a missing visit or attachment list logs "null" instead of a count,
                // and unlike case 0 this branch does not require a visit.
                if (modelVisit != null && (attachments = modelVisit.attachments) != null) {
                    attachmentCount = attachments.size();
                } else {
                    attachmentCount = null;
                }
                forest.d("initListeners: before edit attachment size " + attachmentCount);
                // The visit is passed as is, possibly null, to the edit screen's factory.
                appointmentDetailsFragment.addScreen(EditAppointmentDetailsFragment.Companion.newInstance(appointmentDetailsFragment.visit), "FEAD");
                return;
            }
            default: {
                AppointmentDetailsFragment.Factory factory = AppointmentDetailsFragment.Factory;
                Intrinsics.checkNotNullParameter(appointmentDetailsFragment, "this$0");
                // Leaves the screen by popping the parent fragment manager's back stack.
                appointmentDetailsFragment.getParentFragmentManager().popBackStack();
                return;
            }
        }
    }
}
