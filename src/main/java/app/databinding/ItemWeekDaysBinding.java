/*
 * Declares the abstract data-binding base for one weekday cell. It holds the day-name and
 * day-number text views plus three binding variables: an availability item, its position and a
 * payment view model. Concrete subclasses implement the setters. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_week_days layout.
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

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.resources2.LayoutIds;

public abstract class ItemWeekDaysBinding extends ViewDataBinding {
  public final TextView dayName;

  public final TextView dayNumber;

  /**
   * The three binding variables are nullable, and each starts as null.
   */
  public ModelAppointmentAvailability mItem;

  public Integer mPosition;

  public ConsultationPaymentViewModel mViewModel;

  public ItemWeekDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, TextView dayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.dayNumber = dayNumber;
  }

  public abstract void setItem(@Nullable ModelAppointmentAvailability item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ConsultationPaymentViewModel viewModel);

  /**
   * Supplies the default binding component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated cell is added to root. The returned binding covers
    // the cell either way.
    return ViewDataBinding.<ItemWeekDaysBinding>inflateInternal(inflater, LayoutIds.item_week_days, root, attachToRoot, component);
  }
}
