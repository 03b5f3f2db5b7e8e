/*
 * Applies the result of a wallet payable calculation to the e-commerce checkout screen. On ordinal
 * 0 with a calculated payable, a wallet amount of zero or less turns the wallet off and restores
 * the plain payment details. A positive amount shows the wallet rows, stores the payable on the
 * fragment and passes on the remaining balance. If the applied wallet leaves a payable with VAT of
 * zero or less, the payment method is hidden and the button reads place order. Otherwise the
 * payment method section is shown and the screen scrolls down. Other ordinals only show or dismiss
 * the loading dialog.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.widget.TextView;

import app.databinding.FragmentEcommerceCheckoutBinding;
import app.ecommerce.model.ModelCalculatedPayable;
import app.network.Resource;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails;
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;
import com.alsatix.doctime.referral.model.Wallet;
import com.alsatix.doctime.utilities.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletPayableObserver extends Lambda implements Function1 {
    public final EcommerceCheckoutFragment fragment;

    public WalletPayableObserver(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(1);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Resource<ModelCalculatedPayableResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCalculatedPayableResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        EcommerceCheckoutFragment ecommerceCheckoutFragment = this.fragment;
        if (ordinal == 0) {
            ecommerceCheckoutFragment.dismissDialog();
            ModelCalculatedPayableResponse data = resource.getData();
            // Without a calculated payable, the handler stops after dismissing the dialog, and the
            // wallet state and layout stay as they were.
            if ((data != null ? data.getCalculatedPayable() : null) != null) {
                ModelCalculatedPayable calculatedPayable = resource.getData().getCalculatedPayable();
                Double payableFromWallet = calculatedPayable != null ? calculatedPayable.getPayableFromWallet() : null;
                // The first read requires a non-null wallet amount. A null amount throws before
                // any state changes.
                Intrinsics.checkNotNull(payableFromWallet);
                // For example, an amount of 0.0 or -3.0 takes this branch, and 12.5 takes the else
                // branch.
                if (payableFromWallet.doubleValue() <= 0.0d) {
                    // Both fields are reset before setupPaymentDetailsUI runs, so it sees the
                    // wallet as not applied.
                    ecommerceCheckoutFragment.isWalletApplied = false;
                    ecommerceCheckoutFragment.appliedCalculatedPayable = null;
                    ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBilling.clWalletPoints.setVisibility(8);
                    ModelCalculatedDetails modelCalculatedDetails = ecommerceCheckoutFragment.calculatedDetails;
                    // calculatedDetails must already be set on the fragment, or this check throws.
                    Intrinsics.checkNotNull(modelCalculatedDetails);
                    EcommerceCheckoutFragment._access$setupPaymentDetailsUI(ecommerceCheckoutFragment, modelCalculatedDetails);
                    ModelCalculatedPayable calculatedPayable2 = resource.getData().getCalculatedPayable();
                    Wallet wallet = calculatedPayable2 != null ? calculatedPayable2.getWallet() : null;
                    // This branch requires the response to carry a wallet. The wallet goes to
                    // updateWalletUI with a label naming this branch.
                    Intrinsics.checkNotNull(wallet);
                    EcommerceCheckoutFragment._access$updateWalletUI(ecommerceCheckoutFragment, wallet, "observeWalletPayable - if");
                } else {
                    ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBilling.clWalletPoints.setVisibility(0);
                    ModelCalculatedPayable calculatedPayable3 = resource.getData().getCalculatedPayable();
                    Double payableFromWallet2 = calculatedPayable3 != null ? calculatedPayable3.getPayableFromWallet() : null;
                    if (payableFromWallet2 == null) {
                        payableFromWallet2 = new Double(0.0d);
                    }
                    // Each later read of the amount falls back to 0.0 on null, so the labels show
                    // a zero amount instead of failing.
                    String makeCurrencyWithFloat = FormatUtils.makeCurrencyWithFloat(payableFromWallet2.doubleValue(), false, ecommerceCheckoutFragment.getLocale());
                    TextView textView = ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).incWallet.tvBalanceUsed;
                    Context mContext = ecommerceCheckoutFragment.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    // The formatted amount fills the balance-used string resource.
                    textView.setText(mContext.getResources().getString(StringResourceIds.fmt_balance_used, makeCurrencyWithFloat));
                    TextView textView2 = ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBilling.tvWalletPoints;
                    ModelCalculatedPayable calculatedPayable4 = resource.getData().getCalculatedPayable();
                    Double payableFromWallet3 = calculatedPayable4 != null ? calculatedPayable4.getPayableFromWallet() : null;
                    StringBuilder pointsLabel = new StringBuilder("Acme points (");
                    if (payableFromWallet3 == null) {
                        payableFromWallet3 = new Double(0.0d);
                    }
                    // The points label uses the comma-free formatter with the second argument
                    // false and closes with "pts)".
                    pointsLabel.append(FormatUtils.makeCurrencyWithFloatWithOutComma(payableFromWallet3.doubleValue(), false));
                    pointsLabel.append("pts)");
                    textView2.setText(pointsLabel.toString());
                    TextView textView3 = ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBilling.tvWalletDiscount;
                    ModelCalculatedPayable calculatedPayable5 = resource.getData().getCalculatedPayable();
                    Double payableFromWallet4 = calculatedPayable5 != null ? calculatedPayable5.getPayableFromWallet() : null;
                    StringBuilder amountLabel = new StringBuilder("- ");
                    if (payableFromWallet4 == null) {
                        payableFromWallet4 = new Double(0.0d);
                    }
                    // The discount label starts with "- " and calls the same formatter with the
                    // second argument true, unlike the points label.
                    amountLabel.append(FormatUtils.makeCurrencyWithFloatWithOutComma(payableFromWallet4.doubleValue(), true));
                    textView3.setText(amountLabel.toString());
                    // isWalletApplied and appliedCalculatedPayable are set before
                    // setupPaymentDetailsUI is called, so it runs with the wallet applied.
                    ecommerceCheckoutFragment.isWalletApplied = true;
                    ModelCalculatedPayable calculatedPayable6 = resource.getData().getCalculatedPayable();
                    Intrinsics.checkNotNull(calculatedPayable6);
                    ecommerceCheckoutFragment.appliedCalculatedPayable = calculatedPayable6;
                    ModelCalculatedDetails modelCalculatedDetails2 = ecommerceCheckoutFragment.calculatedDetails;
                    Intrinsics.checkNotNull(modelCalculatedDetails2);
                    EcommerceCheckoutFragment._access$setupPaymentDetailsUI(ecommerceCheckoutFragment, modelCalculatedDetails2);
                    ModelCalculatedPayable calculatedPayable7 = resource.getData().getCalculatedPayable();
                    Double remainingBalance = calculatedPayable7 != null ? calculatedPayable7.getRemainingBalance() : null;
                    if (remainingBalance == null) {
                        remainingBalance = new Double(0.0d);
                    }
                    // A new Wallet carries the remaining balance, which is 0.0 when missing. The
                    // other constructor arguments are fixed values.
                    EcommerceCheckoutFragment._access$updateWalletUI(ecommerceCheckoutFragment, new Wallet(-1, remainingBalance.doubleValue(), 0.0d, null, 8, null), "observeWalletPayable - else");
                }
                // This is entered only when the wallet is applied. If payableWithVat is missing,
                // control falls through to the normal payment layout below.
                if (ecommerceCheckoutFragment.isWalletApplied) {
                    ModelCalculatedPayable modelCalculatedPayable2 = ecommerceCheckoutFragment.appliedCalculatedPayable;
                    if ((modelCalculatedPayable2 != null ? modelCalculatedPayable2.getPayableWithVat() : null) != null) {
                        ModelCalculatedPayable modelCalculatedPayable3 = ecommerceCheckoutFragment.appliedCalculatedPayable;
                        Double payableWithVat = modelCalculatedPayable3 != null ? modelCalculatedPayable3.getPayableWithVat() : null;
                        if (payableWithVat == null) {
                            payableWithVat = new Double(0.0d);
                        }
                        // For example, a payableWithVat of 0.0 hides the payment method and the
                        // VAT note, shows the bottom bar and separator, and relabels the button. A
                        // value of 50.0 goes to the layout below instead.
                        if (payableWithVat.doubleValue() <= 0.0d) {
                            ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clPaymentMethod.setVisibility(8);
                            ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBottom.setVisibility(0);
                            ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).viewSeparator.setVisibility(0);
                            ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).tvIncludingVat.setVisibility(8);
                            TextView button = ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).btnPayWithMobileBalance;
                            Context mContext2 = ecommerceCheckoutFragment.getMContext();
                            Intrinsics.checkNotNull(mContext2);
                            button.setText(mContext2.getResources().getString(StringResourceIds.label_place_order));
                            // Returning here skips the payment-method layout and the scroll that
                            // follow.
                            return;
                        }
                    }
                }
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clPaymentMethod.setVisibility(0);
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBottom.setVisibility(0);
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).viewSeparator.setVisibility(8);
                // This is reached when the wallet is off or still leaves an amount to pay. The
                // payment method and bottom bar are shown and the separator is hidden before the
                // scroll.
                EcommerceCheckoutFragment._access$scrollToBottom(ecommerceCheckoutFragment);
            }
        } else if (ordinal == 1) {
            // Ordinals 1, 3 and 4 only dismiss the dialog and leave the wallet state untouched.
            ecommerceCheckoutFragment.dismissDialog();
        } else if (ordinal == 2) {
            ecommerceCheckoutFragment.showLoadingDialog();
        } else if (ordinal == 3) {
            ecommerceCheckoutFragment.dismissDialog();
        } else if (ordinal == 4) {
            ecommerceCheckoutFragment.dismissDialog();
        }
    }
}
