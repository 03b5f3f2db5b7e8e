/*
 * A data-binding implementation of a specialist fee card that shows a ModelSpecialFee through a
 * VideoConsultationViewModel. Two setters and a StateFlow observer each OR a bit into mDirtyFlags:
 * 0x1 for the background-color flow, 0x2 for the fee model and 0x4 for the view model, while
 * invalidateAll sets 0x8. executeBindings takes and clears the mask, reads only the values whose
 * inputs changed, and pushes them into views through the project's binding adapters, each guarded
 * by the bits it depends on. Clicks on the card pass through mCallback13 to
 * _internalCallbackOnClick, which hands the current fee model to the view model.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.callbacks.ClickListener;

public final class ItemSpecialistFeeBinding extends ConsultationCardBinding implements ClickListener.ClickCallback {

    /**
     * Places views without binding expressions in slots 9 to 11 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    /**
     * Created with source id 1 and this binding as its callback, so card clicks arrive in
     * _internalCallbackOnClick.
     */
    public final app.callbacks.ClickListener mCallback13;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemSpecialistFeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the ConstraintLayout root, 1 the MaterialCardView, 2 to 8 the bound
        // views, and 9 to 11 the views from sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIdMap));
    }

    private ItemSpecialistFeeBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the background-color
        // StateFlow, with local id 0.
        super(bindingComponent, root, 1,
                (com.google.android.material.imageview.ShapeableImageView) bindings[9],
                (androidx.constraintlayout.widget.Group) bindings[5],
                (android.widget.ImageView) bindings[10],
                (com.google.android.material.imageview.ShapeableImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.group.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.feeText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll schedules the first pass, which is where it
        // gets attached to the card.
        mCallback13 = new app.callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 selects the fee model and 19 the view model; any other id returns false.
        if (10 == variableId) {
            setModelSpecialFee((ModelSpecialFee) variable);
        }
        else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration that executeBindings makes for the
            // background-color flow.
            case 0: {
                return onChangeViewModelSpecialistRecyclerItemBgColor((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSpecialistRecyclerItemBgColor(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelSpecialistRecyclerItemBgColor,
                                                                   int fieldId) {
        // Only fieldId 0 sets the bit. Returning true asks the base class to run the bindings
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModelSpecialFee(ModelSpecialFee ModelSpecialFee) {
        this.modelSpecialFee = ModelSpecialFee;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass re-read every fee-model value.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VideoConsultationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the fee model or view model is null. For
        // example, with a null model cashback stays 0.0, cashback > 0 is false and the cashback
        // group is hidden.
        java.lang.String modelSpecialFeeAdditionalTitle = null;
        com.alsatix.doctime.models.ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
        boolean modelSpecialFeeShouldShowOriginalPrice = false;
        double modelSpecialFeeCashback = 0.0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> specialistRecyclerItemBgColorViewModel = null;
        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.viewModel;
        boolean modelSpecialFeeCashbackGt0 = false;
        java.lang.String modelSpecialFeeImagePath = null;
        double modelSpecialFeeFeesForUserWithVat = 0.0;
        int labelCashbackViewModelValue0 = 0;
        java.lang.String specialistRecyclerItemBgColorViewModelValue = null;
        java.lang.String viewModelPriceBeforeDiscountToStringModelSpecialFeeString = null;

        // 0xa is 0x2 | 0x8, so the fee-model fields are read on a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {


            if (modelSpecialFee != null) {
                // read modelSpecialFee.additionalTitle
                modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
                // read modelSpecialFee.shouldShowOriginalPrice()
                modelSpecialFeeShouldShowOriginalPrice = modelSpecialFee.shouldShowOriginalPrice();
                // read modelSpecialFee.imagePath
                modelSpecialFeeImagePath = modelSpecialFee.getImagePath();
            }
        }
        // 0xc is 0x4 | 0x8: a new view model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // read StringResourceIds.label_cashback
            labelCashbackViewModelValue0 = app.resources2.StringResourceIds.label_cashback;
        }
        // 0xe is 0x2 | 0x4 | 0x8. The price values are re-read when only the view model changes
        // too, because the currency adapters below need both.
        if ((dirtyFlags & 0xeL) != 0) {


            if (modelSpecialFee != null) {
                // read modelSpecialFee.feesForUserWithVat
                modelSpecialFeeFeesForUserWithVat = modelSpecialFee.feesForUserWithVat;
                // read modelSpecialFee.priceBeforeDiscountToString()
                viewModelPriceBeforeDiscountToStringModelSpecialFeeString = modelSpecialFee.priceBeforeDiscountToString();
                // read modelSpecialFee.cashback
                modelSpecialFeeCashback = modelSpecialFee.cashback;
            }


            // read modelSpecialFee.cashback > 0
            modelSpecialFeeCashbackGt0 = (modelSpecialFeeCashback) > (0);
        }
        // 0xf accepts any bit. The inner 0xd test (0x1 | 0x4 | 0x8) covers a flow emission, a new
        // view model or a full invalidation, but not a change of fee model alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel::getSpecialistRecyclerItemBgColor
                    specialistRecyclerItemBgColorViewModel = viewModel.getSpecialistRecyclerItemBgColor();
                }
                // Registers local field 0 on the current view model's flow, so that flow's
                // emissions set bit 0x1 and trigger a rebind.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, specialistRecyclerItemBgColorViewModel);


                if (specialistRecyclerItemBgColorViewModel != null) {
                    // read viewModel.specialistRecyclerItemBgColor.getValue()
                    specialistRecyclerItemBgColorViewModelValue = specialistRecyclerItemBgColorViewModel.getValue();
                }
            }
        }
        // The group visibility uses modelSpecialFeeCashbackGt0, which is computed under the wider
        // 0xe test, so it is fresh whenever this test passes. A cashback of 25.0 gives true and
        // shows the group; 0.0 hides it.
        if ((dirtyFlags & 0xaL) != 0) {

            app.binding.BindingAdaptersKt.goneUnless(this.group, modelSpecialFeeCashbackGt0);
            app.binding.BindingAdaptersKt.bindGlideImage(this.avatarImage, modelSpecialFeeImagePath);
            // priceText is visible only when shouldShowOriginalPrice returns true; with a null
            // model it stays false and the view is hidden.
            app.binding.BindingAdaptersKt.goneUnless(this.priceText, modelSpecialFeeShouldShowOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, modelSpecialFeeAdditionalTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the flow's current value, which is null when no view model or flow is present.
            app.binding.BindingAdaptersKt.bindBackgroundColor(this.avatarImage, specialistRecyclerItemBgColorViewModelValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cashback title is bound with the view model, so it runs again whenever a new
            // view model is set.
            app.binding.BindingAdaptersKt.bindDynamicText(this.titleText, "label_cashback", labelCashbackViewModelValue0, null, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The three currency adapters take the view model along with the amounts, which is why
            // 0xe includes the view-model bit.
            app.binding.BindingAdaptersKt.bindCurrencyTextWithCeiling(this.subtitleText, modelSpecialFeeCashback, viewModel);
            app.binding.BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.feeText, modelSpecialFeeFeesForUserWithVat, viewModel);
            app.binding.BindingAdaptersKt.bindCurrencyText(this.priceText, viewModelPriceBeforeDiscountToStringModelSpecialFeeString, viewModel);
        }
        // 0x8 is set only by invalidateAll, so the click listener and the strike-through style are
        // applied on the first pass or after a full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            app.binding.BindingAdaptersKt.strikeThrough(this.priceText, "true");
        }
    }

    /**
     * Reads both fields when the click happens, so the handler uses the fee model and view model
     * that are current at that moment, not those from the last binding pass.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modelSpecialFee
        com.alsatix.doctime.models.ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. With a view model, a null fee model is still
        // passed on.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickSpecialistItem(modelSpecialFee);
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

    @java.lang.Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x8, which every test in executeBindings includes, so the
            // next pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    static {
        // Filled once, when the class loads, before any constructor reads it through mapBindings.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(app.resources2.ViewIds.bg_shadow, 9);
        sViewIdMap.put(app.resources2.ViewIds.icon_bkash, 10);
        sViewIdMap.put(app.resources2.ViewIds.ivSkinDiseaseCall, 11);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
}
