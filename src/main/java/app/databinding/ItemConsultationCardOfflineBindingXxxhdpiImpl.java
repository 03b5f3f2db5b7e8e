/*
 * Binds a consultation card to a fee model and a view model: each setter stores its variable,
 * marks a dirty bit and requests a rebind, and executeBindings later reads the bits and updates
 * only the views that depend on what changed. Bit 0x1 tracks the fee model, 0x2 the view model and
 * 0x4 a full invalidation. The fee model drives the image and two text views, and the view model
 * drives the price text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;

public final class ItemConsultationCardOfflineBindingXxxhdpiImpl extends OfflineConsultationCardBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ItemConsultationCardOfflineBindingXxxhdpiImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects five views from the layout: index 0 is the root ConstraintLayout and
    // indices 1 to 4 are the card views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemConsultationCardOfflineBindingXxxhdpiImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee) {
    this.mModelSpecialFee = modelSpecialFee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a setter that runs during binding
      // marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelSpecialFee modelSpecialFee = this.mModelSpecialFee;
    VideoConsultationViewModel viewModel = this.mViewModel;
    // 0x5 selects fee changes or a full invalidation; for example after setViewModel alone the
    // flags are 0x2, this mask gives 0 and the image and texts stay as they are.
    long modelSpecialFeeDirtyFlags = dirtyFlags & 0x5L;
    // modelSpecialFee.additionalTitle
    java.lang.String modelSpecialFeeAdditionalTitle;
    // modelSpecialFee.availableDay()
    java.lang.String modelSpecialFeeValue;
    // modelSpecialFee.getImagePath()
    java.lang.String modelSpecialFeeImagePath;

    if (modelSpecialFeeDirtyFlags != 0 && modelSpecialFee != null) {
        // read modelSpecialFee.additionalTitle
        modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
        // read modelSpecialFee.availableDay()
        modelSpecialFeeValue = modelSpecialFee.availableDay();
        // read modelSpecialFee.getImagePath()
        modelSpecialFeeImagePath = modelSpecialFee.getImagePath();
    } else {
        // When the fee is dirty but null, the image path and both texts become null and are still
        // applied below, clearing the card.
        modelSpecialFeeImagePath = null;
        modelSpecialFeeAdditionalTitle = null;
        modelSpecialFeeValue = null;
    }
    long viewModelDirtyFlags = dirtyFlags & 0x6L;
    // 0x6 selects view model changes or a full invalidation; otherwise the 0 never reaches the
    // adapter because the block below is skipped.
    int label_offline = viewModelDirtyFlags != 0 ? StringResourceIds.label_offline : 0;

    if (modelSpecialFeeDirtyFlags != 0) {
        // The image gets getImagePath, nameText gets availableDay and statusText gets
        // additionalTitle.
        BindingAdaptersKt.bindGlideImage(image, modelSpecialFeeImagePath);
        TextViewBindingAdapter.setText(nameText, modelSpecialFeeValue);
        TextViewBindingAdapter.setText(statusText, modelSpecialFeeAdditionalTitle);
    }
    if (viewModelDirtyFlags != 0) {
        BindingAdaptersKt.bindDynamicText(priceText, "label_offline", label_offline, null, viewModel);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
