/*
 * Follows a request whose success closes the terms sheet and, when data came back, calls
 * initiateSubscription. Error statuses close the loading dialog and show a toast, and LOADING
 * shows that dialog.
 */
package app.subscription.payment;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionInitiateObserver extends Lambda implements Function1 {
    public SubscriptionInitiateObserver(SubscriptionPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                // termsSheet is used without a null check, so it must be set before this observer
                // receives a success.
                fragment.termsSheet.dismissAllowingStateLoss();
                if (it.getData() != null) {
                    // On this path the loading dialog is not dismissed here; it is dismissed only
                    // when the data is null.
                    fragment.initiateSubscription();
                }else{
                    fragment.dismissDialog();
                }

                break;

            case VALIDATION_ERROR, ERROR, FAILED:
                fragment.dismissDialog();
                // The message falls back to the generic retry string, or to null when there is no
                // context.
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
