/*
 * Reacts to each status change of the last-prescription request on the home screen. It opens or
 * closes the fragment's loading dialog and, when a prescription arrives, passes it to the fragment
 * for display. The Function1 form lets it be registered wherever a one-argument callback is
 * expected, and invoke(Object) casts and forwards to the typed invoke.
 */
package app.patient.dashboard;

import app.network.Resource;

import com.alsatix.doctime.models.patienthome.ModelLastPrescription;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.prescription.PrescriptionResponse;

public final class LastPrescriptionObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public LastPrescriptionObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    /**
     * Branches on the status enum's ordinal rather than its constants. Ordinals 0, 1, 3 and 4 all
     * close the dialog, but only 0 looks at the data.
     */
    public final void invoke(Resource<PrescriptionResponse> resource) {
        Resource<PrescriptionResponse> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.dismissDialog();
            // Both the response body and its prescription must be non-null before the view is
            // updated. A null body or a null prescription just leaves the dialog closed.
            if ((resource2.getData() == null ? null : resource2.getData().getPrescription()) != null) {
                SimpleHomeFragment simpleHomeFragment = this.fragment;
                ModelLastPrescription modelLastPrescription = resource2.getData().getPrescription();
                Intrinsics.checkNotNull(modelLastPrescription);
                simpleHomeFragment.viewLastPrescription(modelLastPrescription);
            }
        } else if (ordinal == 1) {
            this.fragment.dismissDialog();
        } else if (ordinal == 2) {
            // Only ordinal 2 shows the dialog. Ordinals above 4 leave it untouched.
            this.fragment.showLoadingDialog();
        } else if (ordinal == 3 || ordinal == 4) {
            this.fragment.dismissDialog();
        }
    }
}
