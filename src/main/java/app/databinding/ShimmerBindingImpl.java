/*
 * Binds a shimmer placeholder layout that has no variables. The constructor maps six views, clears
 * their tags, binds any included item placeholders and marks the binding dirty; executeBindings
 * then only clears that flag, because nothing needs to be written to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBindingImpl extends ShimmerAllPopularDoctorsBinding  {

    public long mDirtyFlags = -1L;

    public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ShimmerFrameLayout root, slot 1 is a LinearLayout, and slots 2 to 5 are
        // the included item views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included item placeholders are plain view bindings.
        Object item = bindings[2];
        // A slot is null when the layout lacks that include, so it is skipped rather than passed
        // to bind.
        if (item != null) {
            ShimmerItemBinding.bind((View) item);
        }
        Object item2 = bindings[3];
        if (item2 != null) {
            ShimmerItemBinding.bind((View) item2);
        }
        Object item3 = bindings[4];
        if (item3 != null) {
            ShimmerItemBinding.bind((View) item3);
        }
        Object item4 = bindings[5];
        if (item4 != null) {
            ShimmerItemBinding.bind((View) item4);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough here, since hasPendingBindings only tests for
                // nonzero and executeBindings resets the flags to 0.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the field count passed up is 0), so no change ever marks this
        // binding dirty through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
