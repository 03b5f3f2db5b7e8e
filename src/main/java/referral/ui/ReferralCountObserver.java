/*
 * Applies referral-count results to the points fragment. On ordinal 0 it saves the registration
 * count in retryCount and passes the count object to updateUI. Ordinal 2 shows the loading dialog,
 * and ordinals 1, 3 and 4 dismiss it and log the resource message under the fragment's dpfTag.
 */
package referral.ui;

import com.alsatix.doctime.referral.model.ModelReferralCountResponse;

import app.network.Resource;
import app.tasks.MiscUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReferralCountObserver extends Lambda implements Function1 {
    public final DoctimePointsFragment fragment;

    public ReferralCountObserver(DoctimePointsFragment doctimePointsFragment) {
        super(1);
        this.fragment = doctimePointsFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelReferralCountResponse> resource) {
        DoctimePointsFragment doctimePointsFragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                doctimePointsFragment.dismissDialog();
                ModelReferralCountResponse data = resource.getData();
                // Only a response that includes its referral count object reaches updateUI.
                // Otherwise only the dialog is dismissed, and retryCount keeps its previous value.
                if ((data != null ? data.getReferralCount() : null) != null) {
                    Integer registrationCount = resource.getData().getReferralCount().getRegistrationCount();
                    // A null registration count is stored as 0. For example, a count object with
                    // no registration count sets retryCount to 0 and still calls updateUI.
                    doctimePointsFragment.retryCount = registrationCount != null ? registrationCount.intValue() : 0;
                    DoctimePointsFragment.access$updateUI(doctimePointsFragment, resource.getData().getReferralCount());
                }
                return;
            // Errors are logged only and never shown to the user. The three error ordinals are
            // handled identically.
            case 1:
                doctimePointsFragment.dismissDialog();
                String TAG = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG);
                return;
            case 2:
                doctimePointsFragment.showLoadingDialog();
                return;
            case 3:
                doctimePointsFragment.dismissDialog();
                String TAG2 = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG2);
                return;
            case 4:
                doctimePointsFragment.dismissDialog();
                String TAG3 = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG3);
                return;
            default:
                return;
        }
    }
}
