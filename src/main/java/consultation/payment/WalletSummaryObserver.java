/*
 * Reacts to each wallet summary result for the payment fragment by toggling its loading dialog
 * and, on a result with data, storing the balance and showing or hiding the wallet row. The status
 * ordinal picks the branch: 0 dismisses the dialog and reads the balance, 2 shows the loading
 * dialog, 1, 3 and 4 dismiss it, and any other value does nothing. The row test reads the
 * fragment's usablePercentage, so that field must already hold its value when a result arrives.
 */
package consultation.payment;

import android.view.View;

import app.network.Resource;
import app.referral2.WalletSummaryModel;
import com.alsatix.doctime.referral.model.Wallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletSummaryObserver extends Lambda implements Function1 {
    public final ConsultationPaymentFragment fragment;

    public WalletSummaryObserver(ConsultationPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin's generic Function1 entry point; the cast expects the observed value to be a
        // wallet summary resource.
        invoke((Resource<WalletSummaryModel>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> resource) {
        int statusOrdinal = resource.getStatus().ordinal();
        if (statusOrdinal == 0) {
            this.fragment.dismissDialog();
            WalletSummaryModel data = resource.getData();
            // Missing data or a missing wallet summary leaves the balance at 0.0, which then hides
            // the row.
            double amount = 0.0d;
            if (data != null) {
                Wallet walletSummary = data.getWalletSummary();
                if (walletSummary != null) {
                    amount = walletSummary.getAmount();
                }
            }
            this.fragment.walletBalance = amount;
            // The wallet row is shown only when there is a balance and a usable share of it.
            if (this.fragment.walletBalance > 0.0d && this.fragment.usablePercentage > 0) {
                this.fragment.getBinding().coveredByGroup.setVisibility(View.VISIBLE);
                this.fragment.updateWalletUI();
                return;
            } else {
                this.fragment.getBinding().coveredByGroup.setVisibility(View.GONE);
                return;
            }
        }
        if (statusOrdinal == 1) {
            this.fragment.dismissDialog();
            return;
        }
        if (statusOrdinal != 2) {
            if (statusOrdinal == 3 || statusOrdinal == 4) {
                this.fragment.dismissDialog();
            }
            return;
        }
        this.fragment.showLoadingDialog();
    }
}
