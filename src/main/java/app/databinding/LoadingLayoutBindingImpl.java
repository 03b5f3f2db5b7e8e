/*
 * Concrete data binding for a layout with no variables and no expressions. The constructor maps
 * the single root view, clears its tag and schedules one rebind. executeBindings only clears the
 * dirty flag, which hasPendingBindings reports and which the object's monitor guards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LoadingLayoutBindingImpl extends BannerShimmerBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public LoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        final ConstraintLayout binding_0 = (ConstraintLayout) bindings[0];
        binding_0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id and stores nothing, since the layout has no variables to
     * update.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
