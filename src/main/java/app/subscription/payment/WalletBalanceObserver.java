/*
 * Stores the wallet balance from the summary request in the payment fragment and shows the points
 * group only when both the balance and pointsPercentage are positive; every status except loading
 * closes the loading dialog.
 */
package app.subscription.payment;

import android.view.View;

import app.network.Resource;
import app.referral2.WalletSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletBalanceObserver extends Lambda implements Function1 {
    public WalletBalanceObserver(SubscriptionPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                fragment.dismissDialog();
                // A missing response or summary counts as a zero balance, which hides the points
                // group.
                fragment.walletBalance = it.getData() != null && it.getData().getWalletSummary() != null ? it.getData().getWalletSummary().getAmount() : 0.0D;

                // For example, a balance of 50 with pointsPercentage 10 shows the group and calls
                // updatePointsUi, while a balance of 50 with 0 percent, or a balance of 0, hides
                // it.
                if(fragment.walletBalance > 0 && fragment.pointsPercentage > 0) {
                    fragment.getBinding().groupPoints.setVisibility(View.VISIBLE);
                   fragment.updatePointsUi();
                } else {
                    fragment.getBinding().groupPoints.setVisibility(View.GONE);
                }
                break;

            case FAILED:
                fragment.dismissDialog();
                break;
            case VALIDATION_ERROR:
                fragment.dismissDialog();
                break;
            case LOADING:
                fragment.showLoadingDialog();
                break;
            case ERROR:
                fragment.dismissDialog();
                break;

            default:
                // left empty
        }
    }

}
