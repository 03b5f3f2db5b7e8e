/*
 * Closes the dialog whose button was pressed, choosing the branch by kind; the which argument,
 * naming the pressed button, is ignored. Kinds 0, 1 and 2 cancel the dialog, while kind 3 and any
 * other value dismiss it.
 */
package ecommerce.bkash.payment;

import android.content.DialogInterface;

import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity;
import com.alsatix.doctime.bkash.activity.BkashRecurringPaymentActivity;

import app.dialogs.DialogHelper;
import app.subscription.ui.EntAddFamilyMemberFragment;

import kotlin.jvm.internal.Intrinsics;

/* Shared dialog button handler; kind selects the screen the dialog belongs to. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction; any value other than 0 to 3 goes to the default branch.
     */
    public final int kind;

    public DialogButtonListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                EcommerceBkashPaymentFragment.Companion companion = EcommerceBkashPaymentFragment.Companion;
                // A null dialogInterface throws here before cancel is reached; case 1 has no such
                // check, so a null there fails at the cancel call instead.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.cancel();
                break;
            }
            case 1: {
                int paymentKind = BkashCheckoutActivity.paymentKind;
                dialogInterface.cancel();
                break;
            }
            case 2: {
                int defaultValue = app.constants.BookingType.B2C.data;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.cancel();
                break;
            }
            case 3: {
                EntAddFamilyMemberFragment.Companion companion = EntAddFamilyMemberFragment.Companion;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Unlike cancel in the earlier cases, dismiss does not fire the dialog's cancel
                // listener; it only closes the dialog.
                dialogInterface.dismiss();
                break;
            }
            default: {
                DialogHelper helper = DialogHelper.instance;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
            }
        }

    }
}
