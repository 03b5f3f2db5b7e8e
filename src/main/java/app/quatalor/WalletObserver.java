/*
 * Reacts to the wallet summary request. Ordinal 2 shows the loading dialog, and ordinals 0, 1, 3
 * and 4 close it. Ordinal 0 also stores the balance on the fragment and shows the points group
 * only when both the balance and the usable percentage are positive.
 */
package app.quatalor;

import android.view.View;

import app.network.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.referral2.WalletSummaryModel;

public final class WalletObserver extends Lambda implements Function1 {
    public final QuataLorFragment fragment;

    public WalletObserver(QuataLorFragment quataLorFragment) {
        super(1);
        this.fragment = quataLorFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> resource) {
        double d;
        Resource<WalletSummaryModel> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.dismissDialog();

            // A null body or a null summary counts as a zero balance, which then hides the points
            // group.
            if ((resource2.getData() == null ? null : resource2.getData().getWalletSummary()) != null) {

                d = resource2.getData().getWalletSummary().getAmount();
            } else {
                d = 0.0;
            }
            // Stored on the fragment even when zero, replacing any earlier balance.
            this.fragment.walletBalance = d;
            // Both values must be positive. For example, a balance of 150.0 with usablePercentage
            // 0 still hides the group, and updatePointsUI runs only when the group is shown.
            if (this.fragment.walletBalance > 0.0 && this.fragment.usablePercentage > 0) {
                this.fragment.getBinding().grpPoints.setVisibility(View.VISIBLE);
                this.fragment.updatePointsUI();
            } else {
                this.fragment.getBinding().grpPoints.setVisibility(View.GONE);
            }
        } else if (ordinal == 1) {
            this.fragment.dismissDialog();
        } else if (ordinal == 2) {
            this.fragment.showLoadingDialog();
        } else if (ordinal == 3) {
            this.fragment.dismissDialog();
        } else if (ordinal == 4) {
            this.fragment.dismissDialog();
        }
    }
}
