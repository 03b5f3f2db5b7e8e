/*
 * Concrete data binding for an offline consultation card. It maps five views from the layout,
 * tracks in mDirtyFlags which of its two variables changed, and in executeBindings pushes
 * ModelSpecialFee data and an offline label into the views. The setters and invalidateAll set bits
 * and call requestRebind. executeBindings later reads and clears those bits under the same lock
 * and runs only the blocks whose bits are set.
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

public final class ItemConsultationCardOfflineBindingXxhdpiImpl extends OfflineConsultationCardBinding {
  /**
   * Bit 0x1 marks modelSpecialFee, 0x2 marks viewModel and 0x4 marks a full invalidation. The
   * field starts at -1 (all bits set) and the constructor's invalidateAll resets it to 4.
   */
  public long mDirtyFlags = -1L;

  public ItemConsultationCardOfflineBindingXxhdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a five-slot array of views found under root; the private constructor
    // hands slots 1 to 4 to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemConsultationCardOfflineBindingXxhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[4],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    // Clears the tags mapBindings used to find these views, so those tag slots are free again.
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
      // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which both branch masks
      // in executeBindings include.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only ids 10 and 19, the same ids the two setters pass to notifyPropertyChanged; any
    // other id returns false so the caller knows this binding does not use that variable.
    if (10 == variableId) {
      setModelSpecialFee((ModelSpecialFee) variable);
    } else if (19 == variableId) {
      setViewModel((VideoConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
    this.mModelSpecialFee = ModelSpecialFee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass got a local field count of 0), so there
    // is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing the flags under the lock means a setter called during binding sets
    // new bits that survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelSpecialFee modelSpecialFee = this.mModelSpecialFee;
    java.lang.String modelSpecialFeeAvailableDay = null;
    java.lang.String modelSpecialFeeAdditionalTitle = null;
    java.lang.String modelSpecialFeeImagePath = null;
    VideoConsultationViewModel viewModel = this.mViewModel;
    int javaLangStringLabelOffline = 0;

    // Mask 0x5 covers modelSpecialFee or a full invalidation. For example, setModelSpecialFee
    // alone leaves the flags at 0x1, so this block runs and both 0x6 blocks are skipped. A null
    // modelSpecialFee leaves the three strings null, and they are still passed to the views below.
    if ((dirtyFlags & 0x5L) != 0) {
        if (modelSpecialFee != null) {
          // read modelSpecialFee.additionalTitle
          modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
          // read modelSpecialFee.availableDay()
          modelSpecialFeeAvailableDay = modelSpecialFee.availableDay();
          // read modelSpecialFee.getImagePath()
          modelSpecialFeeImagePath = modelSpecialFee.getImagePath();
        }
    }
    // Mask 0x6 covers viewModel or a full invalidation; after the constructor (flags 4) both this
    // block and the 0x5 block run.
    if ((dirtyFlags & 0x6L) != 0) {
        // read "label_offline"
        javaLangStringLabelOffline = StringResourceIds.label_offline;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdaptersKt.bindGlideImage(this.image, modelSpecialFeeImagePath);
      TextViewBindingAdapter.setText(this.nameText, modelSpecialFeeAvailableDay);
      TextViewBindingAdapter.setText(this.statusText, modelSpecialFeeAdditionalTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passes both the key and the resource id of the offline label, together with the view
      // model.
      BindingAdaptersKt.bindDynamicText(this.priceText, "label_offline", javaLangStringLabelOffline, null, viewModel);
    }
  }
}
