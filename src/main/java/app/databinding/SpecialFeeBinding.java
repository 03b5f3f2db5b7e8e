/*
 * Binds an offline consultation card to a ModelSpecialFee and a VideoConsultationViewModel. Each
 * setter sets its own dirty bit and schedules a rebind, and executeBindings snapshots the bits and
 * updates only the views that depend on what changed. The fee model drives the image, through a
 * Glide adapter, and two texts; the view model drives the price text through bindDynamicText with
 * the label_offline resource. The constructor calls invalidateAll, so the first pass updates every
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;

public final class SpecialFeeBinding extends OfflineConsultationCardBinding {
  // dirty flags: 0x1 modelSpecialFee, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public SpecialFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing null as the id map means all five views are found through their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private  SpecialFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1], (TextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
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
      this.mModelSpecialFee = ModelSpecialFee;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // 10 and 19 are the variable ids that setVariable maps to these two setters.
      notifyPropertyChanged(10);
      super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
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
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are snapshotted and cleared in one locked step so that changes made during
        // this pass schedule another one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
        ModelSpecialFee modelSpecialFee = mModelSpecialFee;
        VideoConsultationViewModel viewModel = mViewModel;
        // Mask 0x5 picks the fee bit and the full-rebind bit; for example, after only setViewModel
        // the flags are 0x2, this gives 0, and the image and the fee texts are left untouched.
        long modelSpecialFeeDirty = dirtyFlags & 0x5L;
        String modelSpecialFeeAdditionalTitle;
        String availableDay;
        String modelSpecialFeeGetImagePath;

        // A null model sends null to the image adapter and to both texts.
        if (modelSpecialFeeDirty != 0 && modelSpecialFee != null) {
            modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
            availableDay = modelSpecialFee.availableDay();
            modelSpecialFeeGetImagePath = modelSpecialFee.getImagePath();
        } else {
            modelSpecialFeeGetImagePath = null;
            modelSpecialFeeAdditionalTitle = null;
            availableDay = null;
        }
        // Mask 0x6 picks the view-model bit and the full-rebind bit; flags of 0x1 from
        // setModelSpecialFee alone give 0 here, so the price text is not rebound.
        long viewModelDirty = dirtyFlags & 0x6L;
        int labelOffline = viewModelDirty != 0 ? StringResourceIds.label_offline : 0;
        if (modelSpecialFeeDirty != 0) {
            BindingAdaptersKt.bindGlideImage(this.image, modelSpecialFeeGetImagePath);
            // nameText receives availableDay() and statusText receives the additionalTitle field.
            TextViewBindingAdapter.setText(this.nameText, availableDay);
            TextViewBindingAdapter.setText(this.statusText, modelSpecialFeeAdditionalTitle);
        }
        if (viewModelDirty != 0) {
            // The view model is passed through as it is and may be null.
            BindingAdaptersKt.bindDynamicText(this.priceText, "label_offline", labelOffline, null, viewModel);
        }
  }
}
