/*
 * Data-binding implementation for the favourite-doctors screen that drives the list, an
 * empty-state animation with text, a loading shimmer and a toolbar from a
 * FavouriteDoctorViewModel. Setting the view model, or a change in either of its two StateFlows,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * re-registers both flows as observed local fields, and updates only the views whose inputs
 * changed. The included shimmer binding is invalidated, given the lifecycle owner and executed
 * along with this one. A toolbar back click sends Dismiss to the view model.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorAction;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.favourites.FavouriteDoctorBindingsKt;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 0x1 evriTor flow, 0x2 fetchEvriTor flow, 0x4 viewModel, 0x8 full
 * rebind. 0x10/0x20 mean list empty or non-empty; 0x400/0x800 mean fetch not succeeded or
 * succeeded.
 */
public final class FragmentEvriTorBinding extends EvriTorBinding implements IndexedInvoker.IndexedCallback {
  /**
   * Describes one included layout under binding slot 0: the shimmer layout, stored at slot 5 of
   * the six-slot array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"shimmer_all_popular_doctors"},
            new int[] {5},
            new int[] {LayoutIds.shimmer_all_popular_doctors});
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor then replaces that with the
   * full-rebind bit alone.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public final ShimmerAllPopularDoctorsBinding mboundView5;

  /**
   * Click listener with source id 1; invoking it ends in _internalCallbackInvoke.
   */
  @NonNull
  public final IndexedInvoker mCallback6;

