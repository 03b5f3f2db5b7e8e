/*
 * Observes the result of adding a dependant from EditMemberFragment and turns its status ordinal
 * into dialog and toast feedback. Ordinal 2 shows the loading dialog, ordinals 1 and 3 show the
 * response message as an error toast and dismiss, and ordinal 4 dismisses silently. On ordinal 0
 * it shows a success toast. In dependant mode it then calls getActiveSubscription on the view
 * model, and otherwise it closes the screen.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse;

import app.cart.listener.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.viewmodel.UpdatePatientViewModel;

public final class AddDependantResultObserver extends Lambda implements Function1 {
    public final EditMemberFragment fragment;

    public AddDependantResultObserver(EditMemberFragment editMemberFragment) {
        super(1);
        this.fragment = editMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddDependantResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.showLoadingDialog();
                    return;
                }
                // Ordinal 4 dismisses the dialog with no toast, and any ordinal above 4 does
                // nothing at all.
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        this.fragment.dismissDialog();
                    }
                    return;
                }
            }
            // Ordinals 1 and 3 both reach this error branch, because ordinal 1 falls through the
            // inner checks.
            ToastHelper.error(this.fragment.getMContext(), resource.getMessage());
            this.fragment.dismissDialog();
            return;
        }
        ToastHelper.success(this.fragment.getMContext(), resource.getMessage());
        EditMemberFragment editMemberFragment3 = this.fragment;
        // In dependant mode the dialog is left showing and the screen stays open while the
        // subscription request runs; only the non-dependant path dismisses and calls
        // finishOrReplace.
        if (editMemberFragment3.isDependantMode) {
            UpdatePatientViewModel updatePatientViewModel = editMemberFragment3.viewModel;
            // The throw helper never returns, so a missing viewModel raises an exception here
            // rather than reaching the call with null.
            if (updatePatientViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                updatePatientViewModel = null;
            }
            updatePatientViewModel.getActiveSubscription();
        } else {
            editMemberFragment3.dismissDialog();
            this.fragment.finishOrReplace();
        }
    }
}
