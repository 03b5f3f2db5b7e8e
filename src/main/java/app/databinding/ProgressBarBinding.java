/*
 * Data-binding class for a progress layout with no bound variables. A static table maps the
 * progress view's ID to binding slot 1 so mapBindings can find it, while slot 0 is the root. The
 * constructor passes both slots to the base class and schedules one bind. executeBindings calls
 * goneUnless on rootLayout with false whenever flag 1 or 2 is pending.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.resources2.ViewIds;

public final class ProgressBarBinding extends LayoutBindingBase2 {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    android.util.SparseIntArray localSparseIntArray = viewIds;
    // The slot number must stay below the count of 2 passed to mapBindings.
    localSparseIntArray.put(ViewIds.progresss, 1);
  }

  public long mDirtyFlags = -1L;

  public ProgressBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ProgressBarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Zero observable fields are declared, so no field registration exists to drive onFieldChange.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1]);
    // rootLayout is the base-class field filled from slot 0.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the only flag value this class ever sets, and it falls inside the 0x3 mask checked in
      // executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist, so every ID is reported as unknown.
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a later invalidateAll schedules a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags equal 2, and 2 & 0x3 is non-zero, so each invalidation repeats
    // this call.
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingAdaptersKt.goneUnless(this.rootLayout, false);
    }
  }
}
