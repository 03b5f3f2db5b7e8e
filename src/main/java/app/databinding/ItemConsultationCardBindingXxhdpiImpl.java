/*
 * Data-binding implementation for a consultation card that shows one special fee: an avatar, a
 * cashback title and amount, a fee, a struck-through original price and a text line. Setters and
 * the observed state flow set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the inputs the set bits cover, and pushes the
 * values into the views through the binding adapters. A click on the card goes through a
 * ClickListener back into _internalCallbackOnClick, which passes the current fee to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class ItemConsultationCardBindingXxhdpiImpl extends ConsultationCardBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * slots 9 to 11 of the 12 that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.bg_shadow, 9);
        sViewsWithIds.put(ViewIds.icon_bkash, 10);
        sViewsWithIds.put(ViewIds.ivSkinDiseaseCall, 11);
    }

    // views
    @NonNull
    public final MaterialCardView cardView;
    // listeners
    @Nullable
    public final ClickListener mListenerViewModelOnClickSpecialistItemAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means the background-color flow changed, 0x2 that modelSpecialFee was set, 0x4
     * that viewModel was set, and 0x8 a full invalidation. The masks in executeBindings are unions
     * of these; for example 0xa is 0x8 or 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemConsultationCardBindingXxhdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count; views are matched to slots by their binding tags or through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemConsultationCardBindingXxhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used for the single state flow in slot 0.
        // Slot 0 of the array is the root layout and slot 1 the card, both handled below.
        super(bindingComponent, root, 1,
            (ShapeableImageView) bindings[9], (Group) bindings[5], (ImageView) bindings[10],
            (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[11],
            (TextView) bindings[4], (TextView) bindings[3], (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        // Clearing the tags removes the markers that data binding used to map these views, now
        // that the views are held in fields.
        this.group.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.feeText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mListenerViewModelOnClickSpecialistItemAndroidViewViewOnClickListener = new ClickListener(this, 1);
        // Sets only the 0x8 bit, and every mask in executeBindings includes 0x8, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: any pending bits are replaced, because 0x8 alone
            // already selects every update.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
        this.modelSpecialFee = ModelSpecialFee;
        synchronized(this) {
            // Selects the fee-dependent blocks (masks 0xa, 0xe, 0xf); notifyPropertyChanged
            // reports the same id 10 that setVariable maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Selects the view-model blocks (masks 0xc, 0xd, 0xe, 0xf); because 0x4 falls inside
            // 0xd, the flow is fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        if (10 == variableId) {
            setModelSpecialFee((ModelSpecialFee) variable);
        } else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the state flow registered in executeBindings. When fieldId is 0,
            // the change sets bit 0x1, and returning true tells the base class to schedule a
            // rebind.
            case 0 :
                // viewModel.specialistRecyclerItemBgColor changed
                kotlinx.coroutines.flow.MutableStateFlow viewModelSpecialistRecyclerItemBgColor = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDataBindingObservableFieldString = null;
        boolean modelSpecialFeeShouldShowMoney0 = false;
        java.lang.String ModelSpecialFeePriceBeforeDiscountToString = null;
        int stringLabelCashback = 0;
        java.lang.String modelSpecialFeeImagePath = null;
        com.alsatix.doctime.models.ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSpecialistRecyclerItemBgColor = null;
        java.lang.String viewModelSpecialistRecyclerItemBgColorValue = null;
        double ModelSpecialFeeFeesForUserWithVat = 0.0;
        boolean modelSpecialFeeCashbackGreaterThan0 = false;
        double ModelSpecialFeeCashback = 0.0;

        // Mask 0xc: a full invalidation or a new view model.
        if ((dirtyFlags & 0xcL) != 0) {
            // read StringResourceIds.label_cashback
            stringLabelCashback = StringResourceIds.label_cashback;
        }
        // Mask 0xe: the fee or the view model changed. The amounts are read again here because the
        // currency adapters below also take viewModel.
        if ((dirtyFlags & 0xeL) != 0) {

                // Example: after setModelSpecialFee alone, dirtyFlags is 0x2. Since 0x2 & 0xa is
                // 2, these reads run, while 0x2 & 0xc is 0, so the cashback label is skipped.
                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null fee the defaults stay: null strings, false flags and 0.0
                    // amounts, so goneUnless receives false for both group and priceText.
                    if (modelSpecialFee != null) {
                        // read ModelSpecialFee.additionalTitle
                        androidxDataBindingObservableFieldString = modelSpecialFee.additionalTitle;
                        // read ModelSpecialFee.shouldShowOriginalPrice()
                        modelSpecialFeeShouldShowMoney0 = modelSpecialFee.shouldShowOriginalPrice();
                        // read ModelSpecialFee.imagePath
                        modelSpecialFeeImagePath = modelSpecialFee.getImagePath();
                    }
                }

                if (modelSpecialFee != null) {
                    // read ModelSpecialFee.feesForUserWithVat
                    ModelSpecialFeeFeesForUserWithVat = modelSpecialFee.feesForUserWithVat;
                    // read ModelSpecialFee.priceBeforeDiscountToString()
                    ModelSpecialFeePriceBeforeDiscountToString = modelSpecialFee.priceBeforeDiscountToString();
                    // read ModelSpecialFee.cashback
                    ModelSpecialFeeCashback = modelSpecialFee.cashback;
                }

                // The comparison is needed only where group's visibility is set, which is under
                // the same 0xa mask. Example: a cashback of 0.0 gives false, 15.0 gives true.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read modelSpecialFee.cashback > 0.0
                    modelSpecialFeeCashbackGreaterThan0 = ModelSpecialFeeCashback > 0.0;
                }
            }
        if ((dirtyFlags & 0xfL) != 0) {

                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.specialistRecyclerItemBgColor
                            viewModelSpecialistRecyclerItemBgColor = viewModel.getSpecialistRecyclerItemBgColor();
                        }
                        // Called even when the view model or its flow is null, so whatever was
                        // registered in slot 0 is replaced by the current flow, or by none.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSpecialistRecyclerItemBgColor);
                        if (viewModelSpecialistRecyclerItemBgColor != null) {
                            // read ViewModel.specialistRecyclerItemBgColor.getValue()
                            viewModelSpecialistRecyclerItemBgColorValue = viewModelSpecialistRecyclerItemBgColor.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.goneUnless(this.group, modelSpecialFeeCashbackGreaterThan0);
            BindingAdaptersKt.bindGlideImage(this.avatarImage, modelSpecialFeeImagePath);
            BindingAdaptersKt.goneUnless(this.priceText, modelSpecialFeeShouldShowMoney0);
            TextViewBindingAdapter.setText(this.durationText, androidxDataBindingObservableFieldString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the flow's own change (0x1) as well as for a new view model or a full
            // invalidation; a null flow passes a null color.
            BindingAdaptersKt.bindBackgroundColor(this.avatarImage, viewModelSpecialistRecyclerItemBgColorValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindDynamicText(this.titleText, "label_cashback", stringLabelCashback, null, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the amounts read in the 0xe block; with a null fee these are 0.0 and a null
            // string.
            BindingAdaptersKt.bindCurrencyTextWithCeiling(this.subtitleText, ModelSpecialFeeCashback, viewModel);
            BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.feeText, ModelSpecialFeeFeesForUserWithVat, viewModel);
            BindingAdaptersKt.bindCurrencyText(this.priceText, ModelSpecialFeePriceBeforeDiscountToString, viewModel);
        }
        // The listener and the strike-through depend on no variable, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mListenerViewModelOnClickSpecialistItemAndroidViewViewOnClickListener);
            BindingAdaptersKt.strikeThrough(this.priceText, "true");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alsatix.doctime.models.ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The fields are read at click time, so the click uses the most recently bound fee. With
        // no view model the click does nothing; a null fee is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickSpecialistItem(modelSpecialFee);
        }
    }
}
