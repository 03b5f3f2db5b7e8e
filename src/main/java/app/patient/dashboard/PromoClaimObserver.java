/*
 * Drives the promo-claim dialogs from each claim result. Ordinal 2 shows the loading dialog.
 * Ordinal 0 closes it only when the body is present, then clears the first-registration flag and
 * the referral code field and shows the success dialog. Ordinals 1 and 3 choose by the body's
 * status code between success, a warning toast and an error message. Ordinal 4 shows an error
 * toast with the resource's message.
 */
package app.patient.dashboard;

import android.content.Context;

import com.alsatix.doctime.diagnostic.model.BaseModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.network2.AppPreferences;

import app.cart.listener.ToastHelper;

public final class PromoClaimObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public PromoClaimObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int status = resource.getStatus().ordinal();
        if (status == 0) {
            if (resource.getData() != null) {
                this.fragment.dismissDialog();
                // Clearing the flag here means a later 422 no longer counts as a success.
                AppPreferences.setIsFirstRegistration(this.fragment.getMContext(), false);
                this.fragment.getBinding().referralCode.etReferralCode.getText().clear();
                this.fragment.showPromoClaimedSuccessfullyDialog();
            }
        } else if (status == 2) {
            this.fragment.showLoadingDialog();
        } else if (status == 1 || status == 3) {
            this.fragment.dismissDialog();
            BaseModel data = resource.getData();
            // A 422 while the first-registration flag is still set is shown as a claimed promo.
            // The flag is then cleared, so the next 422 goes to the error message.
            if (data != null && data.getStatusCode() == 422
                    && AppPreferences.getIsFirstRegistration(this.fragment.getMContext())) {
                AppPreferences.setIsFirstRegistration(this.fragment.getMContext(), false);
                this.fragment.showPromoClaimedSuccessfullyDialog();
                return;
            }
            BaseModel data2 = resource.getData();
            // A body with status 200 that arrives on a failure ordinal is shown as a warning with
            // the server's message, not as an error.
            if (data2 != null && data2.getStatusCode() == 200) {
                Context context = this.fragment.getMContext();
                Intrinsics.checkNotNull(context);
                ToastHelper.warning(context, resource.getData().getMessage());
            } else {
                this.fragment.showPromoErrorMessage(resource.getData());
            }
        } else if (status == 4) {
            this.fragment.dismissDialog();
            ToastHelper.error(this.fragment.requireContext(), resource.getMessage());
        }
    }
}
