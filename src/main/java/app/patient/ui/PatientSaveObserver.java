/*
 * Observes the result of saving a patient from EditMemberFragment. Ordinal 2 shows the loading
 * dialog, ordinals 1 and 3 show the message as an error toast and dismiss, and ordinal 4 dismisses
 * without a toast. Ordinal 0 shows the message as a success toast, dismisses and calls
 * finishOrReplace, and ordinals above 4 are ignored.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelPatientResponse;

import app.cart.listener.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;

public final class PatientSaveObserver extends Lambda implements Function1 {
    public final EditMemberFragment fragment;

    public PatientSaveObserver(EditMemberFragment editMemberFragment) {
        super(1);
        this.fragment = editMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.showLoadingDialog();
                    return;
                }
                // Ordinal 4 only dismisses the dialog; it shows no message and leaves the screen
                // open.
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        this.fragment.dismissDialog();
                    }
                    return;
                }
            }
            // Reached for ordinal 1 by falling through, and for ordinal 3 directly; the screen
            // stays open so the user can retry.
            ToastHelper.error(this.fragment.getMContext(), resource.getMessage());
            this.fragment.dismissDialog();
            return;
        }
        // The success toast comes before dismissal and finishOrReplace, while the fragment's
        // context is still in use.
        ToastHelper.success(this.fragment.getMContext(), resource.getMessage());
        this.fragment.dismissDialog();
        this.fragment.finishOrReplace();
    }
}
