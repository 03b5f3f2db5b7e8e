/*
 * Handles each state of the add-dependant request made by AddMemberFragment. Ordinal 2 shows the
 * loading dialog, ordinals 1 and 3 toast the resource message as an error and dismiss the dialog,
 * and ordinal 4 only dismisses it. Ordinal 0 toasts the message as a success and then asks the
 * view model for the active subscription.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse;

import app.cart.listener.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.viewmodel.InsuranceActivationViewModel;

public final class AddDependantHandler extends Lambda implements Function1 {
    public final AddMemberFragment this$0;

    public AddDependantHandler(AddMemberFragment addMemberFragment) {
        super(1);
        this.this$0 = addMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddDependantResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                this.this$0.showLoadingDialog();
            } else if (ordinal == 1 || ordinal == 3) {
                ToastHelper.error(this.this$0.getMContext(), resource.getMessage());
                this.this$0.dismissDialog();
            } else if (ordinal == 4) {
                this.this$0.dismissDialog();
            }
        } else {
            // Nothing in this branch dismisses the dialog; it stays open while the next request is
            // made.
            ToastHelper.success(this.this$0.getMContext(), resource.getMessage());
            InsuranceActivationViewModel viewModel = this.this$0.viewModel;
            // An unset viewModel throws UninitializedPropertyAccessException before
            // getActiveSubscription can run.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.getActiveSubscription();
        }
    }
}
