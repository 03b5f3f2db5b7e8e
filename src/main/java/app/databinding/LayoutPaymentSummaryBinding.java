/*
 * Checks that an inflated payment-summary layout contains its required views and exposes three of
 * its text views plus the root. bind validates the children in a fixed order and passes them to
 * the constructor, which finds a fourth text view itself.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class LayoutPaymentSummaryBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView tvCurrentAmount;
    public final TextView tvOff;
    public final TextView tvUpto;
    /**
     * Found by searching the root's tree in the constructor, so it is outside bind's chain of
     * required-view checks.
     */
    @NonNull
    public final android.widget.TextView tvPercent;

    public LayoutPaymentSummaryBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            TextView tvCurrentAmount,
            TextView tvOff,
            TextView tvUpto
    ) {
        this.rootView = rootView;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvOff = tvOff;
        this.tvUpto = tvUpto;
        this.tvPercent = rootView.findViewById(com.alsatix.doctime.R.id.tv_percent);
    }
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayoutPaymentSummaryBinding bind(View rootView) {
        int i;
        i = ViewIds.im_bg;
        // The background image is required for bind to succeed but is not kept in the binding.
        android.widget.ImageView imBg = ViewBindings.findChildViewById(rootView, i);
        if (imBg != null) {
            i = ViewIds.tv_current_amount;
            TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, i);
            if (tvCurrentAmount != null) {
                i = ViewIds.tv_off;
                TextView tvOff = ViewBindings.findChildViewById(rootView, i);
                if (tvOff != null) {
                    i = ViewIds.tv_upto;
                    TextView tvUpto = ViewBindings.findChildViewById(rootView, i);
                    if (tvUpto != null) {
                        return new LayoutPaymentSummaryBinding(
                                (androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                tvCurrentAmount,
                                tvOff,
                                tvUpto
                        );
                    }
                }
            }
        }
        // Reached when any lookup returns null. i still holds that lookup's id, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
