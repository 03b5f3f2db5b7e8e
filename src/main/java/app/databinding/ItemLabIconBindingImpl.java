/*
 * Data-binding implementation for a lab icon item that shows a lab's logo in one image view, with
 * a fixed diagnostic icon as placeholder. setLab, or setVariable with id 7, stores the lab, sets a
 * dirty bit and requests a rebind. executeBindings then reads the logo and hands it, with the
 * placeholder id, to bindImageWithPlaceHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Lab;

import app.binding.BindingAdaptersKt;
import app.resources2.DrawableIds;

public final class ItemLabIconBindingImpl extends ItemLabIconBinding {

    /**
     * Bit 0x1 means the lab changed and 0x2 a full invalidation; the constructor's invalidateAll
     * sets 0x2 so that the first bind runs.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView logoImage;

    public ItemLabIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the logo image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLabIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to match and always returns
        // false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.logoImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lab lab = mLab;

        int drawableIconDiagnostic = 0;
        java.lang.String labLogo = null;

        // Mask 0x3 covers both bits. Example: setLab(null) sets 0x1, labLogo stays null, and the
        // adapter gets a null logo together with the placeholder id.
        if ((dirtyFlags & 0x3L) != 0) {
            // read DrawableIds.icon_diagnostic
            drawableIconDiagnostic = DrawableIds.icon_diagnostic;
            if (lab != null) {
                // read lab.logo
                labLogo = lab.getLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindImageWithPlaceHolder(this.logoImage, labLogo, drawableIconDiagnostic);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone already triggers the whole update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setLab(@Nullable Lab Lab) {
        this.mLab = Lab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setLab((Lab) variable);
            return true;
        }
        return false;
    }
}
