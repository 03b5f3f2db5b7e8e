/*
 * Binds one symptom row. The item's icon goes to the image through bindGlideImage and its name to
 * the text, and a click anywhere on the row passes the bound item to the
 * VideoConsultationViewModel's onClickSymptomsItem. setItem sets dirty bit 0x1, setViewModel sets
 * 0x2 and invalidateAll sets 0x4. executeBindings clears them, rebinds image and text under mask
 * 0x5 and attaches the click listener only under 0x4. The click handler reads the item and view
 * model fields at click time, so new values apply on the next click without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import app.callbacks.ClickListener;
import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public final class SymptomItemBinding extends ItemSymptomsDataBinding implements ClickListener.ClickCallback {

  /**
   * The row root, which is also the click target.
   */
  public final ConstraintLayout mboundView0;

  public final ClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public SymptomItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 row root, 1 image, 2 text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SymptomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.symptomImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.symptomText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 matches both 0x5 and 0x4, so the first pass binds the content and attaches the
        // listener.
        mDirtyFlags = 4L;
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
    boolean variableSet = true;
    // 6 is item and 19 is viewModel; any other id returns false.
    if (6 == variableId) {
      setItem((ModelSymptom) variable);
    } else if (19 == variableId) {
      setViewModel((VideoConsultationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ModelSymptom Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls in neither mask tested in executeBindings, so a new view model rebinds no
      // views; only the click handler reads it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringItemNameItemName = null;
    java.lang.String itemIcon = null;
    com.alsatix.doctime.models.ModelSymptom item = this.mItem;
    java.lang.String itemName = null;

    // Example: after setItem the mask is 0x1; 0x1 & 0x5 = 1 rebinds the image and text, and 0x1 &
    // 0x4 = 0 leaves the listener alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item, both name and icon are passed on as null.
      if (item != null) {
            // read item.name
        itemName = item.getName();
            // read item.icon
        itemIcon = item.getIcon();
      }


        // read item.name
      stringItemNameItemName = itemName;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      app.binding.BindingAdaptersKt.bindGlideImage(this.symptomImage, itemIcon);
      TextViewBindingAdapter.setText(this.symptomText, stringItemNameItemName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener never changes, so it is attached only on a full invalidation.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item
    com.alsatix.doctime.models.ModelSymptom item = this.mItem;
    // viewModel
    com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Clicks with no view model bound do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The item is passed as read at click time and may be null.
      viewModel.onClickSymptomsItem(item);
    }
  }
}
