/*
 * Drives a loading overlay from two variables: `isTransparent` picks the container's background
 * colour, and `resource` decides whether the container is shown. Each setter sets its own dirty
 * bit (0x1 or 0x2), announces its property id (5 or 15) and requests a rebind. `executeBindings`
 * updates only what the dirty bits cover. The constructor's full rebind bit, 0x4, covers both
 * outputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.network.Resource;
import app.resources2.ColorRes;
import app.resources2.ViewIds;

public final class LoaderStateBindingImpl extends TransparentLoaderBinding {

    /**
     * Puts the `progresss` view in slot 1 so `mapBindings` finds it even without a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progresss, 1);
    }

    public LoaderStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the container at 0 and the progress bar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LoaderStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // After construction the flags equal 0x4, so the first pass computes both the background
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The masks 0x5 and 0x6 in `executeBindings` include
                // it, so a full rebind refreshes both outputs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 5 maps to `isTransparent` and 15 to `resource`. Any other id returns false
        // with nothing changed.
        if (5 == variableId) {
            setIsTransparent((Boolean) variable);
        } else if (15 == variableId) {
            setResource((Resource) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsTransparent(@Nullable Boolean IsTransparent) {
        this.isTransparent = IsTransparent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock makes a setter that runs during the pass
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isTransparent = this.isTransparent;
        Resource resource = this.resource;
        boolean isLoading = false;
        int isTransparentContainerAndroidColorTransparentContainerAndroidColorWhite;

        if ((dirtyFlags & 0x5L) != 0) {
                    // `safeUnbox` turns a null `Boolean` into false. An unset `isTransparent`
                    // therefore gives a white background.
                    boolean androidxDatabindingViewDataBindingSafeUnboxMIsTransparent = ViewDataBinding.safeUnbox(isTransparent);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMIsTransparent) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, with the flags at 0x1 and `isTransparent` true, 0x1 & 0x5 is
                    // non-zero and the transparent colour is chosen. With `isTransparent` false,
                    // white is chosen.
                    if(androidxDatabindingViewDataBindingSafeUnboxMIsTransparent) {
                            isTransparentContainerAndroidColorTransparentContainerAndroidColorWhite = ViewDataBinding.getColorFromResource(container, ColorRes.color_transparent);
                    } else {
                            isTransparentContainerAndroidColorTransparentContainerAndroidColorWhite = ViewDataBinding.getColorFromResource(container, ColorRes.white);
                    }
        } else {
            isTransparentContainerAndroidColorTransparentContainerAndroidColorWhite = 0;
        }
        // A null `resource` gives a null status and so counts as not loading. With the flags at
        // 0x2 and a `LOADING` status, `isLoading` becomes true.
        if ((dirtyFlags & 0x6L) != 0
                && (resource != null ? resource.getStatus() : null) == Resource.Status.LOADING) {
            isLoading = true;
        }
        // Background and visibility are set independently. A change to `resource` alone (flags
        // 0x2) leaves the background untouched, because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(isTransparentContainerAndroidColorTransparentContainerAndroidColorWhite));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the loading state to `goneUnless` on the container whenever the resource bit
            // or the full-rebind bit is set.
            BindingAdaptersKt.goneUnless(this.container, isLoading);
        }
    }
    // dirty flags: 0x1 isTransparent, 0x2 resource, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