  public FragmentEvriTorBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private FragmentEvriTorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, matching the evriTor and fetchEvriTor flows
    // registered at indices 0 and 1 in executeBindings.
    super(bindingComponent, root, 2
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.lottieAnimation.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView5 = (ShimmerAllPopularDoctorsBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.rvEvriTor.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new IndexedInvoker(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included shimmer binding is invalidated too, so a full rebind refreshes it as well.
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included shimmer binding counts as pending for this binding.
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 19 is the view model; any other id is not handled and returns false.
    if (19 == variableId) {
      setViewModel((FavouriteDoctorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FavouriteDoctorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only marks the view model dirty; the flows of the new view model are registered during the
      // next executeBindings, not here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is evriTor and 1 is fetchEvriTor. Only fieldId 0 marks them
    // dirty.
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
        return onChangeViewModelFetchEvriTor(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelFetchEvriTor(int fieldId) {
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
    // Flags are copied and reset under the lock, so changes that arrive during this pass set fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavouriteDoctorViewModel viewModel = this.mViewModel;
    int labelFavoriteDoctors = 0;
    int labelCurrentlyThereAreNoFavourite = 0;
    StateFlow<List<ModelDoctor>> viewModelEvriTor = null;
    List<ModelDoctor> viewModelEvriTorGetValue = null;
    boolean evriTorIsNotEmpty = false;
    StateFlow<Resource<ModelDoctorsResponse>> viewModelFetchEvriTor = null;
    Resource<ModelDoctorsResponse> viewModelFetchEvriTorGetValue = null;
    Status viewModelFetchEvriTorGetValueStatus = null;
    boolean statusIsSuccess = false;
    boolean statusIsLoading = false;
    boolean statusIsError = false;
    boolean hideEmptyState = false;
    boolean hideShimmer = false;
    int emptyStateVisibility = 0;
    int shimmerVisibility = 0;

    // Labels depend only on the view model or a full rebind (0x4 or 0x8).
    if ((dirtyFlags & 0xcL) != 0) {
        labelFavoriteDoctors = StringResourceIds.label_favorite_doctors;
        labelCurrentlyThereAreNoFavourite = StringResourceIds.label_currently_there_are_no_favourite;
    }
    // Any of the four input bits rereads the list; a null view model or null list counts as size
    // 0, so 0x10 is set.
    if ((dirtyFlags & 0xfL) != 0) {
        // read viewModel.evriTor
        viewModelEvriTor = viewModel != null ? viewModel.getEvriTor() : null;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEvriTor);

        viewModelEvriTorGetValue = viewModelEvriTor != null ? viewModelEvriTor.getValue() : null;

        evriTorIsNotEmpty = (viewModelEvriTorGetValue != null ? viewModelEvriTorGetValue.size() : 0) != 0;
        if (evriTorIsNotEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        // The fetch status is read here unless only the list flow changed; a null status counts as
        // not succeeded and sets 0x400.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.fetchEvriTor
            viewModelFetchEvriTor = viewModel != null ? viewModel.getFetchEvriTor() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFetchEvriTor);

            viewModelFetchEvriTorGetValue = viewModelFetchEvriTor != null ? viewModelFetchEvriTor.getValue() : null;
            viewModelFetchEvriTorGetValueStatus = viewModelFetchEvriTorGetValue != null ? viewModelFetchEvriTorGetValue.getStatus() : null;

            statusIsSuccess = viewModelFetchEvriTorGetValueStatus == Status.SUCCESS;
            if (statusIsSuccess) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // Also reached when only the list changed and it is empty, because the branch above skipped
    // the status then; loading counts only for an empty list, and error only when 0x400 was set.
    if ((dirtyFlags & 0x410L) != 0) {
        // status is only needed here when the list is empty or the fetch did not succeed
        if (viewModel != null) {
            viewModelFetchEvriTor = viewModel.getFetchEvriTor();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFetchEvriTor);
        if (viewModelFetchEvriTor != null) {
            viewModelFetchEvriTorGetValue = viewModelFetchEvriTor.getValue();
        }
        if (viewModelFetchEvriTorGetValue != null) {
            viewModelFetchEvriTorGetValueStatus = viewModelFetchEvriTorGetValue.getStatus();
        }
        statusIsLoading = (dirtyFlags & 0x10L) != 0 && viewModelFetchEvriTorGetValueStatus == Status.LOADING;
        statusIsError = (dirtyFlags & 0x400L) != 0 && viewModelFetchEvriTorGetValueStatus == Status.ERROR;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // Examples: an empty list with status LOADING hides the empty state; an empty list with
        // ERROR or SUCCESS shows it; any non-empty list hides it.
        hideEmptyState = evriTorIsNotEmpty ? true : statusIsLoading;
        if (hideEmptyState) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
        emptyStateVisibility = hideEmptyState ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The shimmer hides on SUCCESS or ERROR and stays visible for LOADING or a missing status,
        // such as when no view model is set.
        hideShimmer = statusIsSuccess ? true : statusIsError;
        if (hideShimmer) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
        shimmerVisibility = hideShimmer ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
        this.lottieAnimation.setVisibility(emptyStateVisibility);
        this.tvTitle.setVisibility(emptyStateVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.mboundView5.getRoot().setVisibility(shimmerVisibility);
    }
    // The list is rebound when the list, the view model or everything changed (0x1, 0x4 or 0x8),
    // not when only the fetch status changed.
    if ((dirtyFlags & 0xdL) != 0) {
        FavouriteDoctorBindingsKt.bindEvriTor(this.rvEvriTor, viewModelEvriTorGetValue, viewModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The back listener is set only on a full rebind, since mCallback6 never changes.
        BindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback6);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Passes each string key with its resource id and the view model to the title and text
        // adapters; these run again when the view model changes or on a full rebind.
        BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_favourite_doctors", labelFavoriteDoctors, viewModel);
        BindingAdaptersKt.bindDynamicText(this.tvTitle, "label_currently_there_are_no_favourite", labelCurrentlyThereAreNoFavourite, null, viewModel);
    }
    // Runs the pending bindings of the included shimmer binding after this one's own.
    executeBindingsOn(mboundView5);
  }

  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    // localize variables for thread safety
    FavouriteDoctorViewModel viewModel = this.mViewModel;
    // With no view model set, a back click does nothing; the callback returns null in every case.
    if (viewModel != null) {
      viewModel.uiAction(FavouriteDoctorAction.Dismiss.instance);
    }
    return null;
  }
}
