/*
 * Keeps the permissions screen in sync with a PermissionsViewModel through dirty-flag bits.
 * Setting the view model, a change in its allPermissions StateFlow, or invalidateAll each mark
 * bits, and executeBindings consumes them. It rebinds the list and, on full invalidation, the
 * toolbar back action, whose click comes back through an IndexedInvoker and asks the view model to
 * perform a cancel action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionAction;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.permission.PermissionModel;
import app.permission.PermissionsListBinder;
import app.resources2.ViewIds;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class FragmentPermissionsBindingImpl extends FragmentPermissionsBinding implements IndexedInvoker.IndexedCallback {
  /**
   * Maps untagged view IDs to slots 3 through 7 of the bindings array; slots 0 to 2 hold the root,
   * toolbar and list, as the constructor's casts show.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 marks an allPermissions change, 0x2 a new view model and 0x4 a full invalidation; the
   * constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(ViewIds.appbar, 3);
    viewIdMap.put(ViewIds.top_guideline, 4);
    viewIdMap.put(ViewIds.bottom_guideline, 5);
    viewIdMap.put(ViewIds.start_guideline, 6);
    viewIdMap.put(ViewIds.end_guideline, 7);
  }

  public final IndexedInvoker callback;

  public FragmentPermissionsBindingImpl(DataBindingComponent components, @NonNull View views) {
    this(components, views, mapBindings(components, views));
  }

  private FragmentPermissionsBindingImpl(DataBindingComponent components, @NonNull View views, Object[] bindings) {
    super(components, views, 1, (AppBarLayout) bindings[3], (Guideline) bindings[5], (Guideline) bindings[7], (RecyclerView) bindings[2], (Guideline) bindings[6], (MaterialToolbar) bindings[1], (Guideline) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(views);
    // listeners
    callback = new IndexedInvoker(this, 1);
    // Called last, so the first executeBindings sees 0x4 and installs both the list and the
    // toolbar listener created just above.
    invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent components, @NonNull View views) {
    return ViewDataBinding.mapBindings(components, views, 8, null, viewIdMap);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change that arrives during the rebind sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    PermissionsViewModel viewModel = this.viewModel;
    List<PermissionModel> permissions = null;
    // Any of the three bits triggers the list work. For example, after setViewModel the flags are
    // 0x2, and 0x2 & 0x7 is non-zero, so the list is rebound; 0x2 & 0x4 is zero, so the toolbar is
    // left alone.
    long l0 = dirtyFlags & 0x7L;
    if ((l0 != 0L)) {
      StateFlow<List<PermissionModel>> allPermissions = null;
      if ((viewModel != null)) {
        allPermissions = viewModel.getAllPermissions();
      }
      // Observes the current flow in local field slot 0, or none when there is no view model;
      // updates then arrive at onFieldChange case 0.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, allPermissions);
      if (allPermissions != null) {
        permissions = allPermissions.getValue();
      }
    }
    if ((l0 != 0L)) {
      PermissionsListBinder.bindPermissions(this.recyclerView, permissions, viewModel);
    }
    // The back-click listener never changes, so it is installed only on full invalidation.
    if (((dirtyFlags & 0x4L) != 0)) {
      BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.callback);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags != 0);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 19 is the same ID setViewModel reports through notifyPropertyChanged; any other ID returns
      // false.
      if (19 == variableId) {
          setViewModel((PermissionsViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
      return onChangeViewModelAllPermissions((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAllPermissions(StateFlow viewModelAllPermissions, int fieldId) {
    // Only field ID 0 marks bit 0x1; any other field ID reports no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PermissionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    PermissionsViewModel viewModel = this.viewModel;
    boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.performAction(PermissionAction.CancelAction.INSTANCE);
    }
    return null;
  }
}
