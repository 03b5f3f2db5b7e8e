/*
 * Data binding for a shimmer loading layout that holds six included copies of one child layout and
 * binds nothing of its own. The static sIncludes table tells mapBindings that the view in slot 1
 * contains six includes placed in slots 2 to 7, and the constructor casts those slots to child
 * bindings and registers each one. Invalidation, pending checks, lifecycle owner and rebinding all
 * fan out to the six children, so the parent's single dirty bit only marks that a pass is due.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.LayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerProfileBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 8 is the total slot count: the frame at 0, the linear container at 1 and the six
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"shimmer_operating_profile", "shimmer_operating_profile", "shimmer_operating_profile", "shimmer_operating_profile", "shimmer_operating_profile", "shimmer_operating_profile"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{LayoutIds.shimmer_operating_profile, LayoutIds.shimmer_operating_profile, LayoutIds.shimmer_operating_profile, LayoutIds.shimmer_operating_profile, LayoutIds.shimmer_operating_profile, LayoutIds.shimmer_operating_profile});
    }

    public final ConstraintRootBinding shimmerProfile1;
    public final ConstraintRootBinding shimmerProfile2;
    public final ConstraintRootBinding shimmerProfile3;
    public final ConstraintRootBinding shimmerProfile4;
    public final ConstraintRootBinding shimmerProfile5;
    public final ConstraintRootBinding shimmerProfile6;
    public long mDirtyFlags = -1L;

    public ShimmerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for the view-ID table, so the eight slots come from the root, its container
        // and the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ShimmerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ShimmerFrameLayout mboundView0 = (ShimmerFrameLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        shimmerProfile1 = (ConstraintRootBinding) bindings[2];
        // Registers the child with this binding as its container.
        setContainedBinding(shimmerProfile1);
        shimmerProfile2 = (ConstraintRootBinding) bindings[3];
        setContainedBinding(shimmerProfile2);
        shimmerProfile3 = (ConstraintRootBinding) bindings[4];
        setContainedBinding(shimmerProfile3);
        shimmerProfile4 = (ConstraintRootBinding) bindings[5];
        setContainedBinding(shimmerProfile4);
        shimmerProfile5 = (ConstraintRootBinding) bindings[6];
        setContainedBinding(shimmerProfile5);
        shimmerProfile6 = (ConstraintRootBinding) bindings[7];
        setContainedBinding(shimmerProfile6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the parent's bit without reading it, since this layout has nothing of its own to
        // bind, then has each included binding run its pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(shimmerProfile1);
        executeBindingsOn(shimmerProfile2);
        executeBindingsOn(shimmerProfile3);
        executeBindingsOn(shimmerProfile4);
        executeBindingsOn(shimmerProfile5);
        executeBindingsOn(shimmerProfile6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the parent bit is set or any child reports pending work; checks stop at the
        // first true.
        if (shimmerProfile1.hasPendingBindings()) {
            return true;
        }
        if (shimmerProfile2.hasPendingBindings()) {
            return true;
        }
        if (shimmerProfile3.hasPendingBindings()) {
            return true;
        }
        if (shimmerProfile4.hasPendingBindings()) {
            return true;
        }
        if (shimmerProfile5.hasPendingBindings()) {
            return true;
        }
        if (shimmerProfile6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Each child is invalidated before the parent's rebind is requested, so the next pass
        // finds every child dirty.
        shimmerProfile1.invalidateAll();
        shimmerProfile2.invalidateAll();
        shimmerProfile3.invalidateAll();
        shimmerProfile4.invalidateAll();
        shimmerProfile5.invalidateAll();
        shimmerProfile6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner because they are bound as part of this layout.
        shimmerProfile1.setLifecycleOwner(lifecycleOwner);
        shimmerProfile2.setLifecycleOwner(lifecycleOwner);
        shimmerProfile3.setLifecycleOwner(lifecycleOwner);
        shimmerProfile4.setLifecycleOwner(lifecycleOwner);
        shimmerProfile5.setLifecycleOwner(lifecycleOwner);
        shimmerProfile6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
