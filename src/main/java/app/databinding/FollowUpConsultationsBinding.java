/*
 * Data binding that sets a toolbar's title and back-navigation handler from a
 * FollowUpConsultationsViewModel. Setters and invalidateAll record pending work as bits in
 * dirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * lock and applies only the parts they mark. A back click goes through the IndexedInvoker to
 * _internalCallbackInvoke, which forwards an action to whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.AppointmentFactoryModule;
import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.patient.online_appointment.FollowUpConsultationsViewModel;
import kotlin.Unit;

public final class FollowUpConsultationsBinding extends FragmentUpcomingFollowUpBinding implements IndexedInvoker.IndexedCallback {
   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
   /**
    * Bit 1 marks a new view model and bit 2 marks a full invalidation; the -1 start value is
    * replaced when the constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;
   public final IndexedInvoker navigationClickListener;

   static {
      // Maps the recycler view's ID to slot 2 of the three-entry bindings array that mapBindings
      // fills.
      sViewIdToIndex.put(R.id.rv_upcoming_follow_up, 2);
   }

   public FollowUpConsultationsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdToIndex));
   }

   private FollowUpConsultationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.navigationClickListener = new IndexedInvoker(this, 1);
      // Sets bit 2, so the first executeBindings attaches the navigation listener and binds the
      // title.
      this.invalidateAll();
   }

   @Override
   public final Unit _internalCallbackInvoke(int callbackId) {
      FollowUpConsultationsViewModel viewModel = this.viewModel;
      // The view model is read at click time, so a click that arrives before setViewModel does
      // nothing.
      if (viewModel != null) {
         viewModel.uiAction(AppointmentFactoryModule.Binding.INSTANCE);
      }
      return null;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      FollowUpConsultationsViewModel viewModel = this.viewModel;
      // The title rebinds on either bit. Example: after only setViewModel, dirtyFlags is 1, so 3 &
      // 1 is non-zero and the title is rebound while the navigation listener is left as it is.
      long titleDirty = 3L & dirtyFlags;
      int titleRes = titleDirty != 0L ? R.string.label_followup_consultations : 0;
      if ((dirtyFlags & 2L) != 0L) {
         BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.navigationClickListener);
      }
      if (titleDirty != 0L) {
         BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_followup_consultations", titleRes, viewModel);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // 19 is the view model variable ID; any other ID is refused by returning false.
      if (19 == variableId) {
         setViewModel((FollowUpConsultationsViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setViewModel(FollowUpConsultationsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(19);
      super.requestRebind();
   }
}
