/*
 * Holds typed references to the views of the fragment_appointment_selection_bottom_sheet layout:
 * two RecyclerViews for week days and time slots, a confirm button and a close button, four
 * guidelines, and several labels. It also holds one ConsultationPaymentViewModel variable. Generic
 * binding code reaches the model through setVariable, which forwards to the abstract setViewModel,
 * and getViewModel reads mViewModel back. Instances come from inflate, which builds the tree
 * through the ViewDataBinding helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

/**
 * Data-binding class for the fragment_appointment_selection_bottom_sheet layout. Subclasses
 * implement setViewModel, and the bound model is held in mViewModel.
 */
public abstract class VisitTypeDaoImpl extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout clBottom;

  public final ImageButton closeButton;

  public final Guideline endGuideline;

  public final RecyclerView rvTimeSlots;

  public final RecyclerView rvWeekDays;

  public final View separator2;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final TextView tvAvailableTimeSlot;

  public final TextView tvNotAvailable;

  public final TextView tvSelected;

  public final TextView tvAvailable;

  public final TextView tvAppointmentTime;

  public final TextView tvSelectYourAppointmentTime;

  public final TextView tvSelectedTime;

  /**
   * This field is public and never assigned here. It stays null until a setViewModel
   * implementation or another caller writes it, so getViewModel can return null.
   */
  public ConsultationPaymentViewModel mViewModel;

  /**
   * The caller supplies every view; each is stored as given, with no lookup or null check.
   */
  public VisitTypeDaoImpl(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, AppCompatButton confirmButton, ConstraintLayout clBottom,
      ImageButton closeButton, Guideline endGuideline, RecyclerView rvTimeSlots,
      RecyclerView rvWeekDays, View separator2, Guideline startGuideline, Guideline topGuideline,
      TextView tvAvailableTimeSlot, TextView tvNotAvailable, TextView tvSelected,
      TextView tvAvailable, TextView tvAppointmentTime, TextView tvSelectYourAppointmentTime,
      TextView tvSelectedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.confirmButton = confirmButton;
    this.clBottom = clBottom;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.rvTimeSlots = rvTimeSlots;
    this.rvWeekDays = rvWeekDays;
    this.separator2 = separator2;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvAvailableTimeSlot = tvAvailableTimeSlot;
    this.tvNotAvailable = tvNotAvailable;
    this.tvSelected = tvSelected;
    this.tvAvailable = tvAvailable;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvSelectYourAppointmentTime = tvSelectYourAppointmentTime;
    this.tvSelectedTime = tvSelectedTime;
  }

  public abstract void setViewModel(ConsultationPaymentViewModel viewModel);

  public ConsultationPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only variable id 19 is accepted, and its value is cast to ConsultationPaymentViewModel. Any
   * other type throws ClassCastException, while null passes the cast and reaches setViewModel as
   * null. Every other id returns false, telling the caller the variable does not belong to this
   * layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (19 == variableId) {
      setViewModel((ConsultationPaymentViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * When root is given it supplies the layout parameters, and attachToRoot true also adds the new
   * tree to it.
   */
  public static VisitTypeDaoImpl inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitTypeDaoImpl inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VisitTypeDaoImpl>inflateInternal(inflater, LayoutIds.fragment_appointment_selection_bottom_sheet, root, attachToRoot, component);
  }
}
