/*
 * Handles status updates for the add-dependant request of an AddPatientFragment. Ordinal 2 shows
 * the loading dialog. Ordinals 1 and 3 show the message as an error toast and dismiss the dialog,
 * and ordinal 4 only dismisses it. On ordinal 0 it shows the message as a success toast, stores
 * the returned dependant on the fragment and then triggers the active-subscription request, so
 * that request follows only a successful ordinal-0 update.
 */
package app.patient.ui;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.viewmodel.AddPatientViewModel;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddDependantObserver extends Lambda implements Function1 {
    public final AddPatientFragment fragment;

    /**
     * Casts the untyped argument to Resource, delegates to the typed overload and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddDependantResponse> resource) {
        int i = resource.getStatus().ordinal();
        AddPatientFragment fragment = this.fragment;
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
            // Reached by ordinals 1 and 3. Ordinal 4 skips the toast and only dismisses.
            ToastHelper.error(fragment.getMContext(), resource.getMessage());
            fragment.dismissDialog();
            return;
        }
        ToastHelper.success(fragment.getMContext(), resource.getMessage());
        ModelAddDependantResponse modelAddDependantResponse = resource.getData();
        // A response without data sets dependent to null, replacing any dependant stored by an
        // earlier update.
        fragment.dependent = modelAddDependantResponse != null ? modelAddDependantResponse.getDependant() : null;
        AddPatientViewModel addPatientViewModel = fragment.viewModel;
        // Throws if the lateinit viewModel is still unset. In that case the subscription request
        // is never made.
        if (addPatientViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            addPatientViewModel = null;
        }
        addPatientViewModel.getActiveSubscription();
    }

    public AddDependantObserver(AddPatientFragment addPatientFragment) {
        super(1);
        this.fragment = addPatientFragment;
    }
}
