/*
 * Binds a patient-management screen to its view model. executeBindings reads an
 * active-subscription flow, an operating-profiles flow and a relationships flow from the view
 * model, and pushes derived text, visibility and list data into the views. Each source has a dirty
 * bit, set by onFieldChange when its flow emits, by setViewModel, or by invalidateAll.
 * executeBindings takes and clears those bits under the object lock, then refreshes only the view
 * groups whose mask matches. An included shimmer binding is kept in step by forwarding
 * invalidation, the lifecycle owner and executeBindingsOn to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.PatientSelectionAction;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.subscription.models.ModelSub;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.callbacks.IndexedInvoker;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import app.network.Resource;
import app.network.Resource.Status;
import ehr.patientselection.ui.ManagePatientsBindingKt;
import app.model.PatientListResponse;
import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import java.util.List;

public final class FragmentManagePatientsBindingImpl extends ManagePatientsBinding implements IndexedInvoker.IndexedCallback, ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final IndexedInvoker backClickListener;
    public final ClickListener addPatientClickListener;
    // 0x1 shimmer layout, 0x2 active subscription, 0x4 operating profiles, 0x8 relationships,
    // 0x10 view model, 0x20 everything.
    public long mDirtyFlags;

    public FragmentManagePatientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an 11-slot array with the views, the
        // included binding and the id-only view. The private constructor then hands the typed
        // slots to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentManagePatientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching onFieldChange's cases 0 to 3.
        // Slot 0 is the root layout, which is tagged separately below.
        super(bindingComponent, root, 4, (MaterialButton) bindings[8], (ImageView) bindings[3], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (RecyclerView) bindings[7], (BaseBinding) bindings[9], (MaterialToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        // This all-bits value is replaced by 0x20 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate the views keeps them from being
        // matched again. searchLayout is a binding rather than a view, so it is registered as a
        // contained binding instead.
        this.actionButton.setTag((Object) null);
        this.backImage.setTag((Object) null);
        this.main.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.patientsRecycler.setTag((Object) null);
        setContainedBinding(this.searchLayout);
        this.toolbar.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.tvInitials.setTag((Object) null);
        setRootTag(root);
        // Source ids 1 and 2 are given to the two listeners, but neither callback below reads
        // sourceId. Toolbar navigation therefore always maps to DismissSelection, and the action
        // button always maps to NoSelection.
        this.backClickListener = new IndexedInvoker(this, 1);
        this.addPatientClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        // The eleven slots match the size passed to mapBindings. shimmer_manage_patients is
        // included under slot 0 and bound into slot 9. layout_addPatient has an id but no
        // expressions, so it only reserves slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"shimmer_manage_patients"}, new int[]{9}, new int[]{LayoutIds.shimmer_manage_patients});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_addPatient, 10);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits under the lock means an emission that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ManagePatientsViewModel viewModel = this.mViewModel;
        // 0x30 means a new view model or a full invalidation, and the title is bound under that
        // same mask further down.
        int localizationManagePatientTitle = ((dirtyFlags & 0x30L) != 0L) ? StringResourceIds.label_manage_patient : 0;
        String morePeopleText = null;
        String enjoyingText = null;
        String patientsIncludeText = null;
        String subscriptionName = null;
        String subscriptionIcon = null;
        int familyBenefitVisibility = 0;
        int remainingVisibility = 0;
        int recyclerVisibility = 0;
        boolean profilesSuccess = false;
        Status profilesStatus = null;
        List<ModelPatient> patients = null;
        List<Relationship> relationships = null;
        if ((dirtyFlags & 0x3eL) != 0L) {
            if ((dirtyFlags & 0x32L) != 0L) {
                StateFlow<Resource<ModelActiveSubscriptionResponse>> activeSubscription;
                if (viewModel != null) {
                    activeSubscription = viewModel.getActiveSubscription();
                } else {
                    activeSubscription = null;
                }
                // Registers the subscription flow as local field 1, so its emissions return
                // through onFieldChange as bit 0x2. A null flow, as when no view model is set,
                // clears the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, activeSubscription);
                Resource<ModelActiveSubscriptionResponse> subscriptionValue;
                if (activeSubscription != null) {
                    subscriptionValue = activeSubscription.getValue();
                } else {
                    subscriptionValue = null;
                }
                ModelActiveSubscriptionResponse subscriptionData = null;
                if (subscriptionValue != null) {
                    subscriptionData = subscriptionValue.getData();
                }
                ModelSub subPlan = null;
                if (subscriptionData != null) {
                    subPlan = subscriptionData.getSubPlan();
                }
                Integer remainingMember;
                List<ModelPatient> subscribedMembers;
                boolean familyIncluded;
                // Without a plan, the texts are formatted with null arguments, and both the family
                // container and tvSubtitle end up GONE.
                if (subPlan != null) {
                    remainingMember = subPlan.getRemainingMember();
                    subscriptionName = subPlan.getSubscriptionName();
                    subscribedMembers = subPlan.getSubscribedMembers();
                    subscriptionIcon = subPlan.getIcon();
                    familyIncluded = subPlan.isFamilyIncluded();
                } else {
                    familyIncluded = false;
                    remainingMember = null;
                    subscribedMembers = null;
                }
                dirtyFlags |= familyIncluded ? 0x200L : 0x100L;
                morePeopleText = this.tvSubtitle.getResources().getString(StringResourceIds.more_people_can_be_included, remainingMember);
                // safeUnbox turns a null count into 0. For example, remainingMember 3 makes
                // tvSubtitle VISIBLE, while 0 or null makes it GONE.
                int remainingCount = ViewDataBinding.safeUnbox(remainingMember);
                enjoyingText = this.tvTitle.getResources().getString(StringResourceIds.currently_you_are_enjoying, subscriptionName);
                familyBenefitVisibility = familyIncluded ? View.VISIBLE : View.GONE;
                // A null member list counts as 0, so the include text is formatted with 0.
                int subscribedCount = subscribedMembers != null ? subscribedMembers.size() : 0;
                boolean hasRemaining = remainingCount > 0;
                patientsIncludeText = this.tvInitials.getResources().getString(StringResourceIds.patients_include, Integer.valueOf(subscribedCount));
                dirtyFlags |= hasRemaining ? 0x2000L : 0x1000L;
                remainingVisibility = hasRemaining ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3cL) != 0L) {
                StateFlow<Resource<PatientListResponse>> operatingProfiles;
                StateFlow<List<Relationship>> relationshipsFlow;
                if (viewModel != null) {
                    operatingProfiles = viewModel.getOperatingProfiles();
                    relationshipsFlow = viewModel.getRelationships();
                } else {
                    operatingProfiles = null;
                    relationshipsFlow = null;
                }
                // Fields 2 and 3 map to bits 0x4 and 0x8. Both are re-registered together, so a
                // new view model replaces both old flows.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, operatingProfiles);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, relationshipsFlow);
                Resource<PatientListResponse> profilesValue;
                if (operatingProfiles != null) {
                    profilesValue = operatingProfiles.getValue();
                } else {
                    profilesValue = null;
                }
                relationships = relationshipsFlow != null ? relationshipsFlow.getValue() : null;
                // 0x34 leaves out the relationships bit, so a relationship change alone does not
                // touch recycler visibility or the shimmer.
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (profilesValue != null) {
                        profilesStatus = profilesValue.getStatus();
                    }
                    // Any status other than SUCCESS, including a null resource, hides the
                    // recycler. For example, LOADING gives GONE.
                    profilesSuccess = profilesStatus == Status.SUCCESS;
                    if (profilesSuccess) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                    recyclerVisibility = profilesSuccess ? View.VISIBLE : View.GONE;
                }
                PatientListResponse profilesData = null;
                if (profilesValue != null) {
                    profilesData = profilesValue.getData();
                }
                if (profilesData != null) {
                    patients = profilesData.getPatients();
                }
            }
        }
        // The shimmer is hidden once the profiles request has either succeeded or failed.
        boolean shimmerHidden = (dirtyFlags & 0x40L) != 0L && profilesStatus == Status.ERROR;
        // Worked cases: SUCCESS gives true, ERROR gives true through the 0x40 test, and LOADING or
        // a null status gives false, so the shimmer stays visible. Outside the profiles mask the
        // value is forced to false.
        if ((dirtyFlags & 0x34L) != 0L) {
            if (profilesSuccess) {
                shimmerHidden = true;
            }
        } else {
            shimmerHidden = false;
        }
        // 0x20 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, not on every emission.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionButton.setOnClickListener(this.addPatientClickListener);
            BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.backClickListener);
        }
        // The icon, the family container and the three formatted texts all come from the same
        // plan, so they refresh together.
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdaptersKt.imageUrlWithCache(this.backImage, subscriptionIcon);
            this.main.setVisibility(familyBenefitVisibility);
            TextView textView = this.tvTitle;
            BindingAdaptersKt.setFormattedText(textView, enjoyingText, subscriptionName, ViewDataBinding.getColorFromResource(textView, ColorRes.color136AFB), null);
            this.tvSubtitle.setVisibility(remainingVisibility);
            BindingAdaptersKt.setFormattedText(this.tvSubtitle, morePeopleText, null, null, true);
            BindingAdaptersKt.setFormattedText(this.tvInitials, patientsIncludeText, null, null, true);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.patientsRecycler.setVisibility(recyclerVisibility);
            BindingAdaptersKt.goneIf(this.searchLayout.getRoot(), shimmerHidden);
        }
        if ((dirtyFlags & 0x3cL) != 0L) {
            // patients stays null until the profiles data holds a list. A relationships-only
            // change (0x8) reaches this call but none of the groups above it.
            ManagePatientsBindingKt.bindManagePatients(this.patientsRecycler, patients, viewModel, relationships);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // This runs under the same mask that gave localizationManagePatientTitle its nonzero
            // value.
            BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_manage_patient", localizationManagePatientTitle, viewModel);
        }
        // The include flushes its own pending changes on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.searchLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also returns true when only the include has pending work, which is checked outside
            // the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other bits, which loses nothing, because every
            // mask tested in executeBindings includes 0x20.
            this.mDirtyFlags = 32L;
        }
        this.searchLayout.invalidateAll();
        // Schedules the pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (19 == variableId) {
            setViewModel((ManagePatientsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included shimmer binding, and 1 to 3 are the flows registered in
        // executeBindings. Each one maps to a single dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeSearchLayout((BaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelActiveSubscription(fieldId);
            case 2:
                return onChangeViewModelOperatingProfiles(fieldId);
            case 3:
                return onChangeViewModelRelationships(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchLayout(BaseBinding SearchLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the bits
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeViewModelActiveSubscription(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 reruns the subscription group only.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelOperatingProfiles(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 reruns the recycler, shimmer and list-binding groups.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelRelationships(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 falls only inside mask 0x3c, so it reruns just the list binding.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void setViewModel(ManagePatientsViewModel ViewModel) {
        // The next pass re-registers all three flows against this view model, which replaces those
        // of the previous one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe under one lifecycle.
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ManagePatientsViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        // With no view model set, the click does nothing.
        if (viewModelNotNull) {
            viewModel.uiAction(PatientSelectionAction.NoSelection.INSTANCE);
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        ManagePatientsViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.uiAction(PatientSelectionAction.DismissSelection.INSTANCE);
        }
        // Returns null in every case, whether or not an action was sent.
        return null;
    }
}
