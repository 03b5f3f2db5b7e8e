/*
 * Renders a consultation card from a fee model and a view model: image, duration, cashback, fee
 * and original price come from the model, the avatar background from a StateFlow on the view
 * model, and taps on the card go to the view model with the current model. Setters, invalidateAll
 * and flow changes each set a bit in mDirtyFlags; executeBindings then uses bit masks to refresh
 * only the views whose inputs changed. The flow is re-registered under local field 0 on each
 * relevant pass so its emissions come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.StateFlow;

public final class VideoConsultationItemBinding extends ConsultationCardBinding implements ClickListener.ClickCallback {
  /**
   * Three ids are found directly and go to slots 9, 10 and 11 of the twelve-slot array; the other
   * views come from slots 0 to 8 as cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.bg_shadow, 9);
    sViewsWithIds.put(ViewIds.icon_bkash, 10);
    sViewsWithIds.put(ViewIds.ivSkinDiseaseCall, 11);
  }
  /**
   * Taken from slot 1 in the constructor rather than through the superclass arguments; it receives
   * the click listener on full invalidation.
   */
  @Nullable
  public final MaterialCardView cardView;
  @Nullable
  public final ClickListener mCallback;

  /**
   * Bits: 0x1 bg color flow changed, 0x2 modelSpecialFee set, 0x4 viewModel set, 0x8 full
   * invalidation; -1 sets all of them until invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public VideoConsultationItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12 , null, sViewsWithIds));
  }

  private VideoConsultationItemBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 1 declares one observable local field, the bg color flow registered at index 0.
    super(bindingComponent, root, 1, (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.group.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatarImage.setTag(null);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    this.durationText.setTag(null);
    this.feeText.setTag(null);
    this.priceText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    mCallback = new ClickListener(this, 1);
    // runs before the first rebind of bindings
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only tracked observable; any other index returns false.
        return onChangeViewModelSpecialistRecyclerItemBgColor((StateFlow<String>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSpecialistRecyclerItemBgColor(
      final StateFlow<String> ViewModelSpecialistRecyclerItemBgColor, final int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the catch-all property id, so any change of the flow marks bit 0x1 and
      // returns true to ask for a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
    // The model is read at click time, so the view model receives whatever model is bound then,
    // possibly null; sourceId and the view are not used.
    final ModelSpecialFee modelSpecialFee = this.modelSpecialFee;

    final VideoConsultationViewModel viewModel = this.viewModel;

    final boolean viewModelNonNull1 = viewModel != null;
    if (viewModelNonNull1) {
      viewModel.onClickSpecialistItem(modelSpecialFee);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
    final VideoConsultationViewModel viewModel = this.viewModel;

    // Masks: 0xa is model or full, 0xf any bit, 0xc view model or full, 0xe model, view model or
    // full; 0xd further down is flow, view model or full.
    final boolean dirtyFlagsAny1 = (dirtyFlags & 0xaL) != 0;

    final boolean dirtyFlagsAny2 = (dirtyFlags & 0xfL) != 0;

    final boolean dirtyFlagsAny3 = (dirtyFlags & 0xcL) != 0;

    final boolean dirtyFlagsAny4 = (dirtyFlags & 0xeL) != 0;

    // The label id only matters when 0xc bits are set, the same condition that passes it to
    // bindDynamicText.
    final int titleLabelLabelCashback = !dirtyFlagsAny3 ? 0 : StringResourceIds.label_cashback;
    // read model != null ? model.shouldShowOriginalPrice() : false
    boolean modelShouldShowOriginalPriceModelJavaLangObjectNullBoolean = false;
    // read model != null ? model.getImagePath() : null
    String modelImagePath = null;
    // read model != null ? model.additionalTitle : null
    String modelAdditionalTitle = null;
    // read model != null ? model.priceBeforeDiscountToString() : null
    String modelPriceBeforeDiscountToStringModelJavaLangObjectNull = null;
    // read model != null ? model.cashback : 0.0
    double subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00 = 0.0;
    // read viewModel != null ? viewModel.getSpecialistRecyclerItemBgColor() : null
    StateFlow<String> viewModelSpecialistRecyclerItemBgColor = null;
    String viewModelSpecialistRecyclerItemBgColorValue = null;
    // read model != null ? model.feesForUserWithVat : 0.0
    double feeTextModelDoubleFlowFeesForUserWithVatModelJavaLangObjectNullDouble00 = 0.0;
    // read model.cashback > 0.0
    boolean subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00GtDoubleCast = false;
    if (dirtyFlagsAny4) {
        // Values used only by the 0xa-gated views are read just when the model changed or on full
        // invalidation.
        if (dirtyFlagsAny1 && modelSpecialFee != null) {
            modelAdditionalTitle = modelSpecialFee.additionalTitle;
            modelShouldShowOriginalPriceModelJavaLangObjectNullBoolean = modelSpecialFee.shouldShowOriginalPrice();
            modelImagePath = modelSpecialFee.getImagePath();
        }
        // Fee, original price and cashback are read whenever 0xe bits are set, since their text
        // also depends on the view model; a null model leaves 0.0 and null.
        if (modelSpecialFee != null) {
            feeTextModelDoubleFlowFeesForUserWithVatModelJavaLangObjectNullDouble00 = modelSpecialFee.feesForUserWithVat;
            modelPriceBeforeDiscountToStringModelJavaLangObjectNull = modelSpecialFee.priceBeforeDiscountToString();
            subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00 = modelSpecialFee.cashback;
        }
        if (dirtyFlagsAny1) {
            // Example: cashback 25.0 gives true and the cashback group is shown; 0.0, or a null
            // model, gives false and hides it.
            subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00GtDoubleCast = subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00 > 0.0;
        }
    }

    // On flow, view model or full changes the flow is fetched and re-registered, so a new view
    // model's flow replaces the old registration; its current value, or null, feeds the avatar
    // background.
    if (dirtyFlagsAny2 && (dirtyFlags & 0xdL) != 0) {
        viewModelSpecialistRecyclerItemBgColor = viewModel != null ? viewModel.getSpecialistRecyclerItemBgColor() : null;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSpecialistRecyclerItemBgColor);

        viewModelSpecialistRecyclerItemBgColorValue = viewModelSpecialistRecyclerItemBgColor != null ? viewModelSpecialistRecyclerItemBgColor.getValue() : null;
    }
    if (dirtyFlagsAny1) {
        BindingAdaptersKt.goneUnless(this.group, subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00GtDoubleCast);
        BindingAdaptersKt.bindGlideImage(this.avatarImage, modelImagePath);
        BindingAdaptersKt.goneUnless(this.priceText, modelShouldShowOriginalPriceModelJavaLangObjectNullBoolean);
        TextViewBindingAdapter.setText(this.durationText, modelAdditionalTitle);
    }
    // Example: flags 0x1 from a flow emission reach only this background update, leaving text and
    // visibility untouched.
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.bindBackgroundColor(this.avatarImage, viewModelSpecialistRecyclerItemBgColorValue);
    }
    if (dirtyFlagsAny3) {
        BindingAdaptersKt.bindDynamicText(this.titleText, "label_cashback", titleLabelLabelCashback, null, viewModel);
    }
    // Example: flags 0x4 from setViewModel rebind these three texts and the title but not the
    // image, duration or visibilities.
    if (dirtyFlagsAny4) {
        BindingAdaptersKt.bindCurrencyTextWithCeiling(this.subtitleText, subtitleModelDoubleFlowCashbackModelJavaLangObjectNullDouble00, viewModel);
        BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.feeText, feeTextModelDoubleFlowFeesForUserWithVatModelJavaLangObjectNullDouble00, viewModel);
        BindingAdaptersKt.bindCurrencyText(this.priceText, modelPriceBeforeDiscountToStringModelJavaLangObjectNull, viewModel);
    }
    // The listener and strike-through depend on no variable, so they are set once per full
    // invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.cardView.setOnClickListener(mCallback);
        BindingAdaptersKt.strikeThrough(this.priceText, "true");
    }
  }

  @Override
  public void setModelSpecialFee(@Nullable final ModelSpecialFee modelSpecialFee) {
    this.modelSpecialFee = modelSpecialFee;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable final VideoConsultationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 10 and 19 select the fee model and the view model; any other id returns false.
    if (10 == variableId) {
      setModelSpecialFee((ModelSpecialFee) variable);
    } else if (19 == variableId) {
      setViewModel((VideoConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
