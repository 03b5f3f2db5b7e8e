/*
 * Shows the wallet amount from a successful wallet summary request in the More screen's balance
 * view, then applies the fragment's locale to that text.
 */
package app.patienthome.more;

import com.alsatix.doctime.utilities.TextViewUtils;

import app.network.Resource;
import app.referral2.WalletSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletObserver extends Lambda implements Function1 {

    public WalletObserver(SimpleMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SimpleMoreFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                // Nothing is set when the response or its summary is null, so the previous amount
                // stays on screen.
                if (!(it.getData() == null || (it.getData().getWalletSummary() == null))) {

                    // The amount is cast to int, which drops the fraction, so 12.75 is shown as
                    // 12.
                    fragment.getBinding().incLayoutBalancePatients.tvRewardAmount
                            .setText(String.valueOf((int) it.getData().getWalletSummary().getAmount()));
                    // changeLocale runs after setText so that it acts on the new amount text.
                    TextViewUtils.INSTANCE.changeLocale(fragment.getBinding().incLayoutBalancePatients.tvRewardAmount, fragment.getLocale());
                }
                break;

            case LOADING:
                break;

            default:
                // left empty
        }
    }

}
