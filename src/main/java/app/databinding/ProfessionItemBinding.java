/*
 * Binds a list item that shows the profession name of a ModelSpecialty in a text view. setItem
 * stores the model, sets dirty bit 0x1 and schedules a rebind; executeBindings later copies
 * getProfessionName into nameText, or null when no item is set. The constructor clears the tags on
 * the views it binds and calls invalidateAll, so the first pass runs even without an item.
 * mDirtyFlags is read and cleared under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.models.ModelSpecialty;

import app.resources2.ViewIds;

public final class ProfessionItemBinding extends SpecialistExperiencedBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // view_tail has no binding expression, so it is located by id and placed in slot 2 of the
    // three-slot array.
    sViewsWithIds.put(ViewIds.view_tail, 2);
  }

  // dirty flags: 0x1 item, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public ProfessionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private  ProfessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1], (View) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable ModelSpecialty Item) {
      // The item is kept in mSpecialty, the field that executeBindings reads.
      this.mSpecialty = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // 6 is the variable id that setVariable dispatches on.
      notifyPropertyChanged(6);
      super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      setItem((ModelSpecialty) variable);
      return true;
    }
    return false;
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
        // The flags are copied and zeroed under the lock, so bits set by a later setItem trigger a
        // fresh pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
        ModelSpecialty item = mSpecialty;
        long itemDirty = dirtyFlags & 0x3L;
        // With flags 0x2 and no item, itemDirty is 0x2 but item is null, so nameText is given
        // null.
        String itemGetProfessionName = itemDirty != 0 && item != null ? item.getProfessionName() : null;

        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemGetProfessionName);
        }
  }
}
