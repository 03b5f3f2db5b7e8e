/*
 * Callback for wallet summary responses on CheckoutFragment. At ordinal 0 with a wallet, it makes
 * the wallet section visible and calls updateWalletUI only when both the wallet amount and the
 * fragment's payableAmount are positive. Ordinals 1, 3 and 4 dismiss the dialog, and ordinal 2
 * shows the loading dialog.
 */
package app.payment2;

import android.view.View;
import com.alsatix.doctime.referral.model.Wallet;

import app.network.Resource;
import app.referral2.WalletSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletSummaryObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public WalletSummaryObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        invoke((Resource<WalletSummaryModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<WalletSummaryModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        final CheckoutFragment checkoutFragment = this.fragment;
        Double amount = null;
        switch (ordinal) {
            case 0: {
                checkoutFragment.dismissDialog();
                // The outer check guarantees both data and wallet exist, so the inner wallet null
                // test always passes.
                if ((resource.getData() != null ? resource.getData().getWalletSummary() : null) != null) {
                    Wallet wallet = resource.getData().getWalletSummary();
                    if (wallet != null) {
                        amount = wallet.getAmount();
                    }
                    // A wallet with a null amount makes checkNotNull throw a NullPointerException.
                    Intrinsics.checkNotNull(amount);
                    // For example, amount 50.0 with payableAmount 200 shows the section, while
                    // amount 50.0 with payableAmount 0 returns without touching it. Nothing here
                    // hides the section, so it keeps whatever visibility it already had.
                    if (amount > 0.0 && checkoutFragment.payableAmount > 0) {
                        checkoutFragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.VISIBLE);
                        checkoutFragment.updateWalletUI(wallet);
                        return;
                    }
                    return;
                }
                break;
            }
            case 1: {
                checkoutFragment.dismissDialog();
                break;
            }
            case 2: {
                checkoutFragment.showLoadingDialog();
                break;
            }
            default: {
                // Ordinals 3 and 4 both just dismiss the dialog, and any other value falls out of
                // the switch.
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        break;
                    } else {
                        checkoutFragment.dismissDialog();
                        break;
                    }
                } else {
                    checkoutFragment.dismissDialog();
                    break;
                }
            }
        }
    }

}
