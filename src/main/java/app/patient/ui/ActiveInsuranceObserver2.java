/*
 * Observes the result of an active-insurance request for EditMemberFragment and drives the
 * fragment's loading dialog from the result's status ordinal. Ordinal 2 shows the dialog. Ordinals
 * 1, 3 and 4 only dismiss it. Ordinal 0 saves the returned active insurance to AppPreferences,
 * dismisses the dialog and calls finishOrReplace, and any other ordinal is ignored.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.network2.AppPreferences;

public final class ActiveInsuranceObserver2 extends Lambda implements Function1 {
    public final EditMemberFragment fragment;

    public ActiveInsuranceObserver2(EditMemberFragment editMemberFragment) {
        super(1);
        this.fragment = editMemberFragment;
    }

    /**
     * The untyped Function1 entry point casts its argument to Resource and returns Unit, so any
     * other argument type fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveInsuranceResponse> resource) {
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
        // With null data the stored preference is left as it was, but the dialog is still
        // dismissed and the screen still closes or is replaced.
        if (resource.getData() != null) {
            AppPreferences.setActiveInsurance(this.fragment.getMContext(), resource.getData().getActiveInsurance());
        }
        this.fragment.dismissDialog();
        this.fragment.finishOrReplace();
    }
}
