/*
 * Binds a payment-success screen to a PaymentSuccessViewModel: fixed label texts, the order
 * reference, the delivery message, the invoice amount, and a call button whose click asks the view
 * model to navigate back. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and updates only the views they
 * cover. The order-details StateFlow is observed as local field 0, so each new value re-runs the
 * order part of the binding. Flag updates synchronize on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.bkash.PaymentSuccessViewModel;
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod;
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails;

import kotlinx.coroutines.flow.StateFlow;

public final class FragmentPaymentSuccessBindingImpl extends PaymentSuccessBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views located by id rather than by binding tag to slots 14 to 24 of the
     * 25-slot array built by mapBindings. Slot 0 is the root, and slots 1 to 13 are the tagged
     * views cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the order-details flow emitted, bit 2 means the view model was replaced, and bit
     * 4 means full invalidation. The -1 start value is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Single click listener created with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    public final ClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_container, 14);
        sViewsWithIds.put(ViewIds.top_guideline, 15);
        sViewsWithIds.put(ViewIds.bottom_guideline, 16);
        sViewsWithIds.put(ViewIds.start_guideline, 17);
        sViewsWithIds.put(ViewIds.end_guideline, 18);
        sViewsWithIds.put(ViewIds.img_tick, 19);
        sViewsWithIds.put(ViewIds.line_1, 20);
        sViewsWithIds.put(ViewIds.line_2, 21);
        sViewsWithIds.put(ViewIds.ll_bottom, 22);
        sViewsWithIds.put(ViewIds.line_3, 23);
        sViewsWithIds.put(ViewIds.contact_phone, 24);
    }

    public FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices fix which found view becomes which field of the base binding. The 1 is
        // the count of observed local fields, here only the order-details flow.
        super(bindingComponent, root, 1, (Guideline) bindings[16], (Button) bindings[13], (TextView) bindings[24], (Guideline) bindings[18], (ImageView) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[23], (LinearLayout) bindings[22], (ConstraintLayout) bindings[14], (Guideline) bindings[17], (Guideline) bindings[15], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[11]);

        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then records this binding on the root view.
        this.callButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.estimatedDeliveryText.setTag(null);
        this.deliveryMessageText.setTag(null);
        this.questionsText.setTag(null);
        this.nextStepsText.setTag(null);
        this.orderIdText.setTag(null);
        this.orderRefText.setTag(null);
        this.orderPlacedText.setTag(null);
        this.medicinePartnerText.setTag(null);
        this.amountText.setTag(null);
        this.amountValueText.setTag(null);
        this.thankYouText.setTag(null);
        this.willCallText.setTag(null);
        setRootTag(root);

        // The listener is created after the views are wired. invalidateAll then marks everything
        // dirty, so the first executeBindings attaches the listener and fills every text.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        final PaymentSuccessViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
            viewModel.navigateBack();
            return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PaymentSuccessViewModel viewModel = this.viewModel;
        String prdInvChargeguest = null;
        int labelWillCallYouSoonToConfirmYourDeliveryLocation = 0;
        StateFlow<ModelOrderDetails> orderDetails = null;
        int labelOurMedicineDeliveryPartner = 0;
        int labelIfYouHaveAnyQuestions = 0;
        String message = null;
        int labelOrderPlaced = 0;
        Double invoiceTotal = null;
        String orderRef = null;
        int labelThankYouForYourOrder = 0;
        int labelNowWhatSNext = 0;
        int labelOrderId = 0;
        int labelAmount = 0;
        ModelDeliveryMethod deliveryMethod = null;
        int labelEstimatedDelivery = 0;
        // The masks choose the work: 6 runs on a new view model or full invalidation, 7 on any
        // change, and 4 only on full invalidation. For example, a flow emission leaves flags at 1,
        // so 1&6 and 1&4 are 0 and only the order texts are refreshed. setViewModel leaves 2,
        // which refreshes labels and order texts but not the listener.
        final long dirtyFlagsForViewModel6L = dirtyFlags & 6L;
        if (dirtyFlagsForViewModel6L != 0) {
            labelWillCallYouSoonToConfirmYourDeliveryLocation = StringResourceIds.label_will_call_you_soon_to_confirm_your_delivery_location;
            labelOurMedicineDeliveryPartner = StringResourceIds.label_our_medicine_delivery_partner;
            labelIfYouHaveAnyQuestions = StringResourceIds.label_if_you_have_any_questions;
            labelOrderPlaced = StringResourceIds.label_order_placed;
            labelThankYouForYourOrder = StringResourceIds.label_thank_you_for_your_order;
            labelNowWhatSNext = StringResourceIds.label_now_what_s_next;
            labelOrderId = StringResourceIds.label_order_id;
            labelAmount = StringResourceIds.label_amount;
            labelEstimatedDelivery = StringResourceIds.label_estimated_delivery;
        }
        final long dirtyFlagsForViewModelOrderDetails7L = dirtyFlags & 7L;
        if (dirtyFlagsForViewModelOrderDetails7L != 0) {

            if (viewModel != null) {
                orderDetails = viewModel.getOrderDetails();
            }
            // Registers the current flow as local field 0, the case onFieldChange handles, so its
            // later values set bit 1. This runs even when the view model, and so the flow, is
            // null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, orderDetails);

            // A null at any step (view model, flow, value, delivery method or total) leaves the
            // dependent string null, and those nulls are passed on to the views below.
            final ModelOrderDetails orderDetailsValue = orderDetails != null ? orderDetails.getValue() : null;
            if (orderDetailsValue != null) {
                orderRef = orderDetailsValue.getOrderRef();
            }

            if (orderDetailsValue != null) {
                deliveryMethod = orderDetailsValue.getDeliveryMethod();
            }

            if (orderDetailsValue != null) {
                invoiceTotal = orderDetailsValue.getInvoiceTotal();
            }

            if (deliveryMethod != null) {
                message = deliveryMethod.getMessage();
            }

            if (invoiceTotal != null) {
                // Double.toString gives the raw number; for example, a total of 1250.0 becomes
                // "1250.0". That text goes to bindCurrencyText together with the view model.
                prdInvChargeguest = invoiceTotal.toString();
            }
        }
        final long dirtyFlagsForCallback4L = dirtyFlags & 4L;
        if (dirtyFlagsForCallback4L != 0) {
            this.callButton.setOnClickListener(this.mCallback1);
        }
        if (dirtyFlagsForViewModel6L != 0) {

            // Each label view gets its string resource id, a key spelled like that resource's
            // name, and the view model.
            BindingAdaptersKt.bindDynamicText(this.estimatedDeliveryText, "label_estimated_delivery", labelEstimatedDelivery, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.questionsText, "label_if_you_have_any_questions", labelIfYouHaveAnyQuestions, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.nextStepsText, "label_now_what_s_next", labelNowWhatSNext, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.orderIdText, "label_order_id", labelOrderId, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.orderPlacedText, "label_order_placed", labelOrderPlaced, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.medicinePartnerText, "label_our_medicine_delivery_partner", labelOurMedicineDeliveryPartner, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.amountText, "label_amount", labelAmount, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.thankYouText, "label_thank_you_for_your_order", labelThankYouForYourOrder, null, viewModel);


            BindingAdaptersKt.bindDynamicText(this.willCallText, "label_will_call_you_soon_to_confirm_your_delivery_location", labelWillCallYouSoonToConfirmYourDeliveryLocation, null, viewModel);
        }
        if (dirtyFlagsForViewModelOrderDetails7L != 0) {

            TextViewBindingAdapter.setText(this.deliveryMessageText, message);

            TextViewBindingAdapter.setText(this.orderRefText, orderRef);

            BindingAdaptersKt.bindCurrencyText(this.amountValueText, prdInvChargeguest, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 exists. fieldId 0 marks the flow's value as changed: it sets bit 1
        // and returns true so a rebind is scheduled. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                final StateFlow<ModelOrderDetails> className = (StateFlow<ModelOrderDetails>) object;
                if (fieldId == 0) {
                    {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        return true;
                    }
                }

                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the variable id this layout uses for viewModel. Any other id returns false to show
        // it was not accepted, and a value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setViewModel((PaymentSuccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PaymentSuccessViewModel viewModel) {
        // The field is set before the dirty bit so executeBindings reads the new model.
        // notifyPropertyChanged(19) then tells listeners on this binding that viewModel changed.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
