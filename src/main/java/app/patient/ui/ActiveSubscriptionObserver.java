/*
 * Handles each Resource update for the active-subscription request of an AddPatientFragment by
 * switching on the status ordinal. Ordinal 2 shows the loading dialog, and ordinals 1, 3 and 4
 * dismiss it. Ordinal 0 saves the returned plan to AppPreferences and then asks the fragment's
 * view model for the active insurance, so that request starts only from this branch. Any higher
 * ordinal is ignored.
 */
package app.patient.ui;

import app.network.Resource;
import app.network2.AppPreferences;
import app.viewmodel.AddPatientViewModel;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveSubscriptionObserver extends Lambda implements Function1 {
    public final AddPatientFragment fragment;

    /**
     * The untyped Function1 entry point casts the argument to Resource, delegates, and returns
     * Unit as every Kotlin function value must.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        int i = resource.getStatus().ordinal();
        AddPatientFragment fragment = this.fragment;
        // Ordinals 1 and 3 both fall through to the dismiss at the end of this block. Ordinal 4
        // dismisses on its own path.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return;
                        }
                        fragment.dismissDialog();
                        return;
                    }
                } else {
                    fragment.showLoadingDialog();
                    return;
                }
            }
            fragment.dismissDialog();
            return;
        }
        // The plan is stored only when data is present, but the insurance request below runs
        // either way.
        if (resource.getData() != null) {
            AppPreferences.setActiveSubscription(fragment.getMContext(), resource.getData().getSubPlan());
        }
        AddPatientViewModel addPatientViewModel = fragment.viewModel;
        // Throws if the fragment's lateinit viewModel has not been assigned yet, so updates must
        // not arrive before the fragment sets it.
        if (addPatientViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            addPatientViewModel = null;
        }
        addPatientViewModel.getActiveInsurance();
    }

    public ActiveSubscriptionObserver(AddPatientFragment addPatientFragment) {
        super(1);
        this.fragment = addPatientFragment;
    }
}
