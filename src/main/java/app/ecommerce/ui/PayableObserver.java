/*
 * Reacts to the wallet-payable calculation on the checkout screen: loading and error statuses
 * toggle the fragment's progress dialog, and a successful result decides whether wallet points are
 * applied. When the amount payable from the wallet is positive, it fills the wallet labels, stores
 * the calculated payable on the fragment as walletSummary, sets useWallet and shows the remaining
 * balance; otherwise it clears both fields and hides the points row. In both cases it redraws the
 * payment details from the fragment's calculatedDetails. It then either hides the payment-method
 * section and shows a place-order button, when the VAT-inclusive payable is covered, or shows that
 * section and scrolls to the bottom.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.widget.TextView;

import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails;
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;
import com.alsatix.doctime.referral.model.Wallet;

import app.databinding.FragmentCheckoutBinding;

import app.ecommerce.model.ModelCalculatedPayable;

import app.network.Resource;

import app.resources2.StringResourceIds;

import com.alsatix.doctime.utilities.FormatUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PayableObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public PayableObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCalculatedPayableResponse> resource) {
        // Switches on the status ordinal: 2 shows the loading dialog, 1, 3 and 4 only dismiss it,
        // 0 takes the success path below, and any other ordinal is ignored.
        int i = resource.getStatus().ordinal();
        if (i == 1) {
            this.fragment.dismissDialog();
            return;
        }
        if (i == 2) {
            this.fragment.showLoadingDialog();
            return;
        }
        if (i == 3) {
            this.fragment.dismissDialog();
            return;
        }
        if (i == 4) {
            this.fragment.dismissDialog();
            return;
        }
        if (i != 0) {
            return;
        }
        this.fragment.dismissDialog();
        ModelCalculatedPayableResponse data = resource.getData();
        // A success without data or without a calculated payable just leaves the dialog dismissed
        // and the screen unchanged.
        if ((data != null ? data.getCalculatedPayable() : null) != null) {
            ModelCalculatedPayable calculatedPayable0 = resource.getData().getCalculatedPayable();
            Double payableFromWalletValue = calculatedPayable0 != null ? calculatedPayable0.getPayableFromWallet() : null;
            // A missing amount is treated as 0.0, which sends the flow to the no-wallet branch.
            double payableFromWallet = payableFromWalletValue != null ? payableFromWalletValue : 0.0;

            Double payableWithVat = null;
            // An amount of zero or less, e.g. 0.0, means the wallet pays nothing, so the flag and
            // stored summary are cleared before the payment details are redrawn.
            if (payableFromWallet <= 0.0) {
                this.fragment.useWallet = false;
                this.fragment.walletSummary = null;
                ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentDetails.groupWalletPoints.setVisibility(8);
                CheckoutFragment checkoutFragment = this.fragment;
                ModelCalculatedDetails modelCalculatedDetails = checkoutFragment.calculatedDetails;
                // Throws if calculatedDetails was never set, so this observer relies on the
                // fragment having loaded its details before the payable result arrives.
                Intrinsics.checkNotNull(modelCalculatedDetails);
                CheckoutFragment._access$setupPaymentDetailsUI(checkoutFragment, modelCalculatedDetails);
                ModelCalculatedPayable calculatedPayable1 = resource.getData().getCalculatedPayable();
                Wallet wallet = calculatedPayable1 != null ? calculatedPayable1.getWallet() : null;
                // This branch requires the response to carry a wallet; a null wallet throws here,
                // after the payment details have already been redrawn.
                Intrinsics.checkNotNull(wallet);
                CheckoutFragment._access$updateWalletUI(this.fragment, wallet, "observeWalletPayable - if");
            } else {
                ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentDetails.groupWalletPoints.setVisibility(0);
                ModelCalculatedPayable calculatedPayable1 = resource.getData().getCalculatedPayable();
                Double payableFromWallet1 = calculatedPayable1 != null ? calculatedPayable1.getPayableFromWallet() : null;
                // This text is formatted with the fragment's locale, while the points label and
                // amount below use the formatter without commas.
                String makeCurrencyWithFloat = FormatUtils.makeCurrencyWithFloat(payableFromWallet1 != null ? payableFromWallet1 : 0.0, false, this.fragment.getLocale());
                TextView textView = ((FragmentCheckoutBinding) this.fragment.getBinding()).incDoctimeWallet.tvBalanceUsed;
                Context mContext = this.fragment.getMContext();
                Intrinsics.checkNotNull(mContext);
                textView.setText(mContext.getResources().getString(StringResourceIds.fmt_balance_used, makeCurrencyWithFloat));
                TextView textView2 = ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentDetails.tvWalletPointsLabel;
                ModelCalculatedPayable calculatedPayable2 = resource.getData().getCalculatedPayable();
                Double payableFromWalletValue2 = calculatedPayable2 != null ? calculatedPayable2.getPayableFromWallet() : null;
                double payableFromWallet2 = payableFromWalletValue2 != null ? payableFromWalletValue2 : 0.0;
                // Example: if the formatter returns 150, the label reads "Healix points (150pts)"
                // and the amount row below reads "- 150".
                StringBuilder append = new StringBuilder().append("Healix points (");
                textView2.setText(append.append(FormatUtils.makeCurrencyWithFloatWithOutComma(payableFromWallet2, false)).append("pts)").toString());
                TextView textView3 = ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentDetails.tvWalletPointsAmount;
                ModelCalculatedPayable calculatedPayable3 = resource.getData().getCalculatedPayable();
                Double payableFromWalletValue3 = calculatedPayable3 != null ? calculatedPayable3.getPayableFromWallet() : null;
                double payableFromWallet3 = payableFromWalletValue3 != null ? payableFromWalletValue3 : 0.0;
                textView3.setText("- " + FormatUtils.makeCurrencyWithFloatWithOutComma(payableFromWallet3, true));
                // useWallet and walletSummary are set before setupPaymentDetailsUI runs, so both
                // the redraw and the VAT check below see the wallet as applied.
                this.fragment.useWallet = true;
                CheckoutFragment checkoutFragment2 = this.fragment;
                ModelCalculatedPayable calculatedPayable = resource.getData().getCalculatedPayable();
                Intrinsics.checkNotNull(calculatedPayable);
                checkoutFragment2.walletSummary = calculatedPayable;
                CheckoutFragment checkoutFragment3 = this.fragment;
                ModelCalculatedDetails modelCalculatedDetails2 = checkoutFragment3.calculatedDetails;
                Intrinsics.checkNotNull(modelCalculatedDetails2);
                CheckoutFragment._access$setupPaymentDetailsUI(checkoutFragment3, modelCalculatedDetails2);
                ModelCalculatedPayable calculatedPayable5 = resource.getData().getCalculatedPayable();
                Double remainingBalance = calculatedPayable5 != null ? calculatedPayable5.getRemainingBalance() : null;
                // The remaining balance, or 0.0 when it is missing, is shown through a locally
                // built Wallet; only the second constructor argument comes from the response.
                Wallet wallet2 = new Wallet(-1, remainingBalance != null ? remainingBalance : 0.0, 0.0, null, 8, null);
                CheckoutFragment._access$updateWalletUI(this.fragment, wallet2, "observeWalletPayable - else");
            }
            // useWallet can only be true here through the positive branch above, so walletSummary
            // is the calculated payable that was just stored.
            if (this.fragment.useWallet) {
                ModelCalculatedPayable walletSummary = this.fragment.walletSummary;
                if ((walletSummary != null ? walletSummary.getPayableWithVat() : null) != null) {
                    ModelCalculatedPayable walletSummary2 = this.fragment.walletSummary;
                    if (walletSummary2 != null) {
                        payableWithVat = walletSummary2.getPayableWithVat();
                    }
                    Intrinsics.checkNotNull(payableWithVat);
                    // A VAT-inclusive payable of zero or less, e.g. 0.0, means the wallet covers
                    // the order: the method picker and VAT note are hidden, the button is
                    // relabelled to place the order, and the method returns without scrolling.
                    if (payableWithVat.doubleValue() <= 0.0) {
                        ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentMethod.getRoot().setVisibility(8);
                        ((FragmentCheckoutBinding) this.fragment.getBinding()).groupPaymentSection.setVisibility(0);
                        ((FragmentCheckoutBinding) this.fragment.getBinding()).tvIncludingVat.setVisibility(8);
                        TextView textView4 = ((FragmentCheckoutBinding) this.fragment.getBinding()).btnPay;
                        Context mContext2 = this.fragment.getMContext();
                        Intrinsics.checkNotNull(mContext2);
                        textView4.setText(mContext2.getResources().getString(StringResourceIds.label_place_order));
                        return;
                    }
                }
            }
            ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentMethod.getRoot().setVisibility(0);
            ((FragmentCheckoutBinding) this.fragment.getBinding()).groupPaymentSection.setVisibility(0);
            ((FragmentCheckoutBinding) this.fragment.getBinding()).tvIncludingVat.setVisibility(0);
            // Reached when no wallet is used or the VAT-inclusive payable is missing or positive;
            // the payment method and VAT note are shown again before scrolling.
            CheckoutFragment._access$scrollToBottom(this.fragment);
        }
    }
}
