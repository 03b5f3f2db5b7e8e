/*
 * Handles the result of checking a subscription payment. A success with data marks the stored user
 * as subscribed, sets the subscribed-now flag, starts PatientActivity with fixed extras and
 * finishes the current activity. A success without data marks the payment as failed and shows an
 * error built from paymentNote. FAILED sets paymentRef and shows an attention dialog whose
 * listener clears paymentRef and paymentNote, while the other error statuses show a toast.
 */
package app.subscription.payment;

import android.content.Intent;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.dialogs.DialogHelper;
import app.network.Resource;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStatusObserver extends Lambda implements Function1 {
    public SubscriptionStatusObserver(SubscriptionPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                fragment.dismissDialog();
                if (it.getData() != null) {
                    try {
                        // The stored user is read, cleared and written back with
                        // hasActiveSubscription set; any exception here is printed and skipped,
                        // and navigation still runs.
                        ModelUser user = AppPreferences.getUser(fragment.getMContext());
                        AppPreferences.clearUser(fragment.getMContext());

                        user.hasActiveSubscription = true;
                        AppPreferences.setUser(fragment.getMContext(), user);
                        AppPreferences.setIsSubscribedNow(fragment.getMContext(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Calling finish() after startActivity removes this activity from the back
                    // stack, so going back from the new screen does not return here.
                    Intent i = new Intent(fragment.getMContext(), PatientActivity.class);
                    i.putExtra("h", 2);
                    i.putExtra("isFromBkash", true);
                    i.putExtra("dashboard_activity_initial_screen", "EL");
                    fragment.startActivity(i);
                    fragment.requireActivity().finish();
                } else {
                    fragment.paymentRef = "Failed";
                    String paymentNote = fragment.paymentNote;
                    // paymentNote must already be set on this path; checkNotNull throws
                    // NullPointerException if it is null.
                    Intrinsics.checkNotNull(paymentNote);
                    fragment.showErrorDialog(
                            fragment.buildPaymentMessage("FAILED", paymentNote)
                    );
                }

                break;

            case VALIDATION_ERROR, ERROR:
                fragment.dismissDialog();
                // Unlike the other observers, there is no fallback text here, so a null message is
                // passed to the toast unchanged.
                ToastHelper.error(fragment.getMContext(), it.getMessage());
                break;
            case LOADING:
                fragment.showLoadingDialog();
                break;
            case FAILED:
                // Set before the dialog opens, so the value stays in place until the dialog's
                // primary button clears it.
                fragment.paymentRef = "Unsuccessful";
                fragment.dismissDialog();
                // The dialog text falls back from the server message to the unsuccessful label,
                // and to null when there is no context.
                DialogHelper.showBasicDialog(

                        fragment.getMContext(),
                        fragment.getMContext() != null ?

                                fragment.getMContext().getString(StringResourceIds.label_attention) : null,
                        it.getMessage() != null ?
                                it.getMessage() :
                                (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.label_unsuccessful) : null),
                        103,
                        26,
                        new SubscriptionDialogClickListener(fragment));
                break;

            default:
                // left empty
        }
    }

}
