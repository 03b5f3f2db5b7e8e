/*
 * Fills a consultation card from two variables, a ModelSpecialFee and a
 * VideoConsultationViewModel, using views that its base class holds. Each setter records a bit in
 * dirtyFlags, notifies the property and requests a rebind. executeBindings takes and clears the
 * bits under the lock. It then updates the image and two texts from the fee, and the price text
 * with the view model. No fields are observed, so a change made inside the fee object shows only
 * after setModelSpecialFee or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;

public final class VideoConsultationFeeBinding extends OfflineConsultationCardBinding {
    // Dirty flags: 0x1 modelSpecialFee, 0x2 viewModel, 0x4 full rebind
    public long dirtyFlags = -1;

    public VideoConsultationFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0 and four views at 1 to 4; no view needs the id-based
        // fallback, hence the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private VideoConsultationFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Needed so the first pass runs with the full-rebind bit and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both tests in executeBindings, 0x5 and 0x6,
                // include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
        this.mModelSpecialFee = ModelSpecialFee;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 10 and 19 are the same variable ids that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelSpecialFeeAdditionalTitle = null;
        ModelSpecialFee modelSpecialFee = this.mModelSpecialFee;
        VideoConsultationViewModel viewModel = this.mViewModel;
        int viewModelLabelOfline = 0;
        String modelSpecialFeeAvailableDay = null;
        String modelSpecialFeeImagePath = null;

        // With a null fee the three locals stay null, and the fee adapters below receive null.
        if ((dirtyFlags & 0x5L) != 0 && modelSpecialFee != null) {
            modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
            modelSpecialFeeAvailableDay = modelSpecialFee.availableDay();
            modelSpecialFeeImagePath = modelSpecialFee.getImagePath();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The resource id never depends on the view model; 0x6 only decides whether priceText
            // is rebound. Example: setViewModel alone gives 0x2, so only bindDynamicText runs and
            // the fee views are left as they were.
            viewModelLabelOfline = StringResourceIds.label_offline;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindGlideImage(this.image, modelSpecialFeeImagePath);
            TextViewBindingAdapter.setText(this.nameText, modelSpecialFeeAvailableDay);
            TextViewBindingAdapter.setText(this.statusText, modelSpecialFeeAdditionalTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter gets the key "label_offline", the matching string resource id and the
            // current view model, which may be null.
            BindingAdaptersKt.bindDynamicText(this.priceText, "label_offline", viewModelLabelOfline, null, viewModel);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false; a value of the wrong type fails the cast.
    if (10 == variableId) {
      setModelSpecialFee((ModelSpecialFee) variable);
    } else if (19 == variableId) {
      setViewModel((VideoConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
