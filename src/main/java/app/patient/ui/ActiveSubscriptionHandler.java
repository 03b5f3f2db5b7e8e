/*
 * Reacts to each state of the active-subscription request made by AddMemberFragment. Status
 * ordinal 2 shows the fragment's loading dialog, and ordinals 1, 3 and 4 dismiss it. Ordinal 0
 * saves any returned subscription plan to preferences and then asks the view model for the active
 * insurance, so the two requests run one after the other.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.network2.AppPreferences;
import app.viewmodel.InsuranceActivationViewModel;

public final class ActiveSubscriptionHandler extends Lambda implements Function1 {
    public final AddMemberFragment this$0;

    public ActiveSubscriptionHandler(AddMemberFragment addMemberFragment) {
        super(1);
        this.this$0 = addMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        // The cast assumes every value passed in is a Resource; any other type throws
        // ClassCastException.
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                this.this$0.showLoadingDialog();
            } else if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                this.this$0.dismissDialog();
            }
        } else {
            // The plan is saved only when data came back, but the insurance request below runs
            // either way.
            if (resource.getData() != null) {
                AppPreferences.setActiveSubscription(this.this$0.getMContext(), resource.getData().getSubPlan());
            }
            InsuranceActivationViewModel viewModel = this.this$0.viewModel;
            // An unset viewModel throws UninitializedPropertyAccessException here, so
            // getActiveInsurance is never reached with null.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.getActiveInsurance();
        }
    }
}
