/*
 * Binds a layout whose root is a ConstraintLayout and whose child views are found through a fixed
 * id-to-slot table, then hands those views to the parent binding. It holds no variables and
 * observes no fields. Its only binding work is a dirty-flag check that passes the root to
 * goneUnless with false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import app.resources2.ViewIds;

public final class ProfileBinding extends AbstractImageBinding {

  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  /**
   * Dirty bits. The initial -1 sets every bit, and the constructor's invalidateAll narrows this to
   * 2.
   */
  public long pendingFlags = -1L;

  static {
    // Slot numbers index the array returned by mapBindings. Slot 0 holds the root, so the table
    // starts at 1, and the size 8 covers slots 0–7.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(ViewIds.iv_profile, 1);
    viewIndexMap.put(ViewIds.view21, 2);
    viewIndexMap.put(ViewIds.view22, 3);
    viewIndexMap.put(ViewIds.view17, 4);
    viewIndexMap.put(ViewIds.view18, 5);
    viewIndexMap.put(ViewIds.view19, 6);
    viewIndexMap.put(ViewIds.view20, 7);
  }

  public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not in slot order: 1, 4, 5, 6,
    // 7, 2, 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the only flag this class sets. executeBindings tests the mask 0x3, and 2 & 3 = 2 is
      // non-zero, so the hide step runs.
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that executeBindings uses to swap them, so a
      // concurrent rebind is never half-seen.
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value, so setting a variable never changes the
    // views.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so an invalidation that arrives during
      // binding is kept for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The root layout is always hidden.
      BindingAdaptersKt.goneUnless(this.rootLayout, false);
    }
  }
}
