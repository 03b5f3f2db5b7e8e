/*
 * Connects a consultation screen's views to a view model's StateFlows through one bit set,
 * mDirtyFlags. Setting the view model or an emission from an observed flow sets a bit and requests
 * a rebind. executeBindings then uses the bits to pick which flows to re-observe and which views
 * to update. Observed local fields 0 to 9 map onto bits 0x1 to 0x200, 0x400 marks a new view
 * model, and 0x800 marks a full invalidation. Three included layouts are child bindings that are
 * invalidated, given the lifecycle owner and executed along with this one. The toolbar's back
 * navigation goes through callback7 to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisitCategory;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationAction;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.network.Resource;
import app.network.Resource.Status;
import app.patient.visits.IncompleteVisitBindings;
import app.patient.visits.OperatingProfileBindings;
import app.patient.visits.VisitsBindingKt;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class FragmentRecentConsultationBindingImpl extends RecentConsultationBinding implements IndexedInvoker.IndexedCallback {

    /**
     * Describes the layouts included in this one. It is built once in the static block and passed
     * to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to the fixed slots 10 to 15 of the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * Holds one bit per change source. The initial -1 is replaced by 0x800 when the constructor
     * calls invalidateAll. Every later access happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Built in the constructor with this binding and source id 1. executeBindings hands it to the
     * toolbar's back-navigation adapter.
     */
    @Nullable
    public final IndexedInvoker callback7;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(16);
        // The three includes sit inside the view at binding index 2 and fill slots 7, 8 and 9. Two
        // of them inflate the same layout resource.
        INCLUDED_LAYOUTS.setIncludes(
                2, new String[]{
                        "shimmer_operating_profiles",
                        "shimmer_past_consultations",
                        "shimmer_past_consultations"},
                new int[]{7, 8, 9},
                new int[]{LayoutIds.shimmer_operating_profiles,
                        LayoutIds.shimmer_past_consultations,
                        LayoutIds.shimmer_past_consultations});

        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(ViewIds.iv_bg, 10);
        VIEW_ID_TO_INDEX.put(ViewIds.bottom_guideline, 11);
        VIEW_ID_TO_INDEX.put(ViewIds.start_guideline, 12);
        VIEW_ID_TO_INDEX.put(ViewIds.end_guideline, 13);
        VIEW_ID_TO_INDEX.put(ViewIds.barrier_incompleteVisits, 14);
        VIEW_ID_TO_INDEX.put(ViewIds.barrier_pastConsultations, 15);
    }

    /**
     * mapBindings walks the root's view tree and returns a 16-slot array, laid out as the two
     * static tables describe.
     */
    public FragmentRecentConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 16, INCLUDED_LAYOUTS, VIEW_ID_TO_INDEX));
    }

    private FragmentRecentConsultationBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, ids 0 to 9 in onFieldChange. Each cast
        // relies on the layout putting the matching view type in that slot.
        super(dataBindingComponent, root, 10
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (BaseViewBinding) bindings[8]
                , (DataBindingBase) bindings[7]
                , (BaseViewBinding) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Clears the tags on the bound views now that the views are held in fields.
        this.recentRecycler.setTag(null);
        this.pendingRecycler.setTag(null);
        this.pastRecycler.setTag(null);
        // Links each included binding to this one as a contained binding.
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        callback7 = new IndexedInvoker(this, 1);
        // Runs last so the first pass binds everything. It sets 0x800, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, because 0x800 on its own already selects every
            // update.
            mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, so a full rebind also refreshes their views before
        // requestRebind schedules the pass.
        headerInclude.invalidateAll();
        contentInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true when this binding or any of the three includes has queued work. The
            // include checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the only variable id accepted. Any other id returns false, which tells the caller
        // the value was not applied.
        if (19 == variableId) {
            setViewModel((RecentConsultationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RecentConsultationViewModel viewModel) {
        // The field is written before the flag is set. Any executeBindings pass that sees 0x400
        // therefore also sees the new model, because it reads mViewModel after taking the flags
        // under the same lock.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of property 19, then schedules the pass that handles bit 0x400.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the index given to updateStateFlowRegistration, and each case sets bit 1
        // << localFieldId. For example, field 3 sets 0x8 and field 8 sets 0x100. A change is
        // reported only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelEmptyPastConsultations(fieldId);
            case 2:
                return onChangeViewModelVisitsLoading(fieldId);
            case 3:
                return onChangeViewModelProfiles(fieldId);
            case 4:
                return onChangeViewModelOperatingProfiles(fieldId);
            case 5:
                return onChangeShimmerOperatingProfiles(fieldId);
            case 6:
                return onChangeShimmerPastConsultations(fieldId);
            case 7:
                return onChangeShimmerPastConsultationsLoading(fieldId);
            case 8:
                return onChangeViewModelDisplayIncompleteVisits(fieldId);
            case 9:
                return onChangeViewModelIncompleteVisits(fieldId);
        }
        // Ids outside 0 to 9 are not observed here, so they report no change.
        return false;
    }

    /**
     * Each of these helpers follows the same rule: fieldId 0 sets its bit and returns true, and
     * any other fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeViewModelEmptyPastConsultations(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisitsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProfiles(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelOperatingProfiles(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerOperatingProfiles(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerPastConsultations(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerPastConsultationsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDisplayIncompleteVisits(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIncompleteVisits(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here. A null model leaves every flow null and every value at its
        // default.
        RecentConsultationViewModel viewModel = mViewModel;
        // 0xc00 means a new view model or a full invalidation, and the title depends only on
        // those.
        long titleDirtyFlags = 0xc00L & dirtyFlags;
        // The string id is looked up only when the title will be rebound. Otherwise it stays 0 and
        // is not used.
        int titleStringId = titleDirtyFlags != 0L ? StringResourceIds.label_past_consultations : 0;
        androidx.paging.PagingData<ModelVisit> viewModelDisplayPastConsultationsGetValue = null;
        boolean viewModelEmptyPastConsultationsGetValue = false;
        boolean viewModelVisitsLoadingGetValue = false;
        List<OperatingProfile> viewModelProfilesGetValue = null;
        Status viewModelOperatingProfilesGetValueStatus = null;
        List<IncompleteVisitCategory> viewModelDisplayIncompleteVisitsGetValue = null;
        Status viewModelIncompleteVisitsGetValueStatus = null;

        // 0xf1f is the union of every read mask below. If none of those bits is set, nothing is
        // read from the view model.
        if ((dirtyFlags & 0xf1fL) != 0) {
            // Registers the past-consultation flow under local id 0, so its emissions come back as
            // onFieldChange(0, ...), then reads the current page data.
            if ((dirtyFlags & 0xc01L) != 0) {
                StateFlow<androidx.paging.PagingData<ModelVisit>> viewModelDisplayPastConsultations = null;
                if (viewModel != null) {
                    viewModelDisplayPastConsultations = viewModel.getDisplayPastConsultations();
                }
                // Called even when the flow is null, which keeps local id 0 in step with the
                // current view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDisplayPastConsultations);
                if (viewModelDisplayPastConsultations != null) {
                    viewModelDisplayPastConsultationsGetValue = viewModelDisplayPastConsultations.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                StateFlow<Boolean> viewModelEmptyPastConsultations = null;
                if (viewModel != null) {
                    viewModelEmptyPastConsultations = viewModel.getEmptyPastConsultations();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmptyPastConsultations);
                // safeUnbox turns a missing flow or a null value into false.
                viewModelEmptyPastConsultationsGetValue = ViewDataBinding.safeUnbox(
                        viewModelEmptyPastConsultations != null ? viewModelEmptyPastConsultations.getValue() : null);
            }
            // Example: visitsLoading emits, so onFieldChange(2, ...) sets 0x4. Only this block
            // then runs, because 0x4 & 0xc01, 0xc02, 0xc08 and 0xc10 are all 0.
            if ((dirtyFlags & 0xc04L) != 0) {
                StateFlow<Boolean> viewModelVisitsLoading = null;
                if (viewModel != null) {
                    viewModelVisitsLoading = viewModel.isVisitsLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVisitsLoading);
                viewModelVisitsLoadingGetValue = ViewDataBinding.safeUnbox(
                        viewModelVisitsLoading != null ? viewModelVisitsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                StateFlow<List<OperatingProfile>> viewModelProfiles = null;
                if (viewModel != null) {
                    viewModelProfiles = viewModel.getProfiles();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelProfiles);
                if (viewModelProfiles != null) {
                    viewModelProfilesGetValue = viewModelProfiles.getValue();
                }
            }
            // Only the Resource's status is kept. A null flow or a null value leaves the status
            // null.
            if ((dirtyFlags & 0xc10L) != 0) {
                StateFlow<Resource<OperatingProfiles>> viewModelOperatingProfiles = null;
                if (viewModel != null) {
                    viewModelOperatingProfiles = viewModel.getOperatingProfiles();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOperatingProfiles);
                Resource<OperatingProfiles> viewModelOperatingProfilesGetValue = null;
                if (viewModelOperatingProfiles != null) {
                    viewModelOperatingProfilesGetValue = viewModelOperatingProfiles.getValue();
                }
                if (viewModelOperatingProfilesGetValue != null) {
                    viewModelOperatingProfilesGetValueStatus = viewModelOperatingProfilesGetValue.getStatus();
                }
            }
            // Mask 0xd00 combines the incomplete-visit list's own bit 0x100 (local id 8) with
            // 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                StateFlow<List<IncompleteVisitCategory>> viewModelDisplayIncompleteVisits = null;
                if (viewModel != null) {
                    viewModelDisplayIncompleteVisits = viewModel.getDisplayIncompleteVisits();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelDisplayIncompleteVisits);
                if (viewModelDisplayIncompleteVisits != null) {
                    viewModelDisplayIncompleteVisitsGetValue = viewModelDisplayIncompleteVisits.getValue();
                }
            }
            // Mask 0xe00 pairs bit 0x200 with local id 9. The status read here drives the content
            // include's loader.
            if ((dirtyFlags & 0xe00L) != 0) {
                StateFlow<Resource<IncompleteVisits>> viewModelIncompleteVisits = null;
                if (viewModel != null) {
                    viewModelIncompleteVisits = viewModel.getIncompleteVisits();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIncompleteVisits);
                Resource<IncompleteVisits> viewModelIncompleteVisitsGetValue = null;
                if (viewModelIncompleteVisits != null) {
                    viewModelIncompleteVisitsGetValue = viewModelIncompleteVisits.getValue();
                }
                if (viewModelIncompleteVisitsGetValue != null) {
                    viewModelIncompleteVisitsGetValueStatus = viewModelIncompleteVisitsGetValue.getStatus();
                }
            }
        }
        // Views are updated only after all reads. Each update uses the same mask as the read that
        // produced its value, so a value is applied only when it was freshly read in this pass.
        if ((dirtyFlags & 0xd00L) != 0) {
            // recentRecycler receives the incomplete-visit categories, and the view model is
            // passed along with the list.
            IncompleteVisitBindings.bindIncompleteVisits(this.recentRecycler, viewModelDisplayIncompleteVisitsGetValue, viewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // pendingRecycler receives the past-consultation page data, and pastRecycler, below,
            // receives the operating profiles.
            VisitsBindingKt.bindVisits(this.pendingRecycler, viewModelDisplayPastConsultationsGetValue, viewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            OperatingProfileBindings.bindOperatingProfiles(this.pastRecycler, viewModelProfilesGetValue, viewModel);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The content include shows the incomplete-visits status, the header the
            // operating-profiles status, and the footer is driven by the visits-loading boolean.
            BindingAdaptersKt.loaderStatus(this.contentInclude.getRoot(), viewModelIncompleteVisitsGetValueStatus);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            BindingAdaptersKt.loaderStatus(this.headerInclude.getRoot(), viewModelOperatingProfilesGetValueStatus);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdaptersKt.goneUnless(this.footerInclude.getRoot(), viewModelVisitsLoadingGetValue);
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.callback7);
        }
        if (titleDirtyFlags != 0) {
            // Passes both the string resource name and the id resolved above.
            BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_past_consultations", titleStringId, viewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Receives the boolean that safeUnbox defaulted to false when no value was available.
            BindingAdaptersKt.goneUnless(this.titleText, viewModelEmptyPastConsultationsGetValue);
        }
        // The includes execute their own pending bindings after this binding has updated their
        // roots.
        executeBindingsOn(headerInclude);
        executeBindingsOn(contentInclude);
        executeBindingsOn(footerInclude);
    }

    // Invoked by the toolbar's navigation back click
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // The model is read at click time, so a click before setViewModel does nothing. sourceId
        // is not checked because callback7 is the only listener created here.
        RecentConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.uiAction(RecentConsultationAction.ClearSelection.instance);
        }
        return null;
    }
}
