/*
 * Function-object callback that reacts to each state of an active subscription request on behalf
 * of the consultation payment fragment. States are told apart by ordinal. One state stores the
 * returned plan in the fragment and in preferences, then refreshes the patient's subscription
 * badge. Another shows the loading dialog, and the remaining states close the dialog.
 */
package consultation.payment;

import app.network.Resource;
import app.network2.AppPreferences;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.subscription.models.ModelSub;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStatusCallback extends Lambda implements Function1 {
    public final ConsultationPaymentFragment fragment;

    public SubscriptionStatusCallback(ConsultationPaymentFragment consultationPaymentFragment) {
        // Declares a single parameter, matching Function1.
        super(1);
        this.fragment = consultationPaymentFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge from the untyped call; the cast throws if the argument is not a Resource. The
        // result is always Unit.
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        ConsultationPaymentFragment consultationPaymentFragment = this.fragment;
        // Branches depend on the declaration order of the status enum, so reordering its constants
        // changes which branch runs.
        switch (resource.getStatus().ordinal()) {
            case 0:
                consultationPaymentFragment.dismissDialog();
                ModelActiveSubscriptionResponse data = resource.getData();
                // A response without data sets the plan to null, and that null is also saved and
                // passed on for the badge.
                consultationPaymentFragment.activeSubscription = data != null ? data.getSubPlan() : null;
                AppPreferences.setActiveSubscription(consultationPaymentFragment.getMContext(), consultationPaymentFragment.activeSubscription);
                ModelSub modelSub = consultationPaymentFragment.activeSubscription;
                // The badge gets the plan's subscribed members, or null when there is no plan.
                consultationPaymentFragment.updateSelectedPatientSubscriptionBadge(modelSub != null ? modelSub.getSubscribedMembers() : null);
                return;
            case 1:
                consultationPaymentFragment.dismissDialog();
                return;
            case 2:
                consultationPaymentFragment.showLoadingDialog();
                return;
            case 3:
            case 4:
                consultationPaymentFragment.dismissDialog();
                return;
            default:
                return;
        }
    }
}
