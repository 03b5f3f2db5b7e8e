/*
 * Binds a ModelSpecialFee to a row (image, title, available days), an offline label text, and an
 * image background colour taken from a MutableStateFlow on VideoConsultationViewModel. The flow is
 * registered in local field slot 0 through ViewDataBindingKtx. Each new value then reaches
 * onFieldChange, sets bit 0x1 and schedules a rebind that refreshes only the background. Setters
 * mark 0x4 for the fee and 0x8 for the viewModel. invalidateAll sets 0x10, which lies inside every
 * mask.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.resources2.StringResourceIds;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemExperiencedMbbsDoctorOfflineBindingImpl extends ExperiencedDoctorOfflineItemBinding {

    /* flag mapping
        flag 0 (0x1L): viewModel.getExpertsRecyclerItemBgColor()
        flag 2 (0x4L): modelSpecialFee
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemExperiencedMbbsDoctorOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemExperiencedMbbsDoctorOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the background-colour flow.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * The position is accepted and dropped: it gets no field, no dirty bit and no rebind.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
        this.mModelSpecialFee = ModelSpecialFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 10 is the id that setVariable accepts for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModelSpecialFee((ModelSpecialFee) variable);
        } else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelBackgroundColor((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModelBackgroundColor(MutableStateFlow<java.lang.String> ViewModelBackgroundColor, int fieldId) {
        // A fieldId of 0 marks bit 0x1 and returns true, so ViewDataBinding schedules a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelSpecialFee modelSpecialFee = mModelSpecialFee;
        MutableStateFlow<java.lang.String> viewModelBackgroundColor = null;
        java.lang.String androidValueOfModelSpecialFeeGetImagePath = null;
        java.lang.String androidValueOfModelSpecialFeeAdditionalTitle = null;
        java.lang.String androidTextUtilJoinModelSpecialFeeActiveDays = null;
        int androidValueViewModelLabelOffline = 0;
        java.lang.String viewModelBackgroundColorSpineGetValue = null;
        VideoConsultationViewModel viewModel = mViewModel;

        // 0x14 is the fee bit or the full-rebind bit; a null fee leaves the image path, title and
        // days null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (modelSpecialFee != null) {
                    // read modelSpecialFee.getImagePath()
                    androidValueOfModelSpecialFeeGetImagePath = modelSpecialFee.getImagePath();
                    // read modelSpecialFee.additionalTitle
                    androidValueOfModelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
                    // read modelSpecialFee.availableDay()
                    androidTextUtilJoinModelSpecialFeeActiveDays = modelSpecialFee.availableDay();
                }
        }
        // 0x19 covers a new flow value, a new viewModel or a full rebind. An emission sets only
        // 0x1, and since 0x1 & 0x14 = 0 and 0x1 & 0x18 = 0, only the background is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getExpertsRecyclerItemBgColor()
                    viewModelBackgroundColor = viewModel.getExpertsRecyclerItemBgColor();
                }
                // Registers the current flow in slot 0 and replaces any earlier registration; a
                // null flow drops the listener. It runs before the value is read, so later
                // emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBackgroundColor);


                // With no viewModel or no flow the colour stays null, and bindBackgroundColor
                // still receives it.
                if (viewModelBackgroundColor != null) {
                    // read viewModel.getExpertsRecyclerItemBgColor().getValue()
                    viewModelBackgroundColorSpineGetValue = viewModelBackgroundColor.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The label id stays 0 outside this mask, but textView3 is bound under the same 0x18
            // mask, so 0 is never passed.
            androidValueViewModelLabelOffline = StringResourceIds.label_offline;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.binding.BindingAdaptersKt.bindBackgroundColor(this.imageView, viewModelBackgroundColorSpineGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When both masks match, the image load runs after the background colour, on the same
            // imageView.
            app.binding.BindingAdaptersKt.bindGlideImage(this.imageView, androidValueOfModelSpecialFeeGetImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, androidValueOfModelSpecialFeeAdditionalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, androidTextUtilJoinModelSpecialFeeActiveDays);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // bindDynamicText receives the key "label_offline", its resource id, and the
            // viewModel, which may be null.
            app.binding.BindingAdaptersKt.bindDynamicText(this.textView3, "label_offline", androidValueViewModelLabelOffline, null, viewModel);
        }
    }
}
