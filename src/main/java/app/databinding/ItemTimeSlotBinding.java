/*
 * Declares the binding for one time-slot item: a single label text view, plus the time slot and
 * payment view model that a subclass stores through the abstract setters. inflate builds the
 * layout through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import consultation.payment.TimeSlot;

public abstract class ItemTimeSlotBinding extends ViewDataBinding {
  public ConsultationPaymentViewModel mViewModel;

  public TimeSlot mItem;

  @NonNull
  public final TextView labelText;

  public ItemTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable TimeSlot item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ConsultationPaymentViewModel viewModel);

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component and forwards the parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so no cast is needed here or at the call
    // site.
    return ViewDataBinding.<ItemTimeSlotBinding>inflateInternal(inflater, LayoutIds.item_time_slot, root, attachToRoot, component);
  }
}
