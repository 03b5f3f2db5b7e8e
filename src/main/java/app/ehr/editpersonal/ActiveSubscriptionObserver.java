/*
 * Observer that reacts to the active subscription request: on a successful result with data and a
 * subscription plan, it hands the plan and its remaining member count to the edit-patient fragment
 * so the add-to-plan control can be set up. Loading, error and empty results are ignored.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.subscription.models.ModelSub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

public final class ActiveSubscriptionObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditPersonalInfoFragment fragment;

    public ActiveSubscriptionObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(1);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public Unit invoke(Object p1) {
        // The generic entry point casts the value and delegates to the typed overload, then
        // returns Unit as the Kotlin function type requires.
        invoke((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> it) {
        ModelActiveSubscriptionResponse response;
        // status ordinal 0 is the success state
        if (it.getStatus().ordinal() == 0 && (response = it.getData()) != null) {
            ModelSub subPlan = response.getSubPlan();
            if (subPlan != null) {
                // The remaining member count is unboxed here; a plan of 3 remaining members passes
                // 3.
                this.fragment.addToSubPlanControl(subPlan, subPlan.getRemainingMember().intValue());
            }
        }
    }
}
