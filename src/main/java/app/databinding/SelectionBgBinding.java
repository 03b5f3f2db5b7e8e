/*
 * Data-binding class for a selection layout. mapBindings gathers the root's views into a
 * three-slot array, with sViewsWithIds placing selection_bg in slot 2, which goes to the
 * superclass. Slot 0 holds the root and slot 1 holds the label. invalidateAll sets dirty bit 0x4
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and sets
 * the label's text to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.R;

public final class SelectionBgBinding extends AbstractBinding {
  /**
   * Maps a view ID to its slot in the array that mapBindings fills; only selection_bg is listed
   * here, at slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selection_bg, 2);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final TextView label;

  public SelectionBgBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Three is the slot count, so bindings has indices 0 to 2 used below.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private SelectionBgBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 2, the view registered under selection_bg, goes to the superclass; a zero local field
    // count means nothing is observed for changes.
    super(bindingComponent, root, 0, (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label = (TextView) bindings[1];
    this.label.setTag(null);
    // setRootTag must run before invalidateAll so the root is linked to this binding before the
    // first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks bit 0x4 as dirty, which the mask 0x5 in executeBindings includes.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still owed; the lock matches the one used when
      // executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // Returns true for every variableId and stores nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock, so an invalidate that arrives
      // afterward sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // After invalidateAll, 0x4 & 0x5 equals 0x4, so this runs and clears the label's text.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
    }
  }
}
