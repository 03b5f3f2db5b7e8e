/*
 * Binds the consult-a-specialist section of the video consultation screen to a
 * VideoConsultationViewModel, with a shimmer layout included as a child binding. Two StateFlows
 * from the view model, specialFeeDoctors and specialists, are registered as observed local fields.
 * Each emission calls onFieldChange, which sets a dirty bit so executeBindings rebinds only the
 * views that depend on that flow. The status of specialFeeDoctors decides the detail group's
 * visibility and is handed to the shimmer layout, while the specialists list feeds the
 * RecyclerView adapter. The child binding is invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.symptoms.SpecialistDoctorsBindingsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class VideoConsultationSpecialistsBinding extends VideoConsultationBinding {

    /**
     * Declares that slot 0, the root, contains one included layout, shimmer_my_consultation, whose
     * binding goes into slot 5 of the 6-slot bindings array.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{"shimmer_my_consultation"},
                new int[]{5},
                new int[]{LayoutIds.shimmer_my_consultation});
    }

    public long dirtyFlags = -1L;

    public VideoConsultationSpecialistsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, null));
    }

    private VideoConsultationSpecialistsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 3 gives slots 0 and 1 to the two StateFlows and slot 2 to the included
        // itemBinding, matching the cases in onFieldChange. bindings[5] is the shimmer include's
        // binding.
        super(component, root, 3, (Group) bindings[4], (BaseDataBinding) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.groupDetails.setTag(null);
        // Links itemBinding to this binding as its container.
        setContainedBinding(this.itemBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has changes not yet
        // applied.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 falls inside every mask that executeBindings tests, so all views here are
            // refreshed. itemBinding is invalidated separately because it keeps its own flags.
            dirtyFlags = 0x20L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, meaning the whole value changed, sets a bit. Other field ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                // viewModel.specialFeeDoctors changed
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onViewModelSpecialistsChange(fieldId);
            }
            case 2: {
                return onLayoutShimmerChange(fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4. No mask in executeBindings depends on this bit alone; a rebind it triggers
     * still ends with executeBindingsOn(itemBinding).
     */
    public final boolean onLayoutShimmerChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onViewModelSpecialistsChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both observe under it.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside every mask in executeBindings, so a new view model re-reads and
            // re-registers both flows and refreshes the texts.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoConsultationViewModel viewModel = this.mViewModel;
        boolean dataStatusSuccess = false;
        StateFlow<List<ModelSpecialFee>> idViewModelSpecialistsLifecycle2BeforeVisit = null;
        Status dataStatus = null;
        StateFlow<Resource<SpecialFeeDoctors>> idViewModelDataLifecycle0BeforeVisit = null;
        List<ModelSpecialFee> idViewModelSpecialistsLifecycle2VisitViewModelSpecialistsValue = null;
        int labelConsultASpecialistStringResourceId = 0;
        Resource<SpecialFeeDoctors> idViewModelDataLifecycle0VisitViewModelDataValue = null;
        int labelSeeExpertsWithYearsOfExperienceStringResourceId = 0;

        // Mask 0x28 means a new view model or a full invalidation; only then are the two fixed
        // title strings rebound.
        if ((dirtyFlags & 0x28L) != 0) {
            // read @string/label_consult_a_specialist
            labelConsultASpecialistStringResourceId = (StringResourceIds.label_consult_a_specialist);
            // read @string/label_see_experts_with_years_of_experience
            labelSeeExpertsWithYearsOfExperienceStringResourceId = (StringResourceIds.label_see_experts_with_years_of_experience);
        }
        // Mask 0x2b covers specialFeeDoctors, specialists, the view model and full invalidation. A
        // change from itemBinding alone (0x4) skips reading the flows.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.specialFeeDoctors
                    idViewModelDataLifecycle0BeforeVisit = viewModel.getSpecialFeeDoctors();
                }
                // Called even with a null flow, so slot 0 always follows the current view model's
                // flow rather than an earlier one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, idViewModelDataLifecycle0BeforeVisit);


                if (idViewModelDataLifecycle0BeforeVisit != null) {
                    // read viewModel.specialFeeDoctors.getValue()
                    idViewModelDataLifecycle0VisitViewModelDataValue = idViewModelDataLifecycle0BeforeVisit.getValue();
                }


                // Example: if the flow's value is null, dataStatus stays null and
                // dataStatusSuccess is false. Only a Resource whose status is Status.SUCCESS makes
                // it true.
                if (idViewModelDataLifecycle0VisitViewModelDataValue != null) {
                    // read viewModel.specialFeeDoctors.getValue().status
                    dataStatus = idViewModelDataLifecycle0VisitViewModelDataValue.getStatus();
                }


                // read viewModel.specialFeeDoctors.getValue().status==Status.SUCCESS
                dataStatusSuccess = (dataStatus) == (Status.SUCCESS);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.specialists
                    idViewModelSpecialistsLifecycle2BeforeVisit = viewModel.getSpecialists();
                }
                // Same as for slot 0, but it keeps slot 1 tied to the current specialists flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, idViewModelSpecialistsLifecycle2BeforeVisit);


                if (idViewModelSpecialistsLifecycle2BeforeVisit != null) {
                    // read viewModel.specialists.getValue()
                    idViewModelSpecialistsLifecycle2VisitViewModelSpecialistsValue = idViewModelSpecialistsLifecycle2BeforeVisit.getValue();
                }
            }
        }
        // Runs for bits 0x1, 0x8 or 0x20, so a specialists emission alone (0x2) leaves the group
        // visibility and shimmer status untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            // goneUnless receives false whenever the status is not SUCCESS, including when it is
            // null.
            BindingAdaptersKt.goneUnless(this.groupDetails, dataStatusSuccess);
            BindingAdaptersKt.loaderStatus(this.itemBinding.getRoot(), dataStatus);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The adapter binding receives a null list when the view model, its flow or the flow's
            // value is null.
            SpecialistDoctorsBindingsKt.bindSpecialistDoctorsAdapterData(this.recyclerView, idViewModelSpecialistsLifecycle2VisitViewModelSpecialistsValue, viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdaptersKt.bindDynamicText(this.titleText, "label_consult_a_specialist", labelConsultASpecialistStringResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.subtitleText, "label_see_experts_with_years_of_experience", labelSeeExpertsWithYearsOfExperienceStringResourceId, null, viewModel);
        }
        // Runs on every pass, whatever bits were set, so pending changes inside the shimmer layout
        // are applied along with this binding.
        executeBindingsOn(itemBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.specialFeeDoctors
        flag 1 (0x2L): viewModel.specialists
        flag 2 (0x4L): itemBinding
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
