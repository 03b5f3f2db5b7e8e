/*
 * Shows the share-app card only when the referral response carries nested data, and stores that
 * data's referral on the fragment. Ordinals 1 to 4 all hide the card.
 */
package app.patient.dashboard;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.referral2.ResponseModel;

public final class ReferralObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public ReferralObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ResponseModel>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ResponseModel> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                // A null response or a null inner data object hides the card and leaves
                // fragment.referral unchanged.
                if ((resource.getData() == null ? null : resource.getData().getData()) == null) {
                    this.fragment.getBinding().shareApp.getRoot().setVisibility(View.GONE);
                    return;
                }
                this.fragment.referral = resource.getData().getData().getReferral();
                this.fragment.getBinding().shareApp.getRoot().setVisibility(View.VISIBLE);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                this.fragment.getBinding().shareApp.getRoot().setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
