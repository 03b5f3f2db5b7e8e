/*
 * Shows or hides the wallet section of the checkout screen from a wallet summary result. Only the
 * ordinal 0 status is handled. The section is shown and filled through updateWalletUI when the
 * wallet amount is positive and the fragment's usablePointsPercent is above zero; otherwise it is
 * hidden. Other statuses leave the section as it is.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.referral.model.Wallet;

import app.network.Resource;
import app.databinding.FragmentEcommerceCheckoutBinding;
import app.referral2.WalletSummaryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletSummaryObserver extends Lambda implements Function1 {
    public WalletSummaryObserver(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(1);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> resource) {
        Wallet wallet;
        if (resource.getStatus().ordinal() == 0) {
            if (resource.getData() == null) {
                wallet = null;
            } else {
                wallet = resource.getData().getWalletSummary();
            }
            EcommerceCheckoutFragment ecommerceCheckoutFragment = this.fragment;
            if (wallet != null) {
                Double amount = null;
                Wallet currentWallet = resource.getData().getWalletSummary();
                if (currentWallet != null) {
                    amount = currentWallet.getAmount();
                }
                // If a wallet is present but its amount is null, checkNotNull throws here.
                Intrinsics.checkNotNull(amount);
                // Example: an amount of 120.0 with usablePointsPercent 10 shows the section, while
                // an amount of 0.0 or a percent of 0 falls through to hiding it.
                if (amount.doubleValue() > 0.0d && ecommerceCheckoutFragment.usablePointsPercent > 0) {
                    ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).incDoctimeWallet.getRoot().setVisibility(0);
                    Wallet walletSummary = resource.getData().getWalletSummary();
                    Intrinsics.checkNotNull(walletSummary);
                    EcommerceCheckoutFragment._access$updateWalletUI(ecommerceCheckoutFragment, walletSummary, "observeWalletSummary");
                    return;
                }
            }
            ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).incDoctimeWallet.getRoot().setVisibility(8);
        }
    }

    public final EcommerceCheckoutFragment fragment;
}
