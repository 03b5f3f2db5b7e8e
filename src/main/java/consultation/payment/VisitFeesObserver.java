/*
 * Applies a visit-fee lookup to the payment screen. On success it stores the fee and the wallet
 * deduction on the fragment. It then fills the fee, VAT, wallet-points, promo and platform-charge
 * rows, and chooses which of the covered-by, promo and points sections are visible. That choice
 * depends on the fee, the applied promo, the special fee and whether points are used. Next it
 * decides whether a just-added patient leads straight to creating the visit or to an eligibility
 * dialog, and it finishes by letting the fragment rebuild its covered-by section. Other statuses
 * only open or close the loading dialog.
 */
package consultation.payment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.models.ModelPromo;
import com.alsatix.doctime.models.appointment.VisitFeeData;
import com.alsatix.doctime.models.appointment.VisitFeesResponse;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.resources2.StringResourceIds;
import timber.log.Timber;

public final class VisitFeesObserver extends Lambda implements Function1 {
    public final ConsultationPaymentFragment fragment;

    public VisitFeesObserver(ConsultationPaymentFragment consultationPaymentFragment) {
        super(1);
        this.fragment = consultationPaymentFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<VisitFeesResponse> result) {
        VisitFeeData visitFeeData;
        // Starts true and is set to false only in the points branch below, when no promo is
        // applied and the fee is zero; that hides the promo entry.
        boolean z = true;
        // status ordinal 0 carries the loaded data, 2 means loading
        switch (result.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                VisitFeesResponse data = result.getData();
                // A null response leaves visitFeeData null, which skips every fee row but still
                // reaches the name-field check and setupCoveredByUI at the end.
                if (data == null) {
                    visitFeeData = null;
                } else {
                    visitFeeData = data.getData();
                }
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                final ConsultationPaymentFragment consultationPaymentFragment = this.fragment;
                ConsultationPaymentFragment consultationPaymentFragment2 = consultationPaymentFragment;
                // All fee rows and section choices below depend on the fee data; without it the
                // fragment keeps whatever fee values it already held.
                if (visitFeeData != null) {
                    ConsultationPaymentFragment consultationPaymentFragment3 = consultationPaymentFragment2;
                    Double feesForPatientWithVat = visitFeeData.getFeesForPatientWithVat();
                    // The patient fee including VAT must be present; a null value throws here
                    // before any view is touched.
                    Intrinsics.checkNotNull(feesForPatientWithVat);
                    consultationPaymentFragment3.visitFee = feesForPatientWithVat.doubleValue();
                    // This stays nullable; null is read as zero wherever it is used below.
                    consultationPaymentFragment3.walletAmountDue = visitFeeData.getPayableFromWallet();
                    // An exact zero fee labels the net amount as free and swaps the pay-with
                    // section for the plain proceed button; any other fee shows the formatted
                    // amount together with the payment choices.
                    if (consultationPaymentFragment3.visitFee == 0.0d) {
                        TextView textView2 = consultationPaymentFragment3.getBinding().paymentDetails.tvNetAmount;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.paymentDetails.tvNetAmount");
                        // Passes both the fragment's own free-label text and the string resource
                        // id to the helper.
                        textViewUtils.setLocaleText(textView2, consultationPaymentFragment3.freeLabel, StringResourceIds.label_free);
                        consultationPaymentFragment3.getBinding().payWith.getRoot().setVisibility(View.GONE);
                        consultationPaymentFragment3.getBinding().proceedNext.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        consultationPaymentFragment3.getBinding().paymentDetails.tvNetAmount.setText(FormatUtils.makeCurrencyWithFloat(consultationPaymentFragment3.visitFee, true, consultationPaymentFragment.getLocale()));
                        consultationPaymentFragment3.getBinding().payWith.getRoot().setVisibility(View.VISIBLE);
                        consultationPaymentFragment3.getBinding().proceedNext.getRoot().setVisibility(View.GONE);
                    }
                    Double fee = visitFeeData.getFee();
                    // A missing base fee counts as zero; this value feeds the fee row and, later,
                    // the covered amount.
                    double doubleValue = fee != null ? fee.doubleValue() : 0.0d;
                    // The covered row is filled here only when the patient is covered; the
                    // covered-by branches below may write it again with the same value.
                    if (consultationPaymentFragment3.isCoveredByForPatient()) {
                        consultationPaymentFragment3.getBinding().paymentDetails.tvCoveredAmount.setText(FormatUtils.makeCurrencyWithFloat(doubleValue, true, consultationPaymentFragment.getLocale()));
                    }
                    consultationPaymentFragment3.getBinding().paymentDetails.tvFeeAmount.setText(FormatUtils.makeCurrencyWithFloat(doubleValue, true, consultationPaymentFragment.getLocale()));
                    Double vatAmount = visitFeeData.getVatAmount();
                    double doubleValue2 = vatAmount != null ? vatAmount.doubleValue() : 0.0d;
                    // The VAT group is shown only for a positive amount, so a zero or missing VAT
                    // hides it.
                    if (doubleValue2 > 0.0d) {
                        TextView textView3 = consultationPaymentFragment3.getBinding().paymentDetails.tvVatAmount;
                        Double vatAmount2 = visitFeeData.getVatAmount();
                        textView3.setText(FormatUtils.makeCurrencyWithFloat(vatAmount2 != null ? vatAmount2.doubleValue() : 0.0d, true, consultationPaymentFragment.getLocale()));
                        consultationPaymentFragment3.getBinding().paymentDetails.vatGroup.setVisibility(View.VISIBLE);
                    } else {
                        consultationPaymentFragment3.getBinding().paymentDetails.vatGroup.setVisibility(View.GONE);
                    }
                    Double walletAmountDue = consultationPaymentFragment3.walletAmountDue;
                    double doubleValue3 = walletAmountDue != null ? walletAmountDue.doubleValue() : 0.0d;
                    LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                    // A positive wallet amount due selects the points branch; a null or zero
                    // amount selects the branch that turns points off.
                    if (doubleValue3 > 0.0d) {
                        // This is set before the promo and covered-by decisions below, which read
                        // it to choose the visible sections.
                        consultationPaymentFragment3.isUsingDoctimePoints = true;
                        Double walletAmountDue2 = consultationPaymentFragment3.walletAmountDue;
                        // The deduction row shows the wallet amount with a leading minus sign.
                        consultationPaymentFragment3.getBinding().paymentDetails.tvPointsDeduction.setText("-" + FormatUtils.makeCurrencyWithFloat(walletAmountDue2 != null ? walletAmountDue2.doubleValue() : 0.0d, true, consultationPaymentFragment.getLocale()));
                        consultationPaymentFragment3.getBinding().paymentDetails.pointsDeductionGroup.setVisibility(View.VISIBLE);
                        // The amount is formatted without a thousands separator, and its digits
                        // are converted for the fragment's locale before going into the
                        // balance-used format.
                        String makeCurrencyWithFloatWithOutComma = consultationPaymentFragment3.walletAmountDue != null ? FormatUtils.makeCurrencyWithFloatWithOutComma(consultationPaymentFragment3.walletAmountDue, false) : "0";
                        Intrinsics.checkNotNullExpressionValue(makeCurrencyWithFloatWithOutComma, "makeCurrencyWithFloatWit\u2026                        )");
                        TextView textView4 = consultationPaymentFragment3.getBinding().doctimePoints.tvDoctimePoints;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.doctimePoints.tvDoctimePoints");
                        String str = consultationPaymentFragment3.balanceUsedFormat;
                        int i = StringResourceIds.fmt_balance_used;
                        textViewUtils.setFmtText(textView4, str, i, localeTextUtils.convertDigitsToBengali(makeCurrencyWithFloatWithOutComma, consultationPaymentFragment.getLocale()));
                        TextView textView5 = consultationPaymentFragment3.getBinding().doctimePoints.tvRemainingPoints;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.doctimePoints.tvRemainingPoints");
                        String str2 = consultationPaymentFragment3.availablePointsFormat;
                        int i2 = StringResourceIds.fmt_available_points;
                        // Here the remaining balance is formatted without a comma, as in the
                        // no-points branch.
                        String remainingBalance = visitFeeData.getRemainingBalance() != null ? FormatUtils.makeCurrencyWithFloatWithOutComma(visitFeeData.getRemainingBalance(), false) : "0";
                        // The remaining balance fills the available-points format in the same way
                        // the used amount fills the balance-used format.
                        textViewUtils.setFmtText(textView5, str2, i2, localeTextUtils.convertDigitsToBengali(remainingBalance, consultationPaymentFragment.getLocale()));
                        // A limit below 100 shows the usable-percentage caption with that number
                        // converted to locale digits; 100 or more hides it.
                        if (consultationPaymentFragment3.usablePercentage < 100) {
                            TextView textView6 = consultationPaymentFragment3.getBinding().doctimePoints.tvUsablePercentage;
                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.doctimePoints.tvUsablePercentage");
                            String str3 = consultationPaymentFragment3.usablePercentageFormat;
                            int i3 = StringResourceIds.fmt_usable_percentage;
                            textViewUtils.setFmtText(textView6, str3, i3, localeTextUtils.convertDigitsToBengali(String.valueOf(consultationPaymentFragment3.usablePercentage), consultationPaymentFragment.getLocale()));
                            consultationPaymentFragment3.getBinding().doctimePoints.tvUsablePercentage.setVisibility(View.VISIBLE);
                        } else {
                            consultationPaymentFragment3.getBinding().doctimePoints.tvUsablePercentage.setVisibility(View.GONE);
                        }
                        // Example: with no promo and a fee of 0 the promo entry is hidden; an
                        // applied promo or any non-zero fee keeps it visible.
                        if (consultationPaymentFragment3.appliedPromo == null && consultationPaymentFragment3.visitFee == 0.0d) {
                            z = false;
                        }
                        if (!z) {
                            consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.GONE);
                        } else {
                            consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With nothing due from the wallet, points are turned off and the switch
                        // is unchecked. The deduction row and percentage caption are hidden, and
                        // only the remaining balance and the plain balance label are shown.
                        consultationPaymentFragment3.isUsingDoctimePoints = false;
                        consultationPaymentFragment3.getBinding().doctimePoints.switchApplyPoints.setChecked(false);
                        consultationPaymentFragment3.getBinding().paymentDetails.pointsDeductionGroup.setVisibility(View.GONE);
                        consultationPaymentFragment3.getBinding().doctimePoints.tvUsablePercentage.setVisibility(View.GONE);
                        TextView textView7 = consultationPaymentFragment3.getBinding().doctimePoints.tvRemainingPoints;
                        Intrinsics.checkNotNullExpressionValue(textView7, "binding.doctimePoints.tvRemainingPoints");
                        String str4 = consultationPaymentFragment3.availablePointsFormat;
                        int i4 = StringResourceIds.fmt_available_points;
                        String remainingBalance2 = visitFeeData.getRemainingBalance() != null ? FormatUtils.makeCurrencyWithFloatWithOutComma(visitFeeData.getRemainingBalance(), false) : "0";
                        Intrinsics.checkNotNullExpressionValue(remainingBalance2, "if (data.remainingBalanc\u2026                        )");
                        textViewUtils.setFmtText(textView7, str4, i4, localeTextUtils.convertDigitsToBengali(remainingBalance2, consultationPaymentFragment.getLocale()));
                        TextView textView8 = consultationPaymentFragment3.getBinding().doctimePoints.tvDoctimePoints;
                        Intrinsics.checkNotNullExpressionValue(textView8, "binding.doctimePoints.tvDoctimePoints");
                        textViewUtils.setLocaleText(textView8, consultationPaymentFragment3.doctimePointsLabel, StringResourceIds.label_doctime_balance);
                    }
                    // An applied promo takes precedence over the special-fee and covered-by
                    // layouts chosen in the branches below.
                    if (consultationPaymentFragment3.appliedPromo != null) {
                        ModelPromo modelPromo = consultationPaymentFragment3.appliedPromo;
                        Intrinsics.checkNotNull(modelPromo);
                        String str5 = "";
                        // Only a percent discount gets a suffix made of a minus sign, the
                        // formatted discount and a percent sign; any other discount type leaves
                        // the suffix empty.
                        if (Intrinsics.areEqual(modelPromo.promoCode.discountType, "percent")) {
                            ModelPromo modelPromo2 = consultationPaymentFragment3.appliedPromo;
                            Intrinsics.checkNotNull(modelPromo2);
                            str5 = "- " + (FormatUtils.makeCurrencyWithFloat(modelPromo2.promoCode.discount, false, consultationPaymentFragment.getLocale())) + "%";
                        }
                        TextView textView9 = consultationPaymentFragment3.getBinding().paymentDetails.tvPromoLabel;
                        CharSequence charSequence = consultationPaymentFragment3.promoAppliedLabel;
                        // An empty or missing custom label falls back to the string resource read
                        // through the fragment's context.
                        if (charSequence == null || charSequence.length() == 0) {
                            Context mContext = consultationPaymentFragment3.getMContext();
                            charSequence = mContext == null ? null : mContext.getString(StringResourceIds.label_promo_applied);
                        } else {
                            charSequence = consultationPaymentFragment3.promoAppliedLabel;
                        }
                        ModelPromo modelPromo3 = consultationPaymentFragment3.appliedPromo;
                        ModelPromo.PromoCode promoCode;
                        // The text is the label followed by the promo code and the suffix in
                        // parentheses, with a space between code and suffix even when the suffix
                        // is empty.
                        textView9.setText(charSequence + " (" + ((modelPromo3 == null || (promoCode = modelPromo3.promoCode) == null) ? null : promoCode.code) + ' ' + str5 + ')');
                        TextView textView10 = consultationPaymentFragment3.getBinding().paymentDetails.tvPromoAmount;
                        ModelPromo modelPromo4 = consultationPaymentFragment3.appliedPromo;
                        Intrinsics.checkNotNull(modelPromo4);
                        // The promo amount row shows the discount actually applied, prefixed with
                        // a minus sign and a space.
                        textView10.setText(Intrinsics.stringPlus("- ", FormatUtils.makeCurrencyWithFloat(modelPromo4.discountApplied, true, consultationPaymentFragment.getLocale())));
                        consultationPaymentFragment3.getBinding().paymentDetails.promoGroup.setVisibility(View.VISIBLE);
                        // With a promo applied: a fee of 0 with no points hides the points group,
                        // a positive fee with a positive wallet balance shows it, and every other
                        // case hides it.
                        if (consultationPaymentFragment3.visitFee == 0.0d && !consultationPaymentFragment3.isUsingDoctimePoints) {
                            consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.GONE);
                        } else if (consultationPaymentFragment3.visitFee > 0.0d && consultationPaymentFragment3.walletBalance > 0.0d) {
                            consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.VISIBLE);
                        } else {
                            consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.GONE);
                        }
                    } else if (consultationPaymentFragment3.specialFee == null || consultationPaymentFragment3.isUsingDoctimePoints || consultationPaymentFragment3.visitFee != 0.0d) {
                        // No special fee, no points and a fee of 0: only the covered-by layout is
                        // shown, and the name input appears when no patient name is known.
                        if (consultationPaymentFragment3.specialFee == null && !consultationPaymentFragment3.isUsingDoctimePoints && consultationPaymentFragment3.visitFee == 0.0d) {
                            consultationPaymentFragment3.getBinding().coveredByGroup.setVisibility(View.VISIBLE);
                            consultationPaymentFragment3.getBinding().paymentDetails.tvCoveredAmount.setText(FormatUtils.makeCurrencyWithFloat(doubleValue, true, consultationPaymentFragment.getLocale()));
                            consultationPaymentFragment3.getBinding().paymentDetails.coveredByInfo.setVisibility(View.VISIBLE);
                            consultationPaymentFragment3.getBinding().paymentDetails.promoGroup.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.GONE);
                            CharSequence charSequence2 = consultationPaymentFragment3.patientName;
                            boolean isEmpty = charSequence2 == null || charSequence2.length() == 0;
                            if (isEmpty) {
                                Timber.Forest.d("show from here 2");
                                consultationPaymentFragment3.getBinding().patientInfo.patientNameInput.setVisibility(View.VISIBLE);
                            }
                        } else if (consultationPaymentFragment3.specialFee != null || !consultationPaymentFragment3.isUsingDoctimePoints || consultationPaymentFragment3.visitFee != 0.0d) {
                            consultationPaymentFragment3.getBinding().coveredByGroup.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().paymentDetails.coveredByInfo.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.VISIBLE);
                            if (consultationPaymentFragment3.walletBalance > 0.0d) {
                                consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // No special fee, points in use and a fee of 0: points stay visible,
                            // while covered-by, the promo row and the promo entry are hidden.
                            consultationPaymentFragment3.getBinding().coveredByGroup.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().paymentDetails.coveredByInfo.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().paymentDetails.promoGroup.setVisibility(View.GONE);
                            consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.VISIBLE);
                            consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.GONE);
                        }
                    } else {
                        // Special fee set, points unused and a fee of 0: same covered-by layout as
                        // the no-special-fee case, but an empty patient name is only logged and
                        // the input is not shown.
                        consultationPaymentFragment3.getBinding().coveredByGroup.setVisibility(View.VISIBLE);
                        consultationPaymentFragment3.getBinding().paymentDetails.tvCoveredAmount.setText(FormatUtils.makeCurrencyWithFloat(doubleValue, true, consultationPaymentFragment.getLocale()));
                        consultationPaymentFragment3.getBinding().paymentDetails.coveredByInfo.setVisibility(View.VISIBLE);
                        consultationPaymentFragment3.getBinding().paymentDetails.promoGroup.setVisibility(View.GONE);
                        consultationPaymentFragment3.getBinding().pointsGroup.setVisibility(View.GONE);
                        consultationPaymentFragment3.getBinding().promoLayoutGroup.setVisibility(View.GONE);
                        CharSequence charSequence3 = consultationPaymentFragment3.patientName;
                        boolean isEmpty2 = charSequence3 == null || charSequence3.length() == 0;
                        if (isEmpty2) {
                            Timber.Forest.d("show from here 1");
                        }
                    }
                    Timber.Forest forest = Timber.Forest;
                    String str6 = "temp chargeableFee " + consultationPaymentFragment3.previousVisitFee + " and chargeableFee " + consultationPaymentFragment3.visitFee + " patient add or update " + consultationPaymentFragment3.isPatientJustAdded;
                    forest.d(str6);
                    // Compared by value. Traces: previous 0 and new 0 with a just-added patient
                    // creates the visit; previous 500 and new 500 also creates it; previous 500
                    // and new 300 opens the eligibility dialog with 300; with no just-added
                    // patient, nothing happens.
                    if (Intrinsics.areEqual(consultationPaymentFragment3.previousVisitFee, 0.0d) && Intrinsics.areEqual(consultationPaymentFragment3.previousVisitFee, consultationPaymentFragment3.visitFee) && consultationPaymentFragment3.isPatientJustAdded) {
                        forest.d("Make visit with zero taka ......");
                        consultationPaymentFragment3.makeVisit();
                    } else if (Intrinsics.areEqual(consultationPaymentFragment3.previousVisitFee, consultationPaymentFragment3.visitFee) && consultationPaymentFragment3.isPatientJustAdded) {
                        forest.d("Make visit with existing taka ......");
                        consultationPaymentFragment3.makeVisit();
                    } else if (consultationPaymentFragment3.isPatientJustAdded) {
                        forest.d("show eligible or not dialog ......");
                        consultationPaymentFragment3.getViewModel().navigateBeneficiaryEligibleOrNotDialog(consultationPaymentFragment3.visitFee);
                    }
                    // Cleared after every load that carried fee data, so a later reload does not
                    // repeat the visit creation or the dialog.
                    consultationPaymentFragment3.isPatientJustAdded = false;
                }
                // This runs even when the response carried no fee data.
                if (consultationPaymentFragment.shouldValidateName) {
                    Timber.Forest.d("name field show");
                    View view = consultationPaymentFragment2.getBinding().patientInfo.patientNameInput;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.patientInfo.patientNameInput");
                    view.setVisibility(View.VISIBLE);
                }
                if (visitFeeData != null) {
                    final double platformCharge = visitFeeData.getPlatformCharge();
                    // The platform charge row is shown only for a positive charge. The amount is
                    // formatted without the fragment locale and then localized through
                    // changeLocale.
                    if (platformCharge > 0.0d) {
                        final String makeCurrencyWithFloat = FormatUtils.makeCurrencyWithFloat(platformCharge, true);
                        View view2 = consultationPaymentFragment2.getBinding().paymentDetails.grpPlatformCharge;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.paymentDetails.grpPlatformCharge");
                        view2.setVisibility(View.VISIBLE);
                        TextView textView11 = consultationPaymentFragment2.getBinding().paymentDetails.tvPlatformCharge;
                        Intrinsics.checkNotNullExpressionValue(makeCurrencyWithFloat, "chargeAmount");
                        textView11.setText(textViewUtils.changeLocale(makeCurrencyWithFloat));
                        // The info icon gets the fragment's shared click listener, constructed
                        // with the fragment and the argument 15.
                        consultationPaymentFragment2.getBinding().paymentDetails.platformChargeInfo.setOnClickListener(new ConsultationClickListener(consultationPaymentFragment2, 15));
                    } else {
                        View view3 = consultationPaymentFragment2.getBinding().paymentDetails.grpPlatformCharge;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.paymentDetails.grpPlatformCharge");
                        view3.setVisibility(View.GONE);
                    }
                }
                // Called on every success, including a null response, after all the state above is
                // set.
                consultationPaymentFragment2.setupCoveredByUI();
                return;
            // Each remaining listed status only closes the dialog; an ordinal outside 0 to 4 is
            // ignored.
            case 1:
                this.fragment.dismissDialog();
                return;
            case 2:
                this.fragment.showLoadingDialog();
                return;
            case 3:
                this.fragment.dismissDialog();
                return;
            case 4:
                this.fragment.dismissDialog();
                return;
            default:
                return;
        }
    }
}
