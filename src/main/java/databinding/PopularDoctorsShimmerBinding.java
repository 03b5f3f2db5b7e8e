/*
 * Binds a layout that holds no variables. Construction tags the root view and schedules one
 * rebind, but executeBindings does nothing, so that rebind changes no view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of shimmer_popular_doctors.xml: the layout declares no variables, so there is nothing to bind.
 */
public class PopularDoctorsShimmerBinding extends ViewDataBinding {
    public PopularDoctorsShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false says no variable with this id exists, so any value passed here is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
