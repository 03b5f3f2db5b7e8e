/*
 * Data-binding implementation for a shimmer placeholder layout with no observed fields. The
 * constructor maps the root into slot 0 and five shimmer views into slots 1 to 5, then passes
 * those five to the base class. The dirty-flag methods follow the usual pattern, but
 * executeBindings only clears the flag, as no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public final class ShimmerPlaceholderBinding extends ViewGroupBinding {
  /**
   * Maps each shimmer view id to its slot in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds.put(ViewIds.shimmerFrameLayout, 1);
    sViewsWithIds.put(ViewIds.shimmerFrameLayout2, 2);
    sViewsWithIds.put(ViewIds.shimmerFrameLayout3, 3);
    sViewsWithIds.put(ViewIds.shimmerFrameLayout4, 4);
    sViewsWithIds.put(ViewIds.shimmerFrameLayout5, 5);
  }

  public ShimmerPlaceholderBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 6 is the array size: the root in slot 0 plus the five mapped shimmer views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ShimmerPlaceholderBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 0 observed local fields, consistent with onFieldChange returning false for every call.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3],
        (View) bindings[4], (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because executeBindings treats every pass the same way.
        mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as handled yet stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
