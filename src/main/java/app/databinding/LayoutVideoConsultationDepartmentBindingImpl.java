/*
 * Data binding for a block that lists medical departments. It reads a StateFlow of a Resource
 * wrapping Specialties from VideoConsultationViewModel and shows the list, a shimmer include and
 * two text views based on it. The class observes two fields. Field 0 is the included shimmer
 * layout, whose pending state, invalidation, lifecycle owner and binding pass are all forwarded to
 * it. Field 1 is the specialities flow, registered on each pass that reads it, so that new
 * emissions set bit 0x2 and schedule a rebind. mDirtyFlags decides which view groups each pass
 * updates, and a title click asks the view model to navigate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickListener;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.StringResourceIds;
import app.resources2.LayoutIds;
import app.binding.BindingAdaptersKt;
import app.symptoms.DepartmentBindingsKt;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class LayoutVideoConsultationDepartmentBindingImpl extends LayoutVideoConsultationDepartmentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots in all. Slot 0, the root, contains the shimmer_my_consultation
        // include, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_my_consultation"},
            new int[] {6},
            new int[] {LayoutIds.shimmer_my_consultation});
    }
    // views
    @NonNull
    public final Group shimmerGroup;
    // listeners
    @NonNull
    public final ClickListener itemClickCallback;

    public LayoutVideoConsultationDepartmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only table is passed, so every slot comes either from a binding tag or from the
        // include declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LayoutVideoConsultationDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 2 reserves local field ids 0 and 1, which onFieldChange maps to the
        // included layout and the specialities flow.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[3]
            , (BaseDataBinding) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.tvTitle.setTag(null);
        // Registers the include as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // shimmerGroup is the only view this subclass keeps itself; the others go to the parent
        // constructor.
        this.shimmerGroup = (Group) bindings[5];
        this.shimmerGroup.setTag(null);
        this.rvItems.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        itemClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is the full-rebind bit. The include is invalidated as well, because this
            // binding's flags do not cover its views.
            mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the include has unprocessed changes.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedLayoutChanged((BaseDataBinding) object, fieldId);
            case 1 :
                return onSpecialtiesChanged(fieldId);
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(BaseDataBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 is reacted to here. The bit it sets (0x1) is tested by no branch in
        // executeBindings, but it still makes the binding pending and causes a pass, which ends by
        // running the include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the registered specialities flow emits. Bit 0x2 makes the next pass rerun the
     * 0x16 branch only, so the list and visibilities update while the texts and title stay as they
     * are.
     */
    public final boolean onSpecialtiesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so that its own observations follow the same
        // lifecycle as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            // Any id other than 19 is rejected, and the caller sees false.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both mask 0x14 and mask 0x16, so a new view model refreshes the
            // texts and the specialities block but not the title link.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock; changes that arrive during the
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        VideoConsultationViewModel viewModel = this.mViewModel;
        boolean isLoading = false;
        int selectFromClinicalAreasText;
        int findDoctorsByDepartmentText;
        // Mask 0x14 is the view-model bit or the full-rebind bit. Mask 0x16 adds the specialities
        // bit. Mask 0x10 alone means full rebind only.
        if ((dirtyFlags & 0x14L) != 0) {
            selectFromClinicalAreasText = StringResourceIds.label_select_from_30_clinical_areas_to_find_a_doctor;
            findDoctorsByDepartmentText = StringResourceIds.label_find_doctors_by_department;
        } else {
            selectFromClinicalAreasText = 0;
            findDoctorsByDepartmentText = 0;
        }
        int viewAllText = (dirtyFlags & 0x10L) != 0 ? StringResourceIds.label_view_all : 0;
        List viewModelSpecialitiesGetValueGetDataGetSpecialties;
        boolean isSuccess;
        if ((dirtyFlags & 0x16L) != 0) {
            StateFlow<Resource<Specialties>> viewModelSpecialities = null;
            if (viewModel != null) {
                // read viewModel.getSpecialities()
                viewModelSpecialities = viewModel.getSpecialities();
            }
            // Registers the current flow as local field 1, or clears the registration when it is
            // null. This is what links flow emissions to onSpecialtiesChanged.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSpecialities);

            Resource<Specialties> viewModelSpecialitiesGetValue = null;
            if (viewModelSpecialities != null) {
                // read viewModel.getSpecialities().getValue()
                viewModelSpecialitiesGetValue = viewModelSpecialities.getValue();
            }

            Status viewModelSpecialitiesGetStatus = null;
            Specialties viewModelSpecialitiesGetValueGetData = null;
            if (viewModelSpecialitiesGetValue != null) {
                viewModelSpecialitiesGetStatus = viewModelSpecialitiesGetValue.getStatus();
                viewModelSpecialitiesGetValueGetData = viewModelSpecialitiesGetValue.getData();
            }

            // Each null along the chain (view model, flow, value or status) leaves both flags
            // false. Example: a Resource whose status is neither LOADING nor SUCCESS gives false
            // and false, while its data list, if any, is still passed to the adapter.
            isLoading = viewModelSpecialitiesGetStatus == Status.LOADING;
            isSuccess = viewModelSpecialitiesGetStatus == Status.SUCCESS;

            // The list is null when the Resource has no data, for example while the status is
            // LOADING.
            viewModelSpecialitiesGetValueGetDataGetSpecialties = viewModelSpecialitiesGetValueGetData != null
                    ? viewModelSpecialitiesGetValueGetData.getSpecialties() : null;
        } else {
            viewModelSpecialitiesGetValueGetDataGetSpecialties = null;
            isSuccess = false;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The title link and its click listener are applied only on a full rebind, since
            // neither depends on the view model or the flow.
            BindingAdaptersKt.bindTextLink(this.tvTitle, viewAllText);
            this.tvTitle.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // isLoading controls the include's root and isSuccess controls shimmerGroup, so these
            // two views follow different conditions.
            BindingAdaptersKt.goneUnless(this.includedLayout.getRoot(), isLoading);
            BindingAdaptersKt.goneUnless(this.shimmerGroup, isSuccess);
            // The adapter receives the list, which may be null, and the view model, which may be
            // null.
            DepartmentBindingsKt.bindDepartmentAdapterData(this.rvItems, viewModelSpecialitiesGetValueGetDataGetSpecialties, viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.tvSubtitle, "label_find_doctors_by_department", findDoctorsByDepartmentText,
                null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvAction, "label_select_from_30_clinical_areas_to_find_a_doctor",
                    selectFromClinicalAreasText, null, viewModel);
        }
        // Runs on every pass whatever the flags, so the include's pending changes are applied
        // together with this binding's changes.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VideoConsultationViewModel viewModel = this.mViewModel;
        // Only one ClickListener, with id 1 and attached to tvTitle, exists, so sourceId is not
        // checked. With no view model set, the click is ignored.
        if (viewModel != null) {
            viewModel.navigate(VideoConsultationViewModel.NavigationEvent.ViewAllSpecialties.INSTANCE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.getSpecialities()
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
