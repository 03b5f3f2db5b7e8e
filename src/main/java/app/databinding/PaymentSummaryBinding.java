/*
 * Binds a payment summary layout. bind checks twenty-three required children in order, aborting on
 * the first missing id with a NullPointerException that names it, and hands sixteen of them plus
 * the root, given twice, to the constructor. The constructor stores those, then fills twenty-one
 * further fields with findViewById on the root, using ids from both the app's R class and ViewIds;
 * those lookups lie outside the missing-id check. tvTotalPayable is not a separate view but a
 * second reference to tvNetAmount.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group groupDiscount;

    @NonNull
    public final Group groupDoctimePoints;

    /**
     * Filled from the view bind finds under the grp_total id.
     */
    @NonNull
    public final Group groupTotal;

    /**
     * The same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvDeliveryCharge;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDoctimePoints;

    @NonNull
    public final TextView tvLabelDeliveryCharge;

    @NonNull
    public final TextView tvLabelDoctimePoints;

    /**
     * Holds the view bind found under tv_label_dsicount; the tvLabelDsicount field below is looked
     * up again by that same id.
     */
    @NonNull
    public final TextView tvLabelDiscount;

    @NonNull
    public final TextView tvLabelNetAmount;

    @NonNull
    public final TextView tvLabelPayment;

    @NonNull
    public final TextView tvLabelSubAfterDiscount;

    @NonNull
    public final TextView tvLabelSubtotal;

    @NonNull
    public final TextView tvNetAmount;

    @NonNull
    public final TextView tvSubAfterDiscount;

    @NonNull
    public final TextView tvSubtotal;

    /**
     * This field and the ones after it, except tvTotalPayable, come from findViewById in the
     * constructor rather than from bind's checked lookups.
     */
    @NonNull
    public final android.view.View coveredByInfo;

    @NonNull
    public final androidx.constraintlayout.widget.Group grpPlatformCharge;

    @NonNull
    public final android.widget.ImageView ivPlatformChargeInfo;

    @NonNull
    public final android.view.View platformChargeInfo;

    @NonNull
    public final androidx.constraintlayout.widget.Group pointsDeductionGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group promoGroup;

    @NonNull
    public final android.widget.TextView tvCoveredAmount;

    @NonNull
    public final android.widget.TextView tvFeeAmount;

    @NonNull
    public final android.widget.TextView tvPlatformCharge;

    @NonNull
    public final android.widget.TextView tvPointsDeduction;

    @NonNull
    public final android.widget.TextView tvPromoAmount;

    @NonNull
    public final android.widget.TextView tvPromoLabel;

    @NonNull
    public final android.widget.TextView tvVat;

    @NonNull
    public final android.widget.TextView tvVatAmount;

    @NonNull
    public final androidx.constraintlayout.widget.Group vatGroup;

    @NonNull
    public final android.widget.LinearLayout layoutDiscount;

    @NonNull
    public final android.widget.LinearLayout layoutSubtotal;

    @NonNull
    public final android.widget.TextView tvLabelDsicount;

    @NonNull
    public final android.widget.TextView tvPaymentDetails;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * Set from the tvNetAmount argument, so it names the same TextView as tvNetAmount.
     */
    public final TextView tvTotalPayable;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    public PaymentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDiscount,
            @NonNull Group groupDoctimePoints, @NonNull Group groupTotal,
            @NonNull ConstraintLayout layout, @NonNull TextView tvDeliveryCharge,
            @NonNull TextView tvDiscount, @NonNull TextView tvDoctimePoints,
            @NonNull TextView tvLabelDeliveryCharge, @NonNull TextView tvLabelDoctimePoints,
            @NonNull TextView tvLabelDiscount, @NonNull TextView tvLabelNetAmount,
            @NonNull TextView tvLabelPayment, @NonNull TextView tvLabelSubAfterDiscount,
            @NonNull TextView tvLabelSubtotal, @NonNull TextView tvNetAmount,
            @NonNull TextView tvSubAfterDiscount, @NonNull TextView tvSubtotal) {
        this.rootView = rootView;
        this.groupDiscount = groupDiscount;
        this.groupDoctimePoints = groupDoctimePoints;
        this.groupTotal = groupTotal;
        this.layout = layout;
        this.tvDeliveryCharge = tvDeliveryCharge;
        this.tvDiscount = tvDiscount;
        this.tvDoctimePoints = tvDoctimePoints;
        this.tvLabelDeliveryCharge = tvLabelDeliveryCharge;
        this.tvLabelDoctimePoints = tvLabelDoctimePoints;
        this.tvLabelDiscount = tvLabelDiscount;
        this.tvLabelNetAmount = tvLabelNetAmount;
        this.tvLabelPayment = tvLabelPayment;
        this.tvLabelSubAfterDiscount = tvLabelSubAfterDiscount;
        this.tvLabelSubtotal = tvLabelSubtotal;
        this.tvNetAmount = tvNetAmount;
        this.tvSubAfterDiscount = tvSubAfterDiscount;
        this.tvSubtotal = tvSubtotal;
        // Ids here come partly from the app's R class and partly from ViewIds; both are plain int
        // ids passed to the same search of the root and its descendants.
        this.coveredByInfo = rootView.findViewById(com.alsatix.doctime.R.id.covered_by_info);
        this.grpPlatformCharge = rootView.findViewById(ViewIds.grp_platform_charge);
        this.ivPlatformChargeInfo = rootView.findViewById(ViewIds.iv_platform_charge_info);
        this.platformChargeInfo = rootView.findViewById(com.alsatix.doctime.R.id.platform_charge_info);
        this.pointsDeductionGroup = rootView.findViewById(com.alsatix.doctime.R.id.points_deduction_group);
        this.promoGroup = rootView.findViewById(com.alsatix.doctime.R.id.promo_group);
        this.tvCoveredAmount = rootView.findViewById(com.alsatix.doctime.R.id.tv_covered_amount);
        this.tvFeeAmount = rootView.findViewById(com.alsatix.doctime.R.id.tv_fee_amount);
        this.tvPlatformCharge = rootView.findViewById(ViewIds.tv_platform_charge);
        this.tvPointsDeduction = rootView.findViewById(com.alsatix.doctime.R.id.tv_points_deduction);
        this.tvPromoAmount = rootView.findViewById(com.alsatix.doctime.R.id.tv_promo_amount);
        this.tvPromoLabel = rootView.findViewById(ViewIds.tv_promo_label);
        // tv_vat is also required by bind, so when the binding is built through bind, this id is
        // known to be present.
        this.tvVat = rootView.findViewById(ViewIds.tv_vat);
        this.tvVatAmount = rootView.findViewById(com.alsatix.doctime.R.id.tv_vat_amount);
        this.vatGroup = rootView.findViewById(com.alsatix.doctime.R.id.vat_group);
        this.layoutDiscount = rootView.findViewById(com.alsatix.doctime.R.id.layout_discount);
        this.layoutSubtotal = rootView.findViewById(com.alsatix.doctime.R.id.layout_subtotal);
        // Same id that bind passes in as tvLabelDiscount, so both fields refer to the view with
        // that id.
        this.tvLabelDsicount = rootView.findViewById(ViewIds.tv_label_dsicount);
        this.tvPaymentDetails = rootView.findViewById(ViewIds.tv_payment_details);
        this.tvTotal = rootView.findViewById(com.alsatix.doctime.R.id.tv_total);
        this.tvTotalAmount = rootView.findViewById(com.alsatix.doctime.R.id.tv_total_amount);
        // Assigned from the parameter, not a lookup: setting text through either field changes one
        // view.
        this.tvTotalPayable = tvNetAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: if both
            // group_discount and tv_vat are absent, the message names group_discount because the
            // block breaks at the first null.
            id = ViewIds.group_discount;
            Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
            if (groupDiscount == null) {
                break missingId;
            }

            id = ViewIds.group_doctime_points;
            Group groupDoctimePoints = ViewBindings.findChildViewById(rootView, id);
            if (groupDoctimePoints == null) {
                break missingId;
            }

            // group_subtotal is required, yet the constructor has no parameter for it, so it is
            // dropped after the check.
            id = ViewIds.group_subtotal;
            Group groupSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (groupSubtotal == null) {
                break missingId;
            }

            id = ViewIds.grp_total;
            Group grpTotal = ViewBindings.findChildViewById(rootView, id);
            if (grpTotal == null) {
                break missingId;
            }

            // imageView5 is checked for presence only.
            id = ViewIds.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // The root doubles as the layout argument; a root that is not a ConstraintLayout fails
            // this cast with ClassCastException before any later lookup runs.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ViewIds.tv_delivery_charge;
            TextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCharge == null) {
                break missingId;
            }

            id = ViewIds.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = ViewIds.tv_doctime_points;
            TextView tvDoctimePoints = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctimePoints == null) {
                break missingId;
            }

            id = ViewIds.tv_label_delivery_charge;
            TextView tvLabelDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDeliveryCharge == null) {
                break missingId;
            }

            id = ViewIds.tv_label_doctime_points;
            TextView tvLabelDoctimePoints = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDoctimePoints == null) {
                break missingId;
            }

            // Found under tv_label_dsicount and later passed as the tvLabelDiscount argument.
            id = ViewIds.tv_label_dsicount;
            TextView tvLabelDsicount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDsicount == null) {
                break missingId;
            }

            id = ViewIds.tv_label_net_amount;
            TextView tvLabelNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelNetAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_label_payment;
            TextView tvLabelPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPayment == null) {
                break missingId;
            }

            id = ViewIds.tv_label_sub_after_discount;
            TextView tvLabelSubAfterDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSubAfterDiscount == null) {
                break missingId;
            }

            id = ViewIds.tv_label_subtotal;
            TextView tvLabelSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSubtotal == null) {
                break missingId;
            }

            // tv_label_vat is required but kept nowhere.
            id = ViewIds.tv_label_vat;
            TextView tvLabelVat = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelVat == null) {
                break missingId;
            }

            id = ViewIds.tv_net_amount;
            TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_sub_after_discount;
            TextView tvSubAfterDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubAfterDiscount == null) {
                break missingId;
            }

            id = ViewIds.tv_subtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }

            // tv_vat must exist here, yet the field is filled by the constructor's own lookup, not
            // from this local.
            id = ViewIds.tv_vat;
            TextView tvVat = ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            // view6, view7 and view8 are plain views checked only for presence.
            id = ViewIds.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = ViewIds.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = ViewIds.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // grpTotal feeds the groupTotal parameter and tvLabelDsicount feeds tvLabelDiscount;
            // order must track the constructor's parameters, since swapped views of one type still
            // compile.
            return new PaymentSummaryBinding((ConstraintLayout) rootView, groupDiscount,
                    groupDoctimePoints, grpTotal, layout, tvDeliveryCharge, tvDiscount,
                    tvDoctimePoints, tvLabelDeliveryCharge, tvLabelDoctimePoints, tvLabelDsicount,
                    tvLabelNetAmount, tvLabelPayment, tvLabelSubAfterDiscount, tvLabelSubtotal,
                    tvNetAmount, tvSubAfterDiscount, tvSubtotal);
        }
        // For example, with every id present except view8, all earlier checks pass and the message
        // ends with view8's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
