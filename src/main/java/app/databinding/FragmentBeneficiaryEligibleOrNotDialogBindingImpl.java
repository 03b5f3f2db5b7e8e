/*
 * Binds a payment eligibility dialog to a ConsultationPaymentViewModel. The view model's payable
 * amount decides whether the amount is zero, positive or neither, and that choice sets the icon,
 * the divider background, three texts and one label's visibility. Dirty bits record what changed:
 * 0x1 means the observed amount flow emitted, 0x2 means a new view model was set, and 0x4 means a
 * full invalidation. executeBindings takes a snapshot of the bits, clears them, and updates only
 * the views whose masks match. Two ClickListener instances send icon and proceed-button clicks
 * back through _internalCallbackOnClick to whichever view model is current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public final class FragmentBeneficiaryEligibleOrNotDialogBindingImpl extends FragmentBeneficiaryEligibleOrNotDialogBinding
        implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding tag to their slots (9 to 13) in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to proceedButton with source id 2, which _internalCallbackOnClick turns into
     * dialogClickBtn.
     */
    @Nullable
    public final ClickListener mCallback2;
    /**
     * Attached to iconView with source id 1, which _internalCallbackOnClick turns into
     * dialogClickClose.
     */
    @Nullable
    public final ClickListener mCallback3;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button proceedButton;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutMain, 9);
        sViewsWithIds.put(ViewIds.topGuideline, 10);
        sViewsWithIds.put(ViewIds.bottomGuideline, 11);
        sViewsWithIds.put(ViewIds.startGuideline, 12);
        sViewsWithIds.put(ViewIds.endGuideline, 13);
    }

    public FragmentBeneficiaryEligibleOrNotDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Fourteen slots: 0 to 8 are tagged views of the layout and 9 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentBeneficiaryEligibleOrNotDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which holds the payable amount
        // flow registered in executeBindings.
        super(bindingComponent, root, 1
                , (Guideline) bindings[11]
                , (Guideline) bindings[13]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (Guideline) bindings[10]
                , (View) bindings[2]);

        // Clearing each tag drops the layout tag that mapBindings used to find the view.
        this.paymentIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageView = (TextView) bindings[4];
        this.messageView.setTag(null);
        this.proceedButton = (Button) bindings[8];
        this.proceedButton.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);

        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        mCallback3 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first binding pass, which attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but nothing is lost: 0x4 sits inside every mask used in
            // executeBindings, so a full invalidation refreshes all views.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, because flow callbacks and setters change the
        // flags outside the binding pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the payable amount flow, is registered. Any other id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPayableAmount((MutableStateFlow<Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPayableAmount(
            MutableStateFlow<Double> ViewModelPayableAmount, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after marking 0x1 makes ViewDataBinding schedule a rebind for the
                // new amount.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 19, the same id setViewModel notifies. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (19 == variableId) {
            setViewModel((ConsultationPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConsultationPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the view model variable changed. requestRebind
        // then schedules executeBindings to pick up bit 0x2.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationPaymentViewModel viewModel = this.mViewModel;
        boolean viewModelPayableAmountIsPositive = false;
        // The proceed-question text depends only on the view model or a full invalidation (mask
        // 0x6), not on amount emissions.
        int labelDoYouWantToProceedRes = (dirtyFlags & 0x6L) != 0 ? StringResourceIds.label_do_you_want_to_proceed : 0;
        // Mask 0x7 covers an amount emission, a view model change and a full invalidation; any of
        // them recomputes every amount-driven value.
        long payableAmountDirtyFlags = dirtyFlags & 0x7L;
        int labelActualYesSelectPaymentMethod;
        int labelActualBeneficiaryNotEligible;
        int labelActualBeneficiaryNotEligibleMessage;
        int labelActualBeneficiaryEligibleMessage;
        int labelActualProceedNext;
        int labelActualBeneficiaryEligible;
        Drawable paymentIconDrawable;
        Drawable dividerBackground;
        double viewModelPayableAmountGetValueNum;
        boolean viewModelPayableAmountIsZero;

        // Example: an amount of 150.0 gives isZero false and isPositive true, so the red divider
        // and warning icon are used. An amount of 0.0 gives isZero true and isPositive false, so
        // the green divider and success icon are used. An amount of -5.0 gives both false and
        // still takes the green and success branch.
        if (payableAmountDirtyFlags != 0) {
            labelActualYesSelectPaymentMethod = StringResourceIds.label_yes_select_payment_method;
            labelActualBeneficiaryNotEligible = StringResourceIds.label_beneficiary_not_eligible;
            labelActualBeneficiaryNotEligibleMessage = StringResourceIds.label_beneficiary_not_eligible_message;
            labelActualBeneficiaryEligibleMessage = StringResourceIds.label_beneficiary_eligible_message;
            labelActualProceedNext = StringResourceIds.label_proceed_next;
            labelActualBeneficiaryEligible = StringResourceIds.label_beneficiary_eligible;
            MutableStateFlow<Double> viewModelPayableAmount = null;
            // With no view model the flow is null. The registration call replaces whatever flow
            // was observed before, so a swapped-out view model stops driving this binding.
            if (viewModel != null) viewModelPayableAmount = viewModel.getPayableAmount();
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPayableAmount);
            // safeUnbox turns a missing flow or a null value into 0.0, so those cases render the
            // same as a zero amount.
            viewModelPayableAmountGetValueNum = ViewDataBinding.safeUnbox(viewModelPayableAmount != null ? viewModelPayableAmount.getValue() : null);
            viewModelPayableAmountIsZero = viewModelPayableAmountGetValueNum == 0.0;
            if (viewModelPayableAmountGetValueNum > 0.0) {
                viewModelPayableAmountIsPositive = true;
            }

            // These extra bits are set on the local copy only and record which branch the amount
            // took; the stored flags are unaffected.
            if (payableAmountDirtyFlags != 0) {
                if (viewModelPayableAmountIsPositive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Each drawable is resolved with the context of the view that will show it.
            dividerBackground = AppCompatResources.getDrawable(this.divider.getContext(), viewModelPayableAmountIsPositive ? DrawableIds.bg_r4_red_light : DrawableIds.bg_green_light_r4);
            paymentIconDrawable = AppCompatResources.getDrawable(this.paymentIcon.getContext(), viewModelPayableAmountIsPositive ? DrawableIds.ic_warning_red : DrawableIds.ic_success_green);
        } else {
            // These placeholders are never applied to views: the 0x7 block below is skipped
            // whenever this branch runs.
            labelActualYesSelectPaymentMethod = 0;
            labelActualBeneficiaryNotEligible = 0;
            labelActualBeneficiaryNotEligibleMessage = 0;
            labelActualBeneficiaryEligibleMessage = 0;
            labelActualProceedNext = 0;
            labelActualBeneficiaryEligible = 0;
            viewModelPayableAmountIsZero = false;
            dividerBackground = null;
            viewModelPayableAmountGetValueNum = 0.0;
            paymentIconDrawable = null;
            viewModelPayableAmountIsPositive = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.paymentIcon, paymentIconDrawable);
            // The adapter receives both string keys, both resource ids, the zero flag and the view
            // model; the eligible and not-eligible variants are passed side by side.
            BindingAdaptersKt.bindDynamicMultipleText(this.messageView, "label_beneficiary_eligible", "label_beneficiary_not_eligible", labelActualBeneficiaryEligible, labelActualBeneficiaryNotEligible, viewModelPayableAmountIsZero, viewModel);
            BindingAdaptersKt.bindDynamicMultipleText(this.proceedButton, "label_proceed_next", "label_yes_select_payment_method", labelActualProceedNext, labelActualYesSelectPaymentMethod, viewModelPayableAmountIsZero, viewModel);
            // The raw amount goes to setProceedValue together with the view model; after a null
            // unboxing it is 0.0.
            BindingAdaptersKt.setProceedValue(this.amountText, viewModel, viewModelPayableAmountGetValueNum);
            BindingAdaptersKt.bindDynamicMultipleText(this.statusText, "label_beneficiary_eligible_message", "label_beneficiary_not_eligible_message", labelActualBeneficiaryEligibleMessage, labelActualBeneficiaryNotEligibleMessage, viewModelPayableAmountIsZero, viewModel);
            // goneUnless receives the positive flag, so this label's visibility follows whether
            // the amount is above zero.
            BindingAdaptersKt.goneUnless(this.labelText, viewModelPayableAmountIsPositive);
            ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }

        // Listeners are attached only on a full invalidation. They read mViewModel when clicked,
        // so a later view model change needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mCallback3);
            this.proceedButton.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Passes a null argument slot and the view model along with the proceed-question key
            // and id.
            BindingAdaptersKt.bindDynamicText(this.labelText, "label_do_you_want_to_proceed", labelDoYouWantToProceedRes, null, viewModel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time. When it is null, the click is ignored.
        ConsultationPaymentViewModel callbackArg_02 = null;
        // Source ids match the constructor: 1 comes from the icon and closes, 2 comes from the
        // proceed button. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                callbackArg_02 = this.mViewModel;
                boolean viewModelNotNull = callbackArg_02 != null;
                if (viewModelNotNull) {
                    callbackArg_02.dialogClickClose();
                }
                break;
            }
            case 2: {
                callbackArg_02 = this.mViewModel;
                boolean viewModelNotNull = callbackArg_02 != null;
                if (viewModelNotNull) {
                    callbackArg_02.dialogClickBtn();
                }
                break;
            }
        }
    }
}
