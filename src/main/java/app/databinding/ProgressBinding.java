/*
 * Drives a loading overlay. The overlay is shown only while the bound Resource has LOADING status,
 * and its background is transparent or white depending on isTransparent. setIsTransparent sets
 * dirty bit 0x1, setResource sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears
 * the mask, then redoes the background under mask 0x5 and the visibility under mask 0x6. No fields
 * are observed, so changes arrive only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.ColorRes;
import app.resources2.ViewIds;

public final class ProgressBinding extends FlowLoaderStateBinding {

  public static final SparseIntArray sViewsWithIds; static {
      sViewsWithIds = new SparseIntArray();
      // Slot 1 is the progress bar; slot 0 is the root constraintLayout.
      sViewsWithIds.put(ViewIds.progresss, 1);
  }

  public long mDirtyFlags = -1L;

  public ProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 alone matches both masks (0x5, 0x6), so background and visibility are both computed.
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
    // 5 is isTransparent and 15 is resource; any other id returns false.
    if (5 == variableId) {
      setIsTransparent((Boolean) variable);
    } else if (15 == variableId) {
      setResource((Resource) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsTransparent(@Nullable Boolean IsTransparent) {
    this.mIsTransparent = IsTransparent;
    synchronized(this) {
      // Bit 0x1 falls only in mask 0x5, so a new transparency value redoes the background but not
      // the visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Bit 0x2 falls only in mask 0x6, so a new resource redoes the visibility but not the
      // background.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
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
    int isTransparentColorRes = 0;
    int isTransparentColor = 0;
    boolean resourceStatusLoading = false;
    Status resourceStatus = null;
    java.lang.Boolean isTransparent = this.mIsTransparent;
    Resource resource = this.mResource;

    if ((dirtyFlags & 0x5L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isTransparent)
        boolean safeUnboxIsTransparent = ViewDataBinding.safeUnbox(isTransparent);
      if((dirtyFlags & 0x5L) != 0) {
        if(safeUnboxIsTransparent) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      if(safeUnboxIsTransparent) {
            isTransparentColorRes = ColorRes.color_transparent;
        }
        else {
            isTransparentColorRes = ColorRes.white;
        }

        // read getColorFromResource(constraintLayout, transparent or white)
        isTransparentColor = ViewDataBinding.getColorFromResource(this.constraintLayout, isTransparentColorRes);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (resource != null) {
            // read resource.getStatus()
        resourceStatus = resource.getStatus();
      }


      // A null resource leaves the status null, which is not LOADING. Example: setResource(null)
      // gives mask 0x2, the status stays null, the flag is false and the overlay is hidden.
      resourceStatusLoading = (resourceStatus) == (Status.LOADING);
    }
    if ((dirtyFlags & 0x5L) != 0) {


      // The resolved color is wrapped as a ColorDrawable and set as the layout's background.
      ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(isTransparentColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {


      // The overlay's visibility follows the loading flag computed above.
      BindingAdaptersKt.goneUnless(this.constraintLayout, resourceStatusLoading);
    }
  }
}
