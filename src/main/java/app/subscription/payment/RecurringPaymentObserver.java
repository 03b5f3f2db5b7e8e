/*
 * Follows the recurring payment setup request. On success, the redirect URL in the response opens
 * the recurring checkout. Validation and error statuses show a toast, and FAILED shows an
 * attention dialog with the server message that closes only when it is confirmed.
 */
package app.subscription.payment;

import com.alsatix.doctime.subscription.models.ModelRecurringPayment;

import app.cart.listener.ToastHelper;
import app.dialogs.DialogHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecurringPaymentObserver extends Lambda implements Function1 {
    public RecurringPaymentObserver(SubscriptionPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelRecurringPayment> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                fragment.dismissDialog();
                // With no data or no redirect URL, the dialog is dismissed and nothing else
                // happens, so the user stays on the payment screen.
                if (it.getData() != null) {
                    String accessToken = it.getData().getRedirectURL();
                    if (accessToken != null) {
                        fragment.gotoBkashRecurringCheckout(accessToken);
                    }
                }

                break;

            case VALIDATION_ERROR, ERROR:
                fragment.dismissDialog();
                // The text falls back from the server message to the generic retry string, and to
                // null when there is no context.
                ToastHelper.error(fragment.getMContext(), it.getMessage() != null ? it.getMessage() : (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.message_something_went_wrong_try_again_later) : null));
                break;
            case LOADING:
                fragment.showLoadingDialog();
                break;
            case FAILED:


                fragment.dismissDialog();
                // Unlike the error cases, FAILED uses a dialog that needs a tap to close; its
                // listener only dismisses it.
                DialogHelper.showBasicDialog(
                        fragment.getMContext(),
                        fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.label_attention) : null,
                        String.valueOf(it.getMessage()),
                        103,
                        26,
                        new RecurringPaymentDialogClickListener());
                break;

            default:
                // left empty
        }
    }

}
