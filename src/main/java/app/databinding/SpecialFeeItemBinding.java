/*
 * Data binding for a special-fee item that fills the views of its parent binding class from two
 * variables: a ModelSpecialFee and a VideoConsultationViewModel. Each setter ORs a bit into
 * dirtyFlags (1 for the model, 2 for the view model) and asks for a rebind, while invalidateAll
 * replaces the flags with 4. executeBindings takes and clears the flags. It then refreshes the
 * image and two texts when bit 1 or 4 is set, and the price text when bit 2 or 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;

public final class SpecialFeeItemBinding extends OfflineConsultationCardBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public SpecialFeeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's bound views into five slots. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 4 feed the parent constructor in the order its
        // parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SpecialFeeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

        // Clears the tags on the mapped views and the root layout, then setRootTag marks the root
        // as belonging to this binding.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringTitle = null;
        String stringImagePath = null;
        String stringAvailableDay = null;
        ModelSpecialFee modelSpecialFee = this.mModelSpecialFee;
        int offlineLabel = 0;
        VideoConsultationViewModel viewModel = this.mViewModel;

        // Mask 5 is bits 1|4. Example: after setModelSpecialFee alone the flags are 1, so 1 & 5 is
        // nonzero and 1 & 6 is zero, and only the image and the two fee texts are redone. A null
        // model leaves all three strings null, and those nulls are still passed on.
        if ((dirtyFlags & 5L) != 0) {
            if (modelSpecialFee != null) {
                stringTitle = modelSpecialFee.additionalTitle;
                stringAvailableDay = modelSpecialFee.availableDay();
                stringImagePath = modelSpecialFee.getImagePath();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            offlineLabel = StringResourceIds.label_offline;
        }

        if ((dirtyFlags & 5L) != 0) {
            BindingAdaptersKt.bindGlideImage(this.image, stringImagePath);
            TextViewBindingAdapter.setText(this.nameText, stringAvailableDay);
            TextViewBindingAdapter.setText(this.statusText, stringTitle);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.priceText, "label_offline", offlineLabel, null,
                    viewModel);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with zero local fields, so there is no observed field whose
        // change could call for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 4 falls under both masks and so already covers
            // everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other ID so the caller knows the variable was not taken; a value
        // of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setModelSpecialFee((ModelSpecialFee) variable);
        } else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee) {
        this.mModelSpecialFee = modelSpecialFee;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
