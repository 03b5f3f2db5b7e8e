/*
 * Binds an appointments screen's toolbar to its view model: the title comes from a string resource
 * through bindDynamicTitle, and the back action sends a fixed holder instance to uiAction. Setters
 * and invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings clears the
 * flags and reapplies the toolbar pieces those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel;

import app.appointment.ViewModelHolder;
import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import kotlin.Unit;

public final class UpcomingAppointmentsFragmentBinding extends UpcomingAppointmentBinding implements IndexedInvoker.IndexedCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the list is located by id, into slot 2; the constructor reads the root from slot 0 and
    // the toolbar from slot 1, three slots in all as passed to mapBindings.
    sViewsWithIds.put(ViewIds.rv_upcoming_appointments, 2);
  }
  @Nullable
  public final IndexedInvoker mCallback;

  /**
   * 0x1 tracks view model changes and 0x2 a full invalidation; the starting -1 is replaced by 0x2
   * in the constructor.
   */
  public long mDirtyFlags = -1L;

  public UpcomingAppointmentsFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , null, sViewsWithIds));
  }

  private UpcomingAppointmentsFragmentBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    mCallback = new IndexedInvoker(this, 1);
    // runs before the first rebind of bindings
    invalidateAll();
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
    final UpComingAppointmentViewModel viewModel = this.viewModel;
    final boolean viewModelNonNull1 = viewModel != null;
    if (viewModelNonNull1) {
      // The same singleton is passed whatever indexId is; with no view model nothing happens.
      viewModel.uiAction(ViewModelHolder.Singleton.INSTANCE);
    }
    return null;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Swapping the flags to 0 under the lock lets a setter that runs mid-bind set bits for
        // another pass instead of having them cleared afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final UpComingAppointmentViewModel viewModel = this.viewModel;

    final boolean dirtyFlagsAny1 = (dirtyFlags & 0x3L) != 0;

    final int titleLabelTemp = !dirtyFlagsAny1 ? 0 : StringResourceIds.label_appointment_schedule;
    // After construction the flags are 0x2, so both the back listener and the title are bound; a
    // later setViewModel gives 0x1, which rebinds only the title.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback);
    }
    if (dirtyFlagsAny1) {
        BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_appointment_schedule", titleLabelTemp, viewModel);
    }
  }

  @Override
  public void setViewModel(@Nullable final UpComingAppointmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 19 is the view model; anything else returns false so the caller knows the id is
    // not handled here.
    if (19 == variableId) {
      setViewModel((UpComingAppointmentViewModel) variable);
      return true;
    }
    return false;
  }
}
