/*
 * Connects a recently-viewed screen's toolbar to its view model: the title is bound by resource
 * through the view model, and the back action calls uiAction. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings clears them and reapplies only what
 * those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alsatix.doctime.ui.fragments.patient.recently_viewed.RecentlyViewedViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.recentlyviewed.Providers;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import kotlin.Unit;

public final class RecentlyViewedFragmentBinding extends RecentlyViewedDoctorsBinding implements IndexedInvoker.IndexedCallback {
  /**
   * Maps view ids to slots in the array mapBindings fills: recyclerview goes to index 2 and
   * view_transparent to 3, matching the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.recyclerview, 2);
    sViewsWithIds.put(ViewIds.view_transparent, 3);
  }
  @Nullable
  public final IndexedInvoker mCallback;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit
   * until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public RecentlyViewedFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , null, sViewsWithIds));
  }

  private RecentlyViewedFragmentBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.view.View) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Index 1 is the only callback index used; _internalCallbackInvoke does not look at the index
    // it receives.
    mCallback = new IndexedInvoker(this, 1);
    // runs before the first rebind of bindings
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Variable id 19 is the view model; any other id is reported as unhandled by returning
      // false.
      if (19 == variableId) {
          setViewModel((RecentlyViewedViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Nullable
  @Override
  public final Unit _internalCallbackInvoke(final int indexId) {
    final RecentlyViewedViewModel viewModel = this.viewModel;
    final boolean viewModelNonNull1 = viewModel != null;
    // With no view model set, the back action does nothing.
    if (viewModelNonNull1) {
      viewModel.uiAction(Providers.Default.instance);
    }
    return null;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops a pending 0x1, but 0x2 alone still drives both branches
        // of executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final RecentlyViewedViewModel viewModel = this.viewModel;

    final boolean dirtyFlagsAny1 = (dirtyFlags & 0x3L) != 0;

    final int titleLabelTemp = !dirtyFlagsAny1 ? 0 : StringResourceIds.label_recently_viewed_doctors;
    // The back listener is reattached only on full invalidation: after setViewModel alone the
    // flags are 0x1, 0x1 & 0x2 is 0, and only the title is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback);
    }
    if (dirtyFlagsAny1) {
        BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_recently_viewed_doctors", titleLabelTemp, viewModel);
    }
  }

  @Override
  public void setViewModel(@Nullable final RecentlyViewedViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
