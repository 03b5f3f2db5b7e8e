/*
 * Data binding for a fee card. From a ModelSpecialFee it shows an image, a cashback label and
 * amount, a fee, a struck-through original price and an extra title. It tints the avatar with a
 * color taken from the view model and forwards card clicks to onClickSpecialistItem. Setters and
 * the observed color flow set dirty bits and request a rebind, and executeBindings zeroes the bits
 * under the lock and rebinds each group of views only when its mask matches. The color StateFlow
 * is registered as local field 0, so its updates return through onFieldChange and set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemSpecialFeeBinding extends ConsultationCardBinding implements ClickListener.ClickCallback {
   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
   public final ClickListener cardClickListener;
   /**
    * Bit 1 marks a color flow change, bit 2 a new fee model, bit 4 a new view model and bit 8 a
    * full invalidation; the masks below combine these, so mask 14 means bit 2, 4 or 8.
    */
   public long dirtyFlags = -1L;
   /**
    * Card view from slot 1 that receives the click listener; the ConstraintLayout root in slot 0
    * only has its tag cleared and is not kept.
    */
   public final MaterialCardView mboundView0;

   static {
      sViewIdToIndex.put(R.id.bg_shadow, 9);
      sViewIdToIndex.put(R.id.icon_bkash, 10);
      sViewIdToIndex.put(R.id.ivSkinDiseaseCall, 11);
   }

   public ItemSpecialFeeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIdToIndex));
   }

   private ItemSpecialFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 passed here reserves one observed local field, used for the background color flow.
      super(bindingComponent, root, 1, (ShapeableImageView) bindings[9], (Group) bindings[5], (ImageView) bindings[10], (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
      this.group.setTag(null);
      this.avatarImage.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView0 = (MaterialCardView) bindings[1];
      this.mboundView0.setTag(null);
      this.feeText.setTag(null);
      this.priceText.setTag(null);
      this.durationText.setTag(null);
      this.setRootTag(root);
      this.cardClickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   private boolean onChangeItemBgColor(StateFlow<String> itemBgColor, int fieldId) {
      // Setting bit 1 alone makes the next pass rebind only the avatar background, since only mask
      // 13 contains bit 1.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int callbackId, View view) {
      ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
      VideoConsultationViewModel viewModel = this.viewModel;
      // The fee model is read at click time and may be null; without a view model the click is
      // dropped.
      if (viewModel != null) {
         viewModel.onClickSpecialistItem(modelSpecialFee);
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ModelSpecialFee modelSpecialFee = this.modelSpecialFee;
      VideoConsultationViewModel viewModel = this.viewModel;
      // The cashback label depends only on the view model or on full invalidation (mask 12), not
      // on the fee model.
      long cashbackLabelDirty = 12L & dirtyFlags;
      int cashbackLabel;
      if (cashbackLabelDirty != 0L) {
         cashbackLabel = R.string.label_cashback;
      } else {
         cashbackLabel = 0;
      }
      long priceDirty = 14L & dirtyFlags;
      double cashback = 0.0;
      String additionalTitle;
      double feesForUserWithVat;
      boolean hasCashback;
      boolean shouldShowOriginalPrice;
      String imagePath;
      String priceBeforeDiscount;
      if (priceDirty != 0L) {
         // Within a price pass, the title, original-price visibility, image path and hasCashback
         // are taken only when the model or invalidation bit is set. On a view-model-only pass
         // (dirtyFlags 4) they stay at their defaults and are not applied below, while the
         // currency texts are still rebound with the current model's values.
         long itemDirty = dirtyFlags & 10L;
         if (itemDirty != 0L && modelSpecialFee != null) {
            additionalTitle = modelSpecialFee.additionalTitle;
            shouldShowOriginalPrice = modelSpecialFee.shouldShowOriginalPrice();
            imagePath = modelSpecialFee.getImagePath();
         } else {
            additionalTitle = null;
            shouldShowOriginalPrice = false;
            imagePath = null;
         }
         if (modelSpecialFee != null) {
            feesForUserWithVat = modelSpecialFee.feesForUserWithVat;
            priceBeforeDiscount = modelSpecialFee.priceBeforeDiscountToString();
            cashback = modelSpecialFee.cashback;
         } else {
            cashback = 0.0;
            feesForUserWithVat = 0.0;
            priceBeforeDiscount = null;
         }
         if (itemDirty != 0L) {
            // Example: a cashback of 25.0 makes hasCashback true and shows the cashback group; 0.0
            // or a negative value hides it.
            hasCashback = cashback > 0.0;
         } else {
            hasCashback = false;
         }
      } else {
         feesForUserWithVat = 0.0;
         hasCashback = false;
         shouldShowOriginalPrice = false;
         imagePath = null;
         additionalTitle = null;
         priceBeforeDiscount = null;
      }

      String bgColor;
      // Mask 13 lies inside mask 15, so the color is read whenever bit 1, 4 or 8 is set.
      if ((dirtyFlags & 15L) != 0L && (dirtyFlags & 13L) != 0L) {
         StateFlow<String> specialistRecyclerItemBgColor;
         if (viewModel != null) {
            specialistRecyclerItemBgColor = viewModel.getSpecialistRecyclerItemBgColor();
         } else {
            specialistRecyclerItemBgColor = null;
         }
         // Registration swaps the flow observed as local field 0, so a new view model's flow
         // replaces the old one, and a null flow stops observation.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, specialistRecyclerItemBgColor);
         if (specialistRecyclerItemBgColor != null) {
            bgColor = specialistRecyclerItemBgColor.getValue();
         } else {
            bgColor = null;
         }
      } else {
         bgColor = null;
      }

      if ((dirtyFlags & 10L) != 0L) {
         BindingAdaptersKt.goneUnless(this.group, hasCashback);
         BindingAdaptersKt.bindGlideImage(this.avatarImage, imagePath);
         BindingAdaptersKt.goneUnless(this.priceText, shouldShowOriginalPrice);
         TextViewBindingAdapter.setText(this.durationText, additionalTitle);
      }

      if ((dirtyFlags & 13L) != 0L) {
         BindingAdaptersKt.bindBackgroundColor(this.avatarImage, bgColor);
      }

      if (cashbackLabelDirty != 0L) {
         BindingAdaptersKt.bindDynamicText(this.titleText, "label_cashback", cashbackLabel, null, viewModel);
      }

      if (priceDirty != 0L) {
         // These get the current view model, which may be null when only the fee model is set;
         // cashback and fee are 0.0 when no model is set.
         BindingAdaptersKt.bindCurrencyTextWithCeiling(this.subtitleText, cashback, viewModel);
         BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.feeText, feesForUserWithVat, viewModel);
         BindingAdaptersKt.bindCurrencyText(this.priceText, priceBeforeDiscount, viewModel);
      }

      // Bit 8 is set only by invalidateAll, so the click listener and strike-through are applied
      // once per full invalidation, not on each data change.
      if ((dirtyFlags & 8L) != 0L) {
         this.mboundView0.setOnClickListener(this.cardClickListener);
         BindingAdaptersKt.strikeThrough(this.priceText, "true");
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
       boolean variableSet = true;
       // 10 is the fee model variable ID and 19 the view model ID; anything else returns false.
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
      // Only local field 0, the color flow, is observed; other IDs are ignored.
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeItemBgColor((StateFlow<String>) object, fieldId);
   }

   @Override
   public void setModelSpecialFee(ModelSpecialFee modelSpecialFee) {
      this.modelSpecialFee = modelSpecialFee;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void setViewModel(VideoConsultationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(19);
      super.requestRebind();
   }
}
