/*
 * Observes the result of an active-subscription request for EditMemberFragment. Ordinal 2 shows
 * the loading dialog, ordinals 1, 3 and 4 dismiss it, and other unknown ordinals are ignored. On
 * ordinal 0 it stores the returned subscription plan in AppPreferences and then asks the
 * fragment's view model for the active insurance, so a second request follows the first.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.network2.AppPreferences;
import app.viewmodel.UpdatePatientViewModel;

public final class ActiveSubscriptionObserver2 extends Lambda implements Function1 {
    public final EditMemberFragment fragment;

    public ActiveSubscriptionObserver2(EditMemberFragment editMemberFragment) {
        super(1);
        this.fragment = editMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        UpdatePatientViewModel updatePatientViewModel;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.showLoadingDialog();
                    return;
                } else if (ordinal != 3 && ordinal != 4) {
                    return;
                }
            }
            this.fragment.dismissDialog();
            return;
        }
        // When data is null, the plan is not saved, but the insurance request is still made.
        if (resource.getData() != null) {
            AppPreferences.setActiveSubscription(this.fragment.getMContext(), resource.getData().getSubPlan());
        }
        UpdatePatientViewModel updatePatientViewModel2 = this.fragment.viewModel;
        // throwUninitializedPropertyAccessException always throws, so getActiveInsurance is only
        // reached once the fragment's viewModel has been assigned; the null assignment after the
        // throw never runs.
        if (updatePatientViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            updatePatientViewModel = null;
        } else {
            updatePatientViewModel = updatePatientViewModel2;
        }
        updatePatientViewModel.getActiveInsurance();
    }
}
