/*
 * Applies each Resource of a visit-fee request to the CheckoutFragment's payment overview. Loading
 * shows the dialog, error and network error log and dismiss it, and session expired only logs.
 * Success stores the fee with VAT in consultationFee2 and basePrice and the VAT amount in
 * payableAmount. It then fills the subtotal, VAT, net total, cashback and wallet rows, and
 * switches sections depending on whether that fee is zero. Every label prefers a non-empty string
 * held on the fragment and otherwise falls back to a string resource.
 */
package app.payment2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.models.appointment.VisitFeeData;
import com.alsatix.doctime.models.appointment.VisitFeesResponse;
import com.alsatix.doctime.referral.model.Wallet;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;

import app.databinding.BlPaymentOverviewBinding;
import app.helpers.CurrencyViewHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VisitFeesObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    /**
     * Function1 entry point; the argument must be a Resource or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    // Status ordinals: 0 success, 1 error, 2 loading, 3 network error, 4 session expired
    public final void invoke(Resource<VisitFeesResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        CheckoutFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Session expiry only logs here; the dialog is left in whatever state it
                        // was in.
                        if (ordinal == 4) {
                            Log.d(fragment.TAG, "initObservers: observeVisitFees() -> Session expired");
                        }
                    } else {
                        Log.d(fragment.TAG, "initObservers: observeVisitFees() -> Network error");
                        // No message is shown to the user for errors in this observer, only the
                        // dialog is closed.
                        fragment.dismissDialog();
                    }
                } else {
                    fragment.showLoadingDialog();
                }
            } else {
                Log.d(fragment.TAG, "initObservers: observeVisitFees() -> Error");
                fragment.dismissDialog();
            }
        } else {
            fragment.dismissDialog();
            VisitFeesResponse response = resource.getData();
            VisitFeeData visitFee;
            if (response != null) {
                visitFee = response.getData();
            } else {
                visitFee = null;
            }
            // A null response or null fee data stops here, after the dialog is already dismissed,
            // leaving the overview unchanged.
            if (visitFee != null) {
                Log.e(fragment.TAG, "observeVisitFees: " + fragment.gson.toJson(visitFee));
                Double feesForPatientWithVat = visitFee.getFeesForPatientWithVat();
                // Both fields receive the same fee with VAT; the free/paid decisions further down
                // read consultationFee2.
                fragment.consultationFee2 = feesForPatientWithVat;
                fragment.basePrice = visitFee.getFeesForPatientWithVat();
                TextView subTotalView = fragment.getBinding().subTotal;
                Double fee = visitFee.getFee();
                String subTotalText;
                // Only an exact 0.0 fee shows the free label; for example 500.0 is formatted as
                // currency in the fragment's locale.
                if (fee != null && fee == 0.0) {
                    if (fragment.freeLabel == null || fragment.freeLabel.length() == 0) {
                        Context context = fragment.getMContext();
                        subTotalText = context.getString(StringResourceIds.label_free);
                    } else {
                        subTotalText = fragment.freeLabel;
                    }
                } else {
                    Double feeValue = visitFee.getFee();
                    subTotalText = FormatUtils.makeCurrencyWithFloat(feeValue.doubleValue(), true, fragment.getLocale());
                }
                subTotalView.setText(subTotalText);
                Double vatAmount = visitFee.getVatAmount();
                // payableAmount here takes the VAT amount, which is what the helper call below
                // receives along with tvVat.
                fragment.payableAmount = vatAmount;
                TextView vatView = fragment.getBinding().tvVat;
                // The helper's return value is cast to the overview binding, and its tvNetTotal
                // receives the net total.
                TextView netTotalView = ((BlPaymentOverviewBinding) CurrencyViewHelper.showCurrency(fragment, fragment.payableAmount, true, vatView)).tvNetTotal;
                String netTotalText;
                // The net total is the fee with VAT, so a visit priced 0.0 including VAT reads as
                // free even if the subtotal row shows a number.
                if (fragment.consultationFee2 == 0.0) {
                    if (fragment.freeLabel == null || fragment.freeLabel.length() == 0) {
                        Context context = fragment.getMContext();
                        netTotalText = context.getString(StringResourceIds.label_free);
                    } else {
                        netTotalText = fragment.freeLabel;
                    }
                } else {
                    netTotalText = FormatUtils.makeCurrencyWithFloat(fragment.consultationFee2, true, fragment.getLocale());
                }
                netTotalView.setText(netTotalText);
                Double cashback = visitFee.getCashback();
                // The cashback is unboxed, and any positive value shows the row; for example 5.0
                // renders as "(5.0% " followed by the label and ")".
                if (cashback > 0.0) {
                    fragment.getBinding().tvCashback.setVisibility(View.VISIBLE);
                    TextView cashbackView = fragment.getBinding().tvCashback;
                    Double cashbackPercent = visitFee.getCashback();
                    String cashbackLabel;
                    // cachedSummary, when non-empty, replaces the cashback string resource as the
                    // label text.
                    if (fragment.cachedSummary == null || fragment.cachedSummary.length() == 0) {
                        Context context = fragment.getMContext();
                        cashbackLabel = context.getString(StringResourceIds.label_cashback);
                    } else {
                        cashbackLabel = fragment.cachedSummary;
                    }
                    cashbackView.setText("(" + cashbackPercent + "% " + cashbackLabel + ")");
                } else {
                    fragment.getBinding().tvCashback.setVisibility(View.GONE);
                }
                // Free visit: VAT and payment-method sections are hidden, and wallet and promo
                // rows follow isPointsRedeemed and promo.
                if (fragment.consultationFee2 == 0.0) {
                    fragment.getBinding().grpVat.setVisibility(View.GONE);
                    fragment.getBinding().clPaymentMethod.setVisibility(View.GONE);
                    // When points are not redeemed and promo is null, none of these branches runs,
                    // so both rows keep their previous visibility.
                    if (fragment.isPointsRedeemed && fragment.promo == null) {
                        fragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.VISIBLE);
                        fragment.getBinding().clPromo.setVisibility(View.GONE);
                    } else if (fragment.isPointsRedeemed && fragment.promo != null) {
                        fragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.VISIBLE);
                        fragment.getBinding().clPromo.setVisibility(View.VISIBLE);
                    } else if (!fragment.isPointsRedeemed && fragment.promo != null) {
                        fragment.getBinding().incDoctimeWallet.getRoot().setVisibility(View.GONE);
                        fragment.getBinding().clPromo.setVisibility(View.VISIBLE);
                    }
                    // The bottom bar is always shown for a free visit, with the payable amount
                    // reading as free.
                    fragment.getBinding().clBottom.setVisibility(View.VISIBLE);
                    fragment.getBinding().tvIncludingVat.setVisibility(View.GONE);
                    TextView payableAmountView = fragment.getBinding().tvPayableAmount;
                    String payableAmountText;
                    if (fragment.freeLabel == null || fragment.freeLabel.length() == 0) {
                        Context context = fragment.getMContext();
                        payableAmountText = context.getString(StringResourceIds.label_free);
                    } else {
                        payableAmountText = fragment.freeLabel;
                    }
                    payableAmountView.setText(payableAmountText);
                    TextView payButton = fragment.getBinding().btnPayWithMobileBalance;
                    String buttonText = null;
                    // The comparison ignores case, so "doctor" matches too; any other provider
                    // type, including null, gets the consultant text.
                    if (StringsKt.equals(fragment.providerType, "Doctor", true)) {
                        if (fragment.doctorButtonText == null || fragment.doctorButtonText.length() == 0) {
                            Context context = fragment.getMContext();
                            // With no context, buttonText stays null and the button is given null
                            // text.
                            if (context != null) {
                                buttonText = context.getString(StringResourceIds.btn_see_doctor_now);
                            }
                        } else {
                            buttonText = fragment.doctorButtonText;
                        }
                    } else {
                        if (fragment.consultantButtonText == null || fragment.consultantButtonText.length() == 0) {
                            Context context = fragment.getMContext();
                            if (context != null) {
                                buttonText = context.getString(StringResourceIds.btn_see_consultant_now);
                            }
                        } else {
                            buttonText = fragment.consultantButtonText;
                        }
                    }
                    payButton.setText(buttonText);
                } else {
                    fragment.getBinding().grpVat.setVisibility(View.VISIBLE);
                    fragment.getBinding().clPaymentMethod.setVisibility(View.VISIBLE);
                    fragment.getBinding().clPromo.setVisibility(View.VISIBLE);
                    // For a paid visit the bottom bar appears only when autoRenewState is
                    // positive; zero or negative hides it.
                    fragment.getBinding().clBottom.setVisibility(fragment.autoRenewState > 0 ? View.VISIBLE : View.GONE);
                    fragment.getBinding().tvIncludingVat.setVisibility(View.VISIBLE);
                }
                Double payableFromWallet = visitFee.getPayableFromWallet();
                // A null wallet payment counts as 0.0, so only a positive amount shows the wallet
                // deduction rows.
                if ((payableFromWallet != null ? payableFromWallet.doubleValue() : 0.0) > 0.0) {
                    Double walletAmount = visitFee.getPayableFromWallet();
                    // The same formatted amount feeds the balance-used text and the deduction line
                    // below, so both always show the same figure.
                    String deductableBalance = FormatUtils.makeCurrencyWithFloatWithOutComma(walletAmount, false);
                    TextView balanceUsedView = fragment.getBinding().incDoctimeWallet.tvDoctimePoints;
                    LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                    String balanceUsedText;
                    if (fragment.balanceUsedFormat == null || fragment.balanceUsedFormat.length() == 0) {
                        Context context = fragment.getMContext();
                        balanceUsedText = context.getResources().getString(StringResourceIds.fmt_balance_used, String.valueOf(deductableBalance));
                    } else {
                        // A non-empty balanceUsedFormat is filled with the amount instead of the
                        // string resource.
                        balanceUsedText = localeTextUtils.getFormattedString(fragment.balanceUsedFormat, new Object[]{deductableBalance});
                    }
                    balanceUsedView.setText(balanceUsedText);
                    TextView availablePointsView = fragment.getBinding().incDoctimeWallet.tvRemainingPoints;
                    String availablePointsText;
                    if (fragment.availablePointsFormat == null || fragment.availablePointsFormat.length() == 0) {
                        Context context = fragment.getMContext();
                        Resources resources = context.getResources();
                        Double remainingBalance = visitFee.getRemainingBalance();
                        // A null remaining balance is formatted as 0.0 rather than left blank.
                        Object[] formatArgs = new Object[]{FormatUtils.makeCurrencyWithFloatWithOutComma(remainingBalance != null
                                ? remainingBalance.doubleValue() : 0.0, false)};
                        availablePointsText = resources.getString(StringResourceIds.fmt_available_points, formatArgs);
                    } else {
                        Double remainingBalance = visitFee.getRemainingBalance();
                        Object[] formatArgs = new Object[]{FormatUtils.makeCurrencyWithFloatWithOutComma(remainingBalance != null
                                ? remainingBalance.doubleValue() : 0.0, false)};
                        availablePointsText = localeTextUtils.getFormattedString(fragment.availablePointsFormat, formatArgs);
                    }
                    availablePointsView.setText(availablePointsText);
                    // shown as a deduction
                    fragment.getBinding().tvDoctimeBalance.setText("- " + deductableBalance);
                    fragment.getBinding().grpDoctimeBalance.setVisibility(View.VISIBLE);
                } else {
                    // Without a wallet payment the balance group is hidden either way; a positive
                    // remaining balance with a non-null wallet also refreshes the wallet UI.
                    Double remainingBalance = visitFee.getRemainingBalance();
                    if ((remainingBalance != null ? remainingBalance.doubleValue() : 0.0) > 0.0) {
                        Wallet wallet = visitFee.getWallet();
                        if (wallet != null) {
                            fragment.updateWalletUI(wallet);
                        }
                        fragment.getBinding().grpDoctimeBalance.setVisibility(View.GONE);
                    } else {
                        fragment.getBinding().grpDoctimeBalance.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public VisitFeesObserver(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
