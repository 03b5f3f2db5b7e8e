/*
 * Is a data binding with no variables for a `LinearLayout` that holds up to ten included link
 * sections. The constructor maps eleven slots, binds each included section that is present with
 * `SimpleLinkBinding`, and queues one pass. Because there is nothing to bind, `executeBindings`
 * only clears the dirty flag, so `hasPendingBindings` turns false after that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearSectionsBinding extends SimpleLayoutBinding {

    public LinearSectionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: slot 0 is the root `LinearLayout` and slots 1 to 10 are the
        // included views. No include table or id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }
    private LinearSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the included layouts are bound, but their bindings are not kept
        if (bindings[1] != null) {
            SimpleLinkBinding.bind((View) bindings[1]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (bindings[10] != null) {
            SimpleLinkBinding.bind((View) bindings[10]);
        }
        if (bindings[2] != null) {
            SimpleLinkBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            SimpleLinkBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            SimpleLinkBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            SimpleLinkBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            SimpleLinkBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            SimpleLinkBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            SimpleLinkBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            SimpleLinkBinding.bind((View) bindings[9]);
        }
        // Links the binding to the root view. Then `invalidateAll` sets flag 0x1 and requests the
        // first, empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does. After it, `hasPendingBindings` returns false until
        // `invalidateAll` runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
