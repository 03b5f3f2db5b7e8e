/*
 * Binds the all-popular-specialists screen to a PopularSpecialistsAllViewModel. It observes the
 * view model's popular doctors StateFlow, sends the resource status to the included shimmer
 * placeholder and the doctor list to the recycler view, sets the title text, and turns back clicks
 * into a NavigateBack event. Dirty bits mean: 0x1 flow emitted, 0x2 view model set, 0x4 full
 * invalidation. executeBindings takes a snapshot of the bits and updates only the matching views.
 * The included shimmer binding is treated as a child, so invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import app.popularspecialists.PopularDoctorsBindingKt;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.network.Resource;
import app.network.Resource.Status;

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

import java.util.List;

public final class FragmentPopularSpecialistsAllBindingImpl extends PopularSpecialistsAllBinding
        implements ClickListener.ClickCallback {

    /**
     * Describes the one include in this layout: shimmer_all_popular_doctors placed in slot 4
     * beneath the root slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps viewGapExperiencedDoctor, which has no binding tag, to slot 5.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    @Nullable
    public final ClickListener backClickListener;
    @NonNull
    public final ShimmerAllPopularDoctorsBinding shimmerLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        // Sized to the six binding slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Registers, under root slot 0, the include's tag name, its slot index and its layout id,
        // so mapBindings builds a child binding for it.
        includes.setIncludes(0, new String[]{"shimmer_all_popular_doctors"}, new int[]{4}, new int[]{LayoutIds.shimmer_all_popular_doctors});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.viewGapExperiencedDoctor, 5);
    }

    public FragmentPopularSpecialistsAllBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are tagged views, 4 is the included binding and 5 comes
        // from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private FragmentPopularSpecialistsAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot for the popular doctors flow.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]);

        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerLayout = (ShimmerAllPopularDoctorsBinding) bindings[4];
        // Makes the included binding contained by this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.shimmerLayout);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // This is the only click listener, so _internalCallbackOnClick never checks the source id.
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks used in executeBindings (0x6 and 0x7), so a full
            // invalidation refreshes the title, the list and the listener.
            this.dirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so it is fully rebound in the same pass.
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return shimmerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19, the id setViewModel notifies, is accepted; any other id returns
        // false.
        if (19 == variableId) {
            setViewModel((PopularSpecialistsAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the popular doctors flow, is observed; other ids schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPopularDoctorsList((StateFlow<Resource<ModelDoctorsResponse>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPopularDoctorsList(
            StateFlow<Resource<ModelDoctorsResponse>> ViewModelPopularDoctorsList, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after setting 0x1 makes ViewDataBinding schedule a rebind for the
                // new resource.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PopularSpecialistsAllViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 19, then schedules a pass that handles bit 0x2.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so changes during the pass set fresh
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopularSpecialistsAllViewModel viewModel = this.viewModel;
        // The title text depends only on the view model or a full invalidation.
        long titleDirtyFlags = dirtyFlags & 0x6L;
        int labelPopularSpecialists = titleDirtyFlags != 0 ? StringResourceIds.label_popular_specialists : 0;
        // The list and loader state follow any of the three bits.
        long listDirtyFlags = dirtyFlags & 0x7L;
        Status viewModelPopularDoctorsListGetValueStatus;
        List viewModelPopularDoctorsListGetValueDataDoctors;

        if (listDirtyFlags != 0) {
            // A null view model, flow, resource or data each leaves the doctor list null. A null
            // resource also leaves the status null. Example: a resource carrying a status but no
            // data passes that status to the loader and a null list to the recycler view.
            StateFlow<Resource<ModelDoctorsResponse>> viewModelPopularDoctorsList = null;
            Resource<ModelDoctorsResponse> viewModelPopularDoctorsListGetValue = null;
            ModelDoctorsResponse viewModelPopularDoctorsListGetValueData = null;
            if (viewModel != null) viewModelPopularDoctorsList = viewModel.getPopularDoctorsList();
            // Replaces whichever flow was observed before, so a swapped-out view model stops
            // triggering rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPopularDoctorsList);
            if (viewModelPopularDoctorsList != null) viewModelPopularDoctorsListGetValue = viewModelPopularDoctorsList.getValue();
            if (viewModelPopularDoctorsListGetValue != null) {
                viewModelPopularDoctorsListGetValueStatus = viewModelPopularDoctorsListGetValue.getStatus();
                viewModelPopularDoctorsListGetValueData = viewModelPopularDoctorsListGetValue.getData();
            } else {
                viewModelPopularDoctorsListGetValueStatus = null;
            }
            viewModelPopularDoctorsListGetValueDataDoctors = viewModelPopularDoctorsListGetValueData != null ? viewModelPopularDoctorsListGetValueData.getDoctors() : null;
        } else {
            viewModelPopularDoctorsListGetValueDataDoctors = null;
            viewModelPopularDoctorsListGetValueStatus = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation; the listener reads the view model when
            // clicked.
            this.backButton.setOnClickListener(backClickListener);
        }

        if (listDirtyFlags != 0) {
            // The loader receives the shimmer root view together with the current status, which
            // may be null.
            BindingAdaptersKt.loaderStatus(this.shimmerLayout.getRoot(), viewModelPopularDoctorsListGetValueStatus);
            PopularDoctorsBindingKt.bindPopularAllDoctors(this.recyclerView, viewModelPopularDoctorsListGetValueDataDoctors, viewModel);
        }

        if (titleDirtyFlags != 0) {
            BindingAdaptersKt.bindDynamicText(this.titleView, "label_popular_specialists", labelPopularSpecialists, null, viewModel);
        }
        // Runs the included binding's pending work after this binding's own updates, on every pass
        // regardless of the bits.
        ViewDataBinding.executeBindingsOn(shimmerLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; with no view model the click does nothing.
        PopularSpecialistsAllViewModel callbackArg_02 = this.viewModel;
        boolean viewModelNotNull = callbackArg_02 != null;
        if (viewModelNotNull) {
            callbackArg_02.navigate(PopularSpecialistsAllViewModel.NavigationEvent.NavigateBack.INSTANCE);
        }
    }
}
