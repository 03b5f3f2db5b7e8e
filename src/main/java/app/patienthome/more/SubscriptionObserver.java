/*
 * Passes the active subscription plan from a successful request to the More fragment's
 * setSubscriptionData.
 */
package app.patienthome.more;

import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionObserver extends Lambda implements Function1 {
    public SubscriptionObserver(SimpleMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SimpleMoreFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> it) {

        switch (it.getStatus()) {

            case SUCCESS:
                // A null response or a null plan skips the call, so the fragment keeps the
                // subscription data it had before.
                if (it.getData() != null && it.getData().getSubPlan() != null) {
                    fragment.setSubscriptionData(it.getData().getSubPlan());

                }
                break;

            case LOADING:
                // There is no default branch, so the error and failure statuses pass through the
                // switch with no effect.
                break;
        }
    }

}
