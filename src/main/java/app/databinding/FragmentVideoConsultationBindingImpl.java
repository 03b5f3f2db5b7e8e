/*
 * Wires the video-consultation screen layout to a VideoConsultationViewModel through Android data
 * binding. The constructor maps the inflated tree into a 40-slot array, hands the slots to the
 * superclass, registers seven included child bindings and calls invalidateAll for a full first
 * pass. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and uses them to decide
 * which views to refresh. The view model reaches the included bindings, four text views and,
 * through its specialities StateFlow, the loader state of one included root, and each pass ends by
 * running the included bindings' own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdaptersKt;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties;

public final class FragmentVideoConsultationBindingImpl extends FragmentVideoConsultationBinding {

    /**
     * Sized for 40 binding slots, the same count mapBindings uses in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The seven layouts included under the view in slot 3 go to slots 10 to 16 in listed
        // order, so the first name pairs with slot 10 and the last with slot 16.
        sIncludes.setIncludes(3,
                new String[] {"item_banner_shimmer", "layout_video_consultation_popular_specialists",
                "layout_video_consultation_experienced_mbbs_doctor", "include_video_consultations_offers",
                "layout_video_consultation_symptoms", "layout_video_consultation_department",
                "layout_video_consultation_bmi"}, new int[] {10, 11, 12, 13, 14, 15, 16},
                new int[] {LayoutIds.item_banner_shimmer, LayoutIds.layout_video_consultation_popular_specialists,
                LayoutIds.layout_video_consultation_experienced_mbbs_doctor, LayoutIds.include_video_consultations_offers,
                LayoutIds.layout_video_consultation_symptoms, LayoutIds.layout_video_consultation_department,
                LayoutIds.layout_video_consultation_bmi});
        // Maps each view found by resource id to the slot it fills. Slots 0 to 5 are not here and
        // are the views whose tags the constructor resets, while slots 10 to 16 come from
        // sIncludes.
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold plain views that the constructor wraps with view-binding classes, not
        // data bindings.
        sViewsWithIds.put(ViewIds.layout_contact_us, 6);
        sViewsWithIds.put(ViewIds.refer_layout, 7);
        sViewsWithIds.put(ViewIds.inc_referral_code, 8);
        sViewsWithIds.put(ViewIds.includeAvailableDoctor, 9);
        sViewsWithIds.put(ViewIds.im_hand_holding_phone, 17);
        sViewsWithIds.put(ViewIds.im_ornament, 18);
        sViewsWithIds.put(ViewIds.im_mobile, 19);
        sViewsWithIds.put(ViewIds.cv_search, 20);
        sViewsWithIds.put(ViewIds.et_search, 21);
        sViewsWithIds.put(ViewIds.progressbar, 22);
        sViewsWithIds.put(ViewIds.ns, 23);
        sViewsWithIds.put(ViewIds.cv_banner, 24);
        sViewsWithIds.put(ViewIds.imageSlider, 25);
        sViewsWithIds.put(ViewIds.barrier_banner, 26);
        sViewsWithIds.put(ViewIds.viewGapSpecialists, 27);
        sViewsWithIds.put(ViewIds.viewGapExperiencedDoctor, 28);
        sViewsWithIds.put(ViewIds.viewGapVideoConsultationOffer, 29);
        sViewsWithIds.put(ViewIds.view_gap_new, 30);
        sViewsWithIds.put(ViewIds.viewGapSymptoms, 31);
        sViewsWithIds.put(ViewIds.viewGapDepartment, 32);
        sViewsWithIds.put(ViewIds.viewGapBmi, 33);
        sViewsWithIds.put(ViewIds.rvMyConsultation, 34);
        sViewsWithIds.put(ViewIds.rv_recently_viewed_doctors, 35);
        sViewsWithIds.put(ViewIds.grp_recently_viewed, 36);
        sViewsWithIds.put(ViewIds.group_my_consultations, 37);
        sViewsWithIds.put(ViewIds.barrier_my_consultation, 38);
        sViewsWithIds.put(ViewIds.viewGap2, 39);
    }

    // Dirty bits 0x1-0x80 track the included bindings and the specialities flow, 0x100 the view model
    public long mDirtyFlags = -1L;

    /**
     * A slot stays null when its view isn't in the inflated layout, and the constructor checks for
     * that only on slots 6 to 9.
     */
    public FragmentVideoConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentVideoConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, matching localFieldId 0 to 7 in onFieldChange. The arguments
        // are matched to the superclass constructor by position, so their order must follow its
        // parameter order.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (androidx.constraintlayout.widget.Barrier) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[37]
                , (androidx.constraintlayout.widget.Group) bindings[36]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (com.youth.banner.Banner) bindings[25]
                , bindings[8] != null ? ClaimReferralBinding.bind((android.view.View) bindings[8]) : null
                , bindings[9] != null ? AvailableDoctorsBinding.bind((android.view.View) bindings[9]) : null
                , (VideoConsultationBinding) bindings[13]
                , (LayoutVideoConsultationBmiBinding) bindings[16]
                , bindings[6] != null ? DoctimeHotlineBinding.bind((android.view.View) bindings[6]) : null
                , (LayoutVideoConsultationDepartmentBinding) bindings[15]
                , (VideoConsultationBinding) bindings[12]
                , (LayoutVideoConsultationPopularSpecialistsBinding) bindings[11]
                , (LayoutVideoConsultationSymptomsBinding) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (android.widget.ProgressBar) bindings[22]
                , bindings[7] != null ? LayoutPromoBannerBinding.bind((android.view.View) bindings[7]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (BannerShimmerBinding) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[29]
        );
        // Registers each included data binding as a child of this one; the same seven are
        // invalidated, checked and executed together in the methods below.
        setContainedBinding(this.listInclude);
        setContainedBinding(this.tabInclude);
        setContainedBinding(this.chipInclude);
        setContainedBinding(this.filterInclude);
        setContainedBinding(this.sortInclude);
        setContainedBinding(this.footerInclude);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        setContainedBinding(this.emptyInclude);
        // The four text views later filled by bindDynamicText get their tags reset to null, like
        // the two ConstraintLayouts just above.
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing. 0x200 passes both the 0x300 and 0x310 tests in
                // executeBindings, so every branch runs, and the include bits 0x1 to 0x80 it drops
                // trigger nothing there on their own.
                mDirtyFlags = 0x200L;
        }
        // Cascades to each included binding so its own values are rewritten too; requestRebind
        // then schedules the pass.
        emptyInclude.invalidateAll();
        sortInclude.invalidateAll();
        filterInclude.invalidateAll();
        listInclude.invalidateAll();
        footerInclude.invalidateAll();
        chipInclude.invalidateAll();
        tabInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first. After that, the first included binding
        // still holding work makes the answer true, and false needs all seven to be clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (sortInclude.hasPendingBindings()) {
            return true;
        }
        if (filterInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (chipInclude.hasPendingBindings()) {
            return true;
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoConsultationViewModel ViewModel) {
        // The field is written before the lock, and bit 0x100 alone is enough to rerun both the
        // text branch and the specialities branch of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all seven included bindings after setting it on this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
        sortInclude.setLifecycleOwner(lifecycleOwner);
        filterInclude.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        chipInclude.setLifecycleOwner(lifecycleOwner);
        tabInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which of the 8 observed fields changed, and each case maps it to one
        // bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6 to 0x40, 7 to 0x80.
        // Returning true schedules a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the field dirty; a change reported for any other property
                // id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeSpecialisationInclude(fieldId);
            case 2 :
                return onChangeListInclude(fieldId);
            case 3 :
                return onChangeChipInclude(fieldId);
            case 4 :
                return onChangeViewModelSpecialities(fieldId);
            case 5 :
                return onChangeEmptyInclude(fieldId);
            case 6 :
                return onChangeSortInclude(fieldId);
            case 7 :
                return onChangeTabInclude(fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps the same rule: fieldId 0 sets its single bit and returns true, and
     * any other id changes nothing and returns false.
     */
    public final boolean onChangeSpecialisationInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChipInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 4, the StateFlow registered in executeBindings. With dirtyFlags 0x10,
     * the test 0x10 & 0x300 = 0 skips the texts, and 0x10 & 0x310 = 0x10 re-reads only the status.
     */
    public final boolean onChangeViewModelSpecialities(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits atomically, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 or null when their branch is skipped; each is used only under the
        // same mask test that fills it.
        int labelVideo = 0;
        int labelHeadingRecentlyViewed = 0;
        int labelConsultation = 0;
        int labelMyConsultation = 0;
        kotlinx.coroutines.flow.StateFlow<Resource<Specialties>> viewModelSpecialities = null;
        Resource<Specialties> viewModelSpecialitiesGetValue = null;
        Status viewModelSpecialitiesGetValueStatus = null;
        VideoConsultationViewModel viewModel = mViewModel;

        // 0x300 is the view-model bit 0x100 plus the full-refresh bit 0x200 set by invalidateAll;
        // the specialities bit alone does not enter here.
        if ((dirtyFlags & 0x300L) != 0) {
            labelVideo = StringResourceIds.label_video;
            labelHeadingRecentlyViewed = StringResourceIds.label_recently_viewed_doctors;
            labelConsultation = StringResourceIds.label_consultation;
            labelMyConsultation = StringResourceIds.label_my_consultation;
        }
        // 0x310 adds the specialities bit, so both a new flow value and a new view model re-read
        // the status.
        if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
                // read viewModel.getSpecialities()
                viewModelSpecialities = viewModel.getSpecialities();
            }
            // Registers the current flow, or null when there's no view model, as local field 4, so
            // its emissions arrive as onFieldChange(4, ...). Doing this on every pass of the
            // branch keeps a replaced view model's flow the one being tracked.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSpecialities);


            if (viewModelSpecialities != null) {
                // read viewModel.getSpecialities().getValue()
                viewModelSpecialitiesGetValue = viewModelSpecialities.getValue();
            }


            // Status stays null if the view model, the flow or its current value is null, and
            // loaderStatus then receives null.
            if (viewModelSpecialitiesGetValue != null) {
                // read viewModel.getSpecialities().getValue().getStatus()
                viewModelSpecialitiesGetValueStatus = viewModelSpecialitiesGetValue.getStatus();
            }
        }
        // Six included bindings get the view model; footerInclude is driven only through
        // loaderStatus below.
        if ((dirtyFlags & 0x300L) != 0) {
            this.listInclude.setViewModel(viewModel);
            this.tabInclude.setViewModel(viewModel);
            this.chipInclude.setViewModel(viewModel);
            this.filterInclude.setViewModel(viewModel);
            this.sortInclude.setViewModel(viewModel);
            this.emptyInclude.setViewModel(viewModel);
            // Each text view gets a key string and the string resource id chosen in the first
            // branch, together with the view model, which may be null.
            BindingAdaptersKt.bindDynamicText(this.subtitleText, "label_consultation", labelConsultation, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.actionText, "label_my_consultation", labelMyConsultation, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleText, "heading_recently_viewed", labelHeadingRecentlyViewed, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.emptyText, "label_video", labelVideo, null, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdaptersKt.loaderStatus(this.footerInclude.getRoot(), viewModelSpecialitiesGetValueStatus);
        }
        // Runs after the includes' view models are set, so their pending work in this same pass
        // sees the new values.
        executeBindingsOn(emptyInclude);
        executeBindingsOn(sortInclude);
        executeBindingsOn(filterInclude);
        executeBindingsOn(listInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(chipInclude);
        executeBindingsOn(tabInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 belongs to this layout. The cast throws ClassCastException for
        // another type, and any other id returns false so the caller knows the variable was not
        // applied.
        if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
            return true;
        }
        return false;
    }
}
