/*
 * Binds the video consultation screen to a view model that exposes two StateFlows: special-fee
 * doctors wrapped in a network Resource, and a list of experts. Changes arrive through
 * setViewModel, or through onFieldChange when an observed flow emits. Each path ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later takes a snapshot of those bits to
 * decide which views to update. An included shimmer layout is bound as a child, and invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed on to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.symptoms.ExperiencedDoctorBindingsKt;

public final class VideoConsultationBindingImpl extends VideoConsultationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root at slot 0 contains one include; its binding is stored in slot 5 and typed from
        // the shimmer_my_consultation layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_my_consultation"},
            new int[] {5},
            new int[] {LayoutIds.shimmer_my_consultation});
    }
    // Dirty bits: 0x1 specialFeeDoctors, 0x2 loading shimmer, 0x4 experts, 0x8 view model,
    // 0x20 full rebind.
    public long mDirtyFlags = -1L;

    public VideoConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private VideoConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 for specialFeeDoctors, 1 for the loading
        // shimmer and 2 for experts. Slots 4, 5, 3, 1 and 2 supply the group, the included
        // binding, the list and the two text views.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (app.databinding.BaseDataBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.groupDetails.setTag(null);
        // Registers the include as a child binding so that it is rebound together with this one.
        setContainedBinding(this.itemBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so a full rebind also refreshes its views.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 means the whole observed value changed; other property ids reported
                // for this field are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeLoadingShimmer(fieldId);
            case 2 :
                return onChangeViewModelExperts(fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExperts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 19 is handled, and the value must be a VideoConsultationViewModel or
        // the cast throws; any other id returns false.
        if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable 19 before scheduling the rebind that will read the new
        // view model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving while
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = mViewModel;
        java.util.List<com.alsatix.doctime.models.ModelSpecialFee> viewModelExperts = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConsultLabel = 0;
        app.network.Resource.Status viewModelSpecialFeeDoctorsTypeStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.alsatix.doctime.models.ModelSpecialFee>> viewModelExperts1 = null;
        kotlinx.coroutines.flow.StateFlow<app.network.Resource<com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors>> viewModelSpecialFeeDoctors = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubLabel = 0;
        app.network.Resource<com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors> viewModelSpecialFeeDoctorsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppNetworkResponseStatus2SUCCESS = false;

        // 0x29 combines the full-rebind, view-model and specialFeeDoctors bits. For example, flags
        // of 0x1 alone run only this block and its view updates, because 0x1 & 0x2c and 0x1 & 0x28
        // are both 0.
        if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    // read viewModel.specialFeeDoctors
                    viewModelSpecialFeeDoctors = viewModel.getSpecialFeeDoctors();
                }
                // Registers the flow under local field 0 so that its emissions reach
                // onFieldChange; a null flow clears any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSpecialFeeDoctors);


                if (viewModelSpecialFeeDoctors != null) {
                    // read viewModel.specialFeeDoctors.value
                    viewModelSpecialFeeDoctorsValue = viewModelSpecialFeeDoctors.getValue();
                }


                // A null view model, flow, value or status leaves the status null and the success
                // flag false.
                if (viewModelSpecialFeeDoctorsValue != null) {
                    // read viewModel.specialFeeDoctors.value.status
                    viewModelSpecialFeeDoctorsTypeStatus = viewModelSpecialFeeDoctorsValue.getStatus();
                }


                // read viewModel.specialFeeDoctors.value.status == Status.SUCCESS
                androidxDatabindingViewDataBindingSafeUnboxAppNetworkResponseStatus2SUCCESS = (viewModelSpecialFeeDoctorsTypeStatus) == (app.network.Resource.Status.SUCCESS);
        }
        // 0x2c adds the experts bit 0x4 to the full-rebind and view-model bits; with a null view
        // model, the adapter binding receives a null list and a null view model.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.experts
                    viewModelExperts1 = viewModel.getExperts();
                }
                // Local field 2 tracks experts, so each new list emission sets bit 0x4 through
                // onChangeViewModelExperts.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelExperts1);


                if (viewModelExperts1 != null) {
                    // read viewModel.experts.value
                    viewModelExperts = viewModelExperts1.getValue();
                }
        }
        // The two string ids are constants, but this block still reruns for a new view model
        // because bindDynamicText also receives the view model.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read string resource label_consult_an_experienced_mbbs_doctor
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConsultLabel = StringResourceIds.label_consult_an_experienced_mbbs_doctor;
                    // read string resource label_get_consultation_24_7_in_just_10_minutes
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubLabel = StringResourceIds.label_get_consultation_24_7_in_just_10_minutes;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdaptersKt.goneUnless(this.groupDetails, androidxDatabindingViewDataBindingSafeUnboxAppNetworkResponseStatus2SUCCESS);
            // The included shimmer's root receives the raw status, which stays null until a
            // Resource value is available.
            BindingAdaptersKt.loaderStatus(this.itemBinding.getRoot(), viewModelSpecialFeeDoctorsTypeStatus);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            ExperiencedDoctorBindingsKt.bindExperiencedMBBSDoctorAdapterData(this.recyclerView, viewModelExperts, viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdaptersKt.bindDynamicText(this.titleText, "label_consult_an_experienced_mbbs_doctor", androidxDatabindingViewDataBindingSafeUnboxViewModelConsultLabel, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.subtitleText, "label_get_consultation_24_7_in_just_10_minutes", androidxDatabindingViewDataBindingSafeUnboxViewModelSubLabel, null, viewModel);
        }
        // Runs the include's own pending bindings after this binding's views have been updated.
        executeBindingsOn(itemBinding);
    }
}
