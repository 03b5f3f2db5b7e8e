/*
 * Applies the payable fee calculation to the payment screen. On success the result is stored in
 * feeResult and updateFeeUI redraws the fee. On any error status the points UI is reset, the
 * dialog is closed and an error toast is shown.
 */
package app.subscription.payment;

import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayableFeeObserver extends Lambda implements Function1 {
    public PayableFeeObserver(SubscriptionPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCalculatedPayableResponse> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                fragment.dismissDialog();
                // A null response stores null, and updateFeeUI still runs with that value.
                fragment.feeResult = it.getData() != null ? it.getData().getCalculatedPayable() : null;
                fragment.updateFeeUI();
                break;

            case VALIDATION_ERROR, ERROR, FAILED:
                fragment.resetPointsUi();
                fragment.dismissDialog();
                // The toast text is the server message, falling back to the generic retry string
                // when the message is null; with no context, both the context and the text passed
                // are null.
                ToastHelper.error(fragment.getMContext(), it.getMessage() != null ? it.getMessage() : (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.message_something_went_wrong_try_again_later) : null));
                break;

            case LOADING:
                fragment.showLoadingDialog();
                break;

            default:
                // left empty
        }
    }

}
