/*
 * Holds the views of the payment success layout for data binding, plus a nullable view model that
 * a subclass binds to them. The constructor receives 24 views by position and stores each in a
 * final field. A caller gets an instance from inflate. The caller then hands over a view model
 * through the abstract setViewModel, whose binding logic belongs to the subclass. getViewModel
 * returns the field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.bkash.PaymentSuccessViewModel;

import app.resources2.LayoutIds;

/**
 * Base of the data binding for the payment success layout. The subclass supplies setViewModel and
 * the binding logic; the views are passed in the generated order.
 */
public abstract class PaymentSuccessBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so the binding keeps the same view
     * objects for its whole life.
     */
    @NonNull public final Guideline bottomGuideline;
    @NonNull public final Button callButton;
    @NonNull public final TextView contactPhoneText;
    @NonNull public final Guideline endGuideline;
    @NonNull public final ImageView tickImage;
    @NonNull public final View line1;
    @NonNull public final View line2;
    @NonNull public final View line3;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final ConstraintLayout mainContainer;
    @NonNull public final Guideline startGuideline;
    @NonNull public final Guideline topGuideline;
    @NonNull public final TextView estimatedDeliveryText;
    @NonNull public final TextView deliveryMessageText;
    @NonNull public final TextView questionsText;
    @NonNull public final TextView nextStepsText;
    @NonNull public final TextView orderIdText;
    @NonNull public final TextView orderRefText;
    @NonNull public final TextView orderPlacedText;
    @NonNull public final TextView medicinePartnerText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView amountValueText;
    @NonNull public final TextView thankYouText;
    @NonNull public final TextView willCallText;

    /**
     * Nothing in this class writes this field, so getViewModel returns null until something
     * assigns it.
     */
    @Nullable
    public PaymentSuccessViewModel viewModel;

    /**
     * The views come in as 24 positional arguments in the same order as the fields. Many share a
     * type, so two swapped TextView or Guideline arguments still compile but store the wrong view
     * in each field.
     */
    public PaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline bottomGuideline, Button callButton, TextView contactPhoneText, Guideline endGuideline,
            ImageView tickImage, View line1, View line2, View line3, LinearLayout bottomLayout,
            ConstraintLayout mainContainer, Guideline startGuideline, Guideline topGuideline,
            TextView estimatedDeliveryText, TextView deliveryMessageText, TextView questionsText,
            TextView nextStepsText, TextView orderIdText, TextView orderRefText, TextView orderPlacedText,
            TextView medicinePartnerText, TextView amountText, TextView amountValueText,
            TextView thankYouText, TextView willCallText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.callButton = callButton;
        this.contactPhoneText = contactPhoneText;
        this.endGuideline = endGuideline;
        this.tickImage = tickImage;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.bottomLayout = bottomLayout;
        this.mainContainer = mainContainer;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.estimatedDeliveryText = estimatedDeliveryText;
        this.deliveryMessageText = deliveryMessageText;
        this.questionsText = questionsText;
        this.nextStepsText = nextStepsText;
        this.orderIdText = orderIdText;
        this.orderRefText = orderRefText;
        this.orderPlacedText = orderPlacedText;
        this.medicinePartnerText = medicinePartnerText;
        this.amountText = amountText;
        this.amountValueText = amountValueText;
        this.thankYouText = thankYouText;
        this.willCallText = willCallText;
    }

    /**
     * Abstract here; how the view model is stored and pushed to the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

    @Nullable
    public PaymentSuccessViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true and root is not null, the inflated view
        // is added to root. getDefaultComponent supplies whatever default DataBindingComponent
        // DataBindingUtil holds.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_payment_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
