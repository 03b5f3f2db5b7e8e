/*
 * Shows or hides the wallet panel on the checkout screen when a wallet-summary Resource arrives
 * with status ordinal 0; other statuses leave it untouched. The panel is made visible and filled
 * through updateWalletUI only when the wallet amount is above zero and the fragment's calculated
 * payable is known and positive; every other successful result hides it.
 */
package app.ecommerce.ui;

import android.view.View;
import com.alsatix.doctime.referral.model.Wallet;

import app.network.Resource;


import app.referral2.WalletSummaryModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutWalletSummaryObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CheckoutWalletSummaryObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> resource) {
        if (resource.getStatus().ordinal() == 0) {
            WalletSummaryModel data = resource.getData();
            Wallet walletSummary = data != null ? data.getWalletSummary() : null;
            CheckoutFragment checkoutFragment = this.fragment;
            if (walletSummary != null) {
                Wallet walletSummary2 = resource.getData().getWalletSummary();
                // Example: an amount of 50.0 with a payable of 200 shows the panel, while an
                // amount of 0.0 or a payable that is 0 or missing falls through to GONE.
                if ((walletSummary2 != null ? walletSummary2.getAmount() : 0.0) > 0.0 && checkoutFragment.getCalculatedDetails() != null && checkoutFragment.getCalculatedDetails().getPayable() != null && checkoutFragment.getCalculatedDetails().getPayable() > 0) {
                    checkoutFragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.VISIBLE);
                    Wallet walletSummary3 = resource.getData().getWalletSummary();
                    Intrinsics.checkNotNull(walletSummary3);
                    checkoutFragment.updateWalletUI(walletSummary3, "observeWalletSummary");
                    // Returning here skips the hide below, which is reached by every successful
                    // result that fails these checks.
                    return;
                }
            }
            checkoutFragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.GONE);
        }
    }
}
