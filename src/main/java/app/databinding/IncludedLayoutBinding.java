/*
 * Data binding for a layout with no variables or expressions: it only maps three included
 * shimmer-loading views and one plain view and passes them to BaseDataBinding. Its dirty flag just
 * records whether a pass is pending; executeBindings clears it and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public final class IncludedLayoutBinding extends BaseDataBinding {

  /**
   * Slots for mapBindings: include2 to 1, include3 to 2, include11 to 3, view3 to 4; slot 0 is the
   * root, which gives the five slots requested below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.include2, 1);
    sViewsWithIds.put(ViewIds.include3, 2);
    sViewsWithIds.put(ViewIds.include11, 3);
    sViewsWithIds.put(ViewIds.view3, 4);
  }

    public IncludedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IncludedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Each include is wrapped with ShimmerLoadingBinding.bind
        // only if mapBindings found it, otherwise null; the order passed is slot 3, then 1, then
        // 2.
        super(bindingComponent, root, 0
            , bindings[3] != null ? app.databinding.ShimmerLoadingBinding.bind((android.view.View) bindings[3]) : null
            , bindings[1] != null ? app.databinding.ShimmerLoadingBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? app.databinding.ShimmerLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer at the bottom of the class, because initializers
        // run right after the super call, so the flag becomes 2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; 2 is the only bit this binding uses.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is nothing to store, so every variable id returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
