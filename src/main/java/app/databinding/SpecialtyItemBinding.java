/*
 * Data binding for a specialty list item: it shows the bound item's name and image and passes taps
 * on the root to the view model. Setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. Clicks go through a ClickListener built with this object as its
 * callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.Icon;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;

public final class SpecialtyItemBinding extends DepartmentBinding implements ClickListener.ClickCallback {
    /**
     * Created once with source id 1; attached to the root only on a full rebind.
     */
    public final ClickListener mboundView0;
    @NonNull
    public final ConstraintLayout root;
    // bit 0: item changed, bit 1: view model changed, bit 2: rebind everything
    public long mDirtyFlags;

    public SpecialtyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // mapBindings collects the three tagged views into an array whose slots 0, 1 and 2 hold
        // the root, the image and the name, matching the casts below.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, null, null));
    }

    private SpecialtyItemBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0, (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // All bits are set until invalidateAll below replaces them with bit 2, so the first
        // executeBindings does a full rebind.
        this.mDirtyFlags = -1;
        this.specialtyImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.specialtyName.setTag(null);

        setRootTag(root0);
        // listeners
        mboundView0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ModelSpecialty item = this.mItem;
        VideoConsultationViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);

        if (viewModelNotNull) {
            viewModel.onClickDepartmentItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strSpecialtyImageSrc = null;
        ModelSpecialty item = this.mItem;
        String strSpecialtyName = null;
        Icon itemImage = null;

        // Mask 5 means bit 0 or bit 2: a flag value of 1 from setItem updates name and image,
        // while 2 from setViewModel alone changes no view.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                // read item.name

                strSpecialtyName = item.getName();


                // read item.image

                itemImage = item.getImage();
            }

            if (itemImage != null) {
                // read item.image.src

                strSpecialtyImageSrc = itemImage.getSrc();
            }
        }
        // Mask 4 is set only by invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.root.setOnClickListener(this.mboundView0);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdaptersKt.bindGlideImage(this.specialtyImage, strSpecialtyImageSrc);
            TextViewBindingAdapter.setText(this.specialtyName, strSpecialtyName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 6 and 19 select item and view model; any other id returns false, so the caller knows
        // the variable was not handled.
        if (6 == variableId) {
            setItem((ModelSpecialty) variable);
        } else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ModelSpecialty Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
