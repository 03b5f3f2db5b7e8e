/*
 * Data binding for the popular specialists section of a video consultation screen. It covers a
 * title, a view-all link that asks the view model to navigate to the wallet, a recycler view of
 * doctors, and an included shimmer placeholder whose loader state follows a status. Changes set
 * bits in mDirtyFlags: 0x1 for the special-fee flow, 0x2 for the doctors flow, 0x4 for the shimmer
 * include, 0x8 for the view model and 0x10 for a full invalidate. executeBindings takes and clears
 * these bits under the lock, registers on both flows and updates only the views whose masks match.
 * The included binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.symptoms.PopularDoctorsBindingsKt;

public final class PopularDoctorsBinding extends LayoutVideoConsultationPopularSpecialistsBinding implements ClickListener.ClickCallback {

    /**
     * Describes the shimmer_popular_doctors include within a 5-slot bindings array. It is
     * configured in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // 0x1: specialFeeDoctors, 0x2: popularDoctorsList, 0x4: shimmer include,
    // 0x8: viewModel, 0x10: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * A single listener serves the subtitle link. Its source id 1 reaches
     * _internalCallbackOnClick, which does not look at the id.
     */
    public final ClickListener mCallback0;

    static {
        // The include sits under the view in slot 0, and its binding fills slot 4.
        sIncludes.setIncludes(0, new String[]{"shimmer_popular_doctors"}, new int[]{4},
                new int[]{LayoutIds.shimmer_popular_doctors});
    }

    public PopularDoctorsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the two text views and the recycler view at 1
        // to 3, and the shimmer binding at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private PopularDoctorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the two flows at ids 0 and 1, and the shimmer include at id 2,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (databinding.PopularDoctorsShimmerBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Makes this binding the container of the shimmer binding.
        setContainedBinding(this.includedBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoConsultationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigate(VideoConsultationViewModel.NavigationEvent.NavigateToWallet.INSTANCE);
        }
    }

    /**
     * Local field 2, the shimmer include: fieldId 0 marks 0x4. No mask in executeBindings contains
     * 0x4, so this bit only causes a pass that ends by executing the included binding.
     */
    public final boolean onChangeShimmerPopularDoctors(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the popular doctors flow: fieldId 0 marks 0x2.
     */
    public final boolean onChangeViewModelPopularDoctorsList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoConsultationViewModel viewModel = this.viewModel;
        // 0x18 is 0x8|0x10, so the title is rebound only when the view model changes or on a full
        // rebind. Otherwise titleResId stays 0 and is not used.
        long titleFlags = 0x18L & dirtyFlags;
        int titleResId = titleFlags != 0 ? StringResourceIds.label_popular_specialists : 0;
        Status viewModelSpecialFeeDoctorsStatus;
        List<ModelDoctor> viewModelPopularDoctorsListDataDoctors;
        // 0x1b is the union of the two flow masks below. When it does not match, both values stay
        // null and their views are skipped.
        if ((0x1bL & dirtyFlags) != 0) {
            // 0x19 is 0x1|0x8|0x10, so the special-fee flow is re-read on its own change, on a new
            // view model or on a full rebind. For example, dirtyFlags 0x2 skips this branch.
            if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Resource<SpecialFeeDoctors>> viewModelSpecialFeeDoctors =
                        viewModel != null ? viewModel.getSpecialFeeDoctors() : null;
                // Registered as local field 0, so its emissions arrive at onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSpecialFeeDoctors);
                Resource<SpecialFeeDoctors> viewModelSpecialFeeDoctorsGetValue =
                        viewModelSpecialFeeDoctors != null ? viewModelSpecialFeeDoctors.getValue() : null;
                // Only the Resource status is used. A null flow, value or status each end as a
                // null status.
                viewModelSpecialFeeDoctorsStatus = viewModelSpecialFeeDoctorsGetValue != null
                        ? viewModelSpecialFeeDoctorsGetValue.getStatus() : null;
            } else {
                viewModelSpecialFeeDoctorsStatus = null;
            }
            // 0x1a is 0x2|0x8|0x10: the same rule applies to the doctors flow.
            if ((dirtyFlags & 0x1aL) != 0) {
                kotlinx.coroutines.flow.StateFlow<Resource<ModelDoctorsResponse>> viewModelPopularDoctorsList =
                        viewModel != null ? (kotlinx.coroutines.flow.StateFlow<Resource<ModelDoctorsResponse>>) (kotlinx.coroutines.flow.StateFlow) viewModel.getPopularDoctorsList() : null;
                // Registered as local field 1. If the value, its data or its doctors is null, the
                // list ends as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPopularDoctorsList);
                Resource<ModelDoctorsResponse> viewModelPopularDoctorsListGetValue =
                        viewModelPopularDoctorsList != null ? viewModelPopularDoctorsList.getValue() : null;
                ModelDoctorsResponse viewModelPopularDoctorsListData = viewModelPopularDoctorsListGetValue != null
                        ? viewModelPopularDoctorsListGetValue.getData() : null;
                viewModelPopularDoctorsListDataDoctors = viewModelPopularDoctorsListData != null
                        ? viewModelPopularDoctorsListData.getDoctors() : null;
            } else {
                viewModelPopularDoctorsListDataDoctors = null;
            }
        } else {
            viewModelPopularDoctorsListDataDoctors = null;
            viewModelSpecialFeeDoctorsStatus = null;
        }
        // The view-all link depends on no data, so it is bound only on a full rebind (0x10) and
        // not when the view model changes.
        long viewAllFlags = dirtyFlags & 0x10L;
        int viewAllResId = viewAllFlags != 0 ? StringResourceIds.label_view_all : 0;
        if ((0x19L & dirtyFlags) != 0) {
            // The shimmer root's loader state follows the special-fee doctors status, not the
            // popular doctors list.
            BindingAdaptersKt.loaderStatus(this.includedBinding.getRoot(), viewModelSpecialFeeDoctorsStatus);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The view model is passed along with the list, and a null list is passed as is.
            PopularDoctorsBindingsKt.bindPopularDoctors(this.recyclerView, viewModelPopularDoctorsListDataDoctors, viewModel);
        }
        if (viewAllFlags != 0) {
            this.subtitleText.setOnClickListener(mCallback0);
            BindingAdaptersKt.bindTextLink(this.subtitleText, viewAllResId);
        }
        if (titleFlags != 0) {
            // titleResId is nonzero here because titleFlags is set. The same string is also passed
            // by its resource name.
            BindingAdaptersKt.bindDynamicText(this.titleText, "label_popular_specialists", titleResId, null, viewModel);
        }
        // Runs on every pass whatever the bits, so pending changes in the shimmer binding are
        // applied after this binding's own views.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts; it is checked after this binding's
        // lock is released.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask used in executeBindings includes it, so all
                // branches run. The shimmer binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the view model variable ID, the same one notified in setViewModel.
        if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the flow registrations in executeBindings, and 2 is the shimmer
        // include.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelPopularDoctorsList(fieldId);
            case 2 :
                return onChangeShimmerPopularDoctors(fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding uses the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 matches 0x18, 0x19 and 0x1a. A new view model therefore rebinds the title and
            // both flows, but not the view-all link.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
