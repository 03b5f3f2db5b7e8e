/*
 * Fills the points fragment from a referral/wallet response. It saves the Referral on the
 * fragment, shows the available amount as currency and shows the referral code. Ordinal 2 shows
 * the loading dialog, and ordinals 1, 3 and 4 dismiss it and log the message under dpfTag.
 */
package referral.ui;

import android.widget.TextView;

import com.alsatix.doctime.referral.model.Referral;
import com.alsatix.doctime.utilities.FormatUtils;

import app.databinding.FragmentDoctimePointsBinding;
import app.network.Resource;
import app.tasks.MiscUtilsKt;
import app.referral2.ResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralDetailsObserver extends Lambda implements Function1 {
    public final DoctimePointsFragment fragment;

    public ReferralDetailsObserver(DoctimePointsFragment doctimePointsFragment) {
        super(1);
        this.fragment = doctimePointsFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ResponseModel> resource) {
        DoctimePointsFragment doctimePointsFragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                doctimePointsFragment.dismissDialog();
                ResponseModel data = resource.getData();
                // Everything below needs the inner WalletSummary. When either the response or the
                // summary is null, the dialog is dismissed and nothing else happens.
                if ((data != null ? data.getData() : null) != null) {
                    // A null referral keeps the Referral already stored on the fragment instead of
                    // clearing it.
                    if (resource.getData().getData().getReferral() != null) {
                        Referral referral = resource.getData().getData().getReferral();
                        Intrinsics.checkNotNull(referral);
                        doctimePointsFragment.referral = referral;
                    }
                    TextView textView = ((FragmentDoctimePointsBinding) doctimePointsFragment.getBinding()).availablePointsValue;
                    Double availablePoints = resource.getData().getData().getAmount();
                    // checkNotNull throws if the amount is missing, so a present summary must
                    // carry an amount. The text comes from FormatUtils.makeCurrency with false as
                    // its second argument.
                    Intrinsics.checkNotNull(availablePoints);
                    textView.setText(FormatUtils.makeCurrency(availablePoints.doubleValue(), false));
                    TextView codeView = ((FragmentDoctimePointsBinding) doctimePointsFragment.getBinding()).shareAppBinding.tvReferralCode;
                    Referral referral2 = resource.getData().getData().getReferral();
                    // When there is no referral, the code view receives null text, which a
                    // TextView shows as empty.
                    codeView.setText(referral2 != null ? referral2.getCode() : null);
                }
                return;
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
