/*
 * Data-binding implementation for a shimmer placeholder layout that has views but no variables or
 * observed fields. The constructor maps the layout's views into a fourteen-slot array and hands
 * them to the superclass. After that, invalidating only raises a dirty bit, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class ShimmerBindingImpl2 extends ShimmerBmiHistoryBinding {
    /**
     * Maps thirteen view ids to slots 1 to 13 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts as all ones and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.view3, 1);
        viewIds.put(ViewIds.cl1, 2);
        viewIds.put(ViewIds.shimmerFrameLayout, 3);
        viewIds.put(ViewIds.shimmerFrameLayout2, 4);
        viewIds.put(ViewIds.shimmerFrameLayout3, 5);
        viewIds.put(ViewIds.shimmerFrameLayout4, 6);
        viewIds.put(ViewIds.shimmerFrameLayout5, 7);
        viewIds.put(ViewIds.cl2, 8);
        viewIds.put(ViewIds.shimmer2FrameLayout, 9);
        viewIds.put(ViewIds.shimmer2FrameLayout2, 10);
        viewIds.put(ViewIds.shimmer2FrameLayout3, 11);
        viewIds.put(ViewIds.shimmer2FrameLayout4, 12);
        viewIds.put(ViewIds.shimmer2FrameLayout5, 13);
    }

    public ShimmerBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ShimmerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Observed-field count is 0; the slots are passed in the order the superclass constructor
        // expects rather than in slot order, with bindings[2] and bindings[8] first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
