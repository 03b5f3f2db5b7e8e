/*
 * Handles promo-code claim results on the points fragment. It uses the fragment's loading dialog,
 * toasts, and success or error dialogs, together with the first-registration flag in
 * AppPreferences. Ordinal 0 treats a present payload as a successful claim, ordinals 1 and 3 run
 * the same status-code checks, ordinal 2 shows the loading dialog, and ordinal 4 shows the
 * resource's error message.
 */
package referral.ui;

import android.content.Context;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.databinding.FragmentDoctimePointsBinding;
import app.network.Resource;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointsPromoObserver extends Lambda implements Function1 {
    public final DoctimePointsFragment fragment;

    public PointsPromoObserver(DoctimePointsFragment doctimePointsFragment) {
        super(1);
        this.fragment = doctimePointsFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        DoctimePointsFragment doctimePointsFragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                // On ordinal 0 the dialog is dismissed only when data exists. A null payload
                // leaves the loading dialog showing.
                if (resource.getData() != null) {
                    doctimePointsFragment.dismissDialog();
                    AppPreferences.setIsFirstRegistration(doctimePointsFragment.getMContext(), false);
                    ((FragmentDoctimePointsBinding) doctimePointsFragment.getBinding()).referInputBinding.etPromoCode.getText().clear();
                    DoctimePointsFragment.access$showPromoClaimedSuccessfullyDialog(doctimePointsFragment);
                    return;
                }
                return;
            case 1:
                doctimePointsFragment.dismissDialog();
                BaseModel data = resource.getData();
                boolean z = false;
                // Example: a 422 reply while getIsFirstRegistration is true clears the flag and
                // shows the success dialog. A 200 reply shows a warning toast with the reply's
                // message. Anything else, including a 422 reply with the flag false or null data,
                // goes to showPromoErrorMessage.
                if (data != null && data.getStatusCode() == 422) {
                    z = true;
                }
                if (!z || !AppPreferences.getIsFirstRegistration(doctimePointsFragment.getMContext())) {
                    BaseModel data2 = resource.getData();
                    z = data2 != null && data2.getStatusCode() == 200;
                    if (z) {
                        Context mContext = doctimePointsFragment.getMContext();
                        // checkNotNull throws if getMContext() returns null, so the fragment must
                        // still have a context when a 200 reply arrives.
                        Intrinsics.checkNotNull(mContext);
                        // getData() cannot be null here, because the 200 test required a non-null
                        // payload.
                        ToastHelper.warning(mContext, resource.getData().getMessage());
                    } else {
                        DoctimePointsFragment.access$showPromoErrorMessage(doctimePointsFragment, resource.getData());
                    }
                } else {
                    AppPreferences.setIsFirstRegistration(doctimePointsFragment.getMContext(), false);
                    DoctimePointsFragment.access$showPromoClaimedSuccessfullyDialog(doctimePointsFragment);
                }
                return;
            case 2:
                doctimePointsFragment.showLoadingDialog();
                return;
            // This branch repeats the ordinal-1 logic line for line. A change to one branch must
            // be copied to the other so the two statuses keep behaving the same.
            case 3:
                doctimePointsFragment.dismissDialog();
                BaseModel data3 = resource.getData();
                boolean z2 = false;
                if (data3 != null && data3.getStatusCode() == 422) {
                    z2 = true;
                }
                if (!z2 || !AppPreferences.getIsFirstRegistration(doctimePointsFragment.getMContext())) {
                    BaseModel data4 = resource.getData();
                    z2 = data4 != null && data4.getStatusCode() == 200;
                    if (z2) {
                        Context mContext2 = doctimePointsFragment.getMContext();
                        Intrinsics.checkNotNull(mContext2);
                        ToastHelper.warning(mContext2, resource.getData().getMessage());
                    } else {
                        DoctimePointsFragment.access$showPromoErrorMessage(doctimePointsFragment, resource.getData());
                    }
                } else {
                    AppPreferences.setIsFirstRegistration(doctimePointsFragment.getMContext(), false);
                    DoctimePointsFragment.access$showPromoClaimedSuccessfullyDialog(doctimePointsFragment);
                }
                return;
            case 4:
                doctimePointsFragment.dismissDialog();
                // Unlike the other branches, this one uses requireContext(), which throws if the
                // fragment is not attached.
                ToastHelper.error(doctimePointsFragment.requireContext(), resource.getMessage());
                return;
            default:
                return;
        }
    }
}
