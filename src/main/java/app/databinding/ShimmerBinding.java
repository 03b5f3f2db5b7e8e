/*
 * Binding for a layout whose only view is a ShimmerFrameLayout root, with no variables and no
 * observed fields. setVariable and onFieldChange always return false, and executeBindings only
 * clears the dirty flag. That flag simply records whether invalidateAll has requested a rebind,
 * which is what hasPendingBindings reports.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends ShimmerBannerBinding {

  public long mDirtyFlags = -1L;

  public ShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot array holds just the root; there are no includes or id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root is not kept in a field; only its tag is cleared.
    final ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) bindings[0];
    shimmerViewContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the only event tracked is a full invalidation.
        mDirtyFlags = 1L;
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
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views have expressions, so binding just marks the work done.
        mDirtyFlags = 0;
    }
  }
}
