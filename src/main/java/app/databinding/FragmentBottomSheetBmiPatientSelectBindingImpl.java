/*
 * Binds a bottom sheet for choosing a patient to a BmiCalculatorViewModel. The view model's
 * operating-profiles flow drives an included loader layout, and its patient flow fills a
 * RecyclerView. A text view gets a label through bindDynamicText. Setters and flow emissions set
 * dirty bits and request a rebind. executeBindings then updates only the views whose masks match
 * those bits and finally runs the included loader binding's own pending bindings. Invalidation,
 * pending checks and lifecycle owner are each forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.model.PatientListResponse;
import app.network.Resource;
import bmi.BmiPatientSelection;
import bmi.ui.BmiPatientSelectionBinder;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import java.util.List;

public final class FragmentBottomSheetBmiPatientSelectBindingImpl extends FragmentBottomSheetBmiPatientSelectBinding {

    /**
     * The root, slot 0, includes the flow_loader_state layout, whose binding lands in slot 3 of
     * the 9-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final app.databinding.FlowLoaderStateBinding mboundView0;
    public final android.widget.TextView mboundView1;
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Bit 0x1 marks the operating-profiles flow, 0x2 the patient flow, 0x4 the view model and 0x8
     * a full invalidation. The field starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"flow_loader_state"}, new int[]{3}, new int[]{app.resources2.LayoutIds.flow_loader_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(app.resources2.ViewIds.startGuideline, 4);
        sparseIntArray.put(app.resources2.ViewIds.endGuideline, 5);
        sparseIntArray.put(app.resources2.ViewIds.topGuideline, 6);
        sparseIntArray.put(app.resources2.ViewIds.bottomGuideline, 7);
        sparseIntArray.put(app.resources2.ViewIds.iconPatient, 8);
    }

    public FragmentBottomSheetBmiPatientSelectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private FragmentBottomSheetBmiPatientSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two observed local fields: 0 for operatingProfiles and 1 for bmiPatients.
        super(component, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        this.mboundView0 = (app.databinding.FlowLoaderStateBinding) bindings[3];
        // Marks the included loader binding as contained in this one, which is why the methods
        // below forward calls to mboundView0.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included binding is invalidated as well, so a full rebind also refreshes the
            // loader.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included loader make this binding report pending too, even when
        // its own bits are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BmiCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is registered from viewModel.getOperatingProfiles() in
                // executeBindings.
                return onChangeViewModelOperatingProfiles((kotlinx.coroutines.flow.StateFlow<?>) object, fieldId);
            case 1:
                kotlinx.coroutines.flow.StateFlow<?> viewModelBmiPatients = (kotlinx.coroutines.flow.StateFlow<?>) object;
                // Local id 1 is the patient flow. The cast only checks the type, and the handler
                // needs just the field id.
                return onChangeBmiPatients(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOperatingProfiles(kotlinx.coroutines.flow.StateFlow<?> viewModelOperatingProfiles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBmiPatients(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidStringLabelSelectPatient = 0;
        Resource<PatientListResponse> viewModelOperatingProfilesGetValue = null;
        BmiCalculatorViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<Resource<PatientListResponse>> viewModelOperatingProfiles = null;
        List<BmiPatientSelection> viewModelBmiPatientsGetValue = null;
        kotlinx.coroutines.flow.StateFlow<List<BmiPatientSelection>> viewModelBmiPatients = null;

        // 0xd is 0x1|0x4|0x8. A patient-list emission sets only 0x2, so it skips this block,
        // leaving the loader untouched while the list rebinds.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.operatingProfiles
                    viewModelOperatingProfiles = viewModel.getOperatingProfiles();
                }
                // Runs even for a null flow, so observation follows the current view model or
                // stops.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOperatingProfiles);

                if (viewModelOperatingProfiles != null) {
                    // read viewModel.operatingProfiles.getValue()
                    viewModelOperatingProfilesGetValue = viewModelOperatingProfiles.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, so profile emissions do not refresh the patient list.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bmiPatients
                    viewModelBmiPatients = viewModel.getBmiPatients();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBmiPatients);

                if (viewModelBmiPatients != null) {
                    // read viewModel.bmiPatients.getValue()
                    viewModelBmiPatientsGetValue = viewModelBmiPatients.getValue();
                }
        }
        // 0xc is 0x4|0x8. The label id changes only with the view model or on a full bind, and it
        // stays 0 on other passes, when the label is not written.
        if ((dirtyFlags & 0xcL) != 0) {
                    androidStringLabelSelectPatient = app.resources2.StringResourceIds.label_select_patient;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // Transparency is set once per full invalidation and is not touched by flow
                    // emissions.
                    this.mboundView0.setIsTransparent(Boolean.FALSE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setResource(viewModelOperatingProfilesGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The label gets both the resource name and its id, along with the view model.
                BindingAdaptersKt.bindDynamicText(this.mboundView1, "label_select_patient", androidStringLabelSelectPatient, null, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    BmiPatientSelectionBinder.bindBmiPatientSelectionData(this.mboundView2, viewModelBmiPatientsGetValue, viewModel);
        }
        // Runs the included binding's pending changes, including the resource just set, within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
}
