/*
 * Observes the referral/wallet response for PrescriptionFragment and, on SUCCESS, passes the
 * nested referral to the fragment. Any other status does nothing.
 */
package app.patient.ui;

import com.alsatix.doctime.referral.model.Referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.referral2.ResponseModel;
import app.referral2.WalletSummary;

public final class ReferralDetailsObserver extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public ReferralDetailsObserver(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ResponseModel> resource) {
        WalletSummary data;
        Referral referral;
        // Loading and error statuses produce no toast or dialog change, so failures here are
        // silent.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ResponseModel data2 = resource.getData();
            // Stops if the response, its wallet summary or its referral is null, so the fragment
            // only gets a non-null referral.
            if (data2 == null || (data = data2.getData()) == null || (referral = data.getReferral()) == null) {
                return;
            }
            PrescriptionFragment.access$setReferralDetails$p(this.fragment, referral);
        }
    }
}
