/*
 * Binds one schedule time slot to four variables: item, position, slot and viewModel. Each has its
 * own dirty bit (0x1, 0x2, 0x4, 0x8), and 0x10 marks one-time setup. Only item drives the views:
 * executeBindings reads its time text, availability and selection and applies them to the root and
 * the time text. Position, slot and viewModel change nothing on screen; they are read at click
 * time and passed to the view model's slot selection handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ClickListener;

public final class ScheduleSlotBindingImpl extends ItemTimeBinding implements ClickListener.ClickCallback {

  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final ClickListener mCallback2;

  public ScheduleSlotBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed. Both slots, the root at 0 and the time text at 1, are found without
    // one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ScheduleSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Attached to the root only during the pass that sees flag 0x10, which invalidateAll sets.
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 6, 14, 17 and 19 match the notifyPropertyChanged values in the setters below. Any other
    // id returns false and stores nothing.
    if (6 == variableId) {
      setItem((com.alsatix.doctime.models.appointment.ModelSchedule) variable);
    } else if (14 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (17 == variableId) {
      setSlot((app.common.state.DayPeriod) variable);
    } else if (19 == variableId) {
      setViewModel((com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.alsatix.doctime.models.appointment.ModelSchedule Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2 is not checked by any mask in executeBindings, so the rebind requested here leaves
      // the views unchanged.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setSlot(@Nullable app.common.state.DayPeriod Slot) {
    this.mSlot = Slot;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String itemFormattedFromTime = null;
    com.alsatix.doctime.models.appointment.ModelSchedule item = mItem;
    java.lang.Integer itemIsAvailable = null;
    boolean itemIsAvailableJavaLangBooleanFalseJavaLangBooleanTrue = false;
    boolean itemIsSelected = false;

    // 0x11 matches either an item change or the initial setup. For example, after setPosition
    // alone the flags are 0x2, so this block and the one applying the values are both skipped.
    if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves the time text null and selection false. safeUnbox turns the
                // null availability into 0, so the slot counts as unavailable.
                if (item != null) {
                    // read item.formattedFromTime
                    itemFormattedFromTime = item.getFormattedFromTime();
                    // read item.isAvailable
                    itemIsAvailable = item.isAvailable();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }

                // available only when the unboxed value is 1
                itemIsAvailableJavaLangBooleanFalseJavaLangBooleanTrue = ViewDataBinding.safeUnbox(itemIsAvailable) == 1;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The root status and the text colour both receive the same computed availability and
      // selection, so the two stay consistent.
      app.binding.BindingAdaptersKt.bindItemStatus(this.mboundView0, itemIsAvailableJavaLangBooleanFalseJavaLangBooleanTrue, itemIsSelected, false);
      // With a null item the text is set to null, which clears the shown time.
      TextViewBindingAdapter.setText(this.tvTime, itemFormattedFromTime);
      app.binding.BindingAdaptersKt.bindAvailableColor(this.tvTime, itemIsSelected, itemIsAvailableJavaLangBooleanFalseJavaLangBooleanTrue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // position
    java.lang.Integer position = mPosition;
    // item
    com.alsatix.doctime.models.appointment.ModelSchedule item = mItem;
    // viewModel
    com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel viewModel = mViewModel;
    // slot
    app.common.state.DayPeriod slot = mSlot;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The handler gets the latest values set, read when the click happens. Slot, position and item
    // may each be null, and without a view model the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onSelectScheduleSlot(slot, position, item);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): position
      flag 2 (0x4L): slot
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
