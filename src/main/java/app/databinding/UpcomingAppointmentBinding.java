/*
 * Abstract data binding for the upcoming appointment screen. inflate creates it through the data
 * binding library, and it exposes the recycler view and the toolbar. A concrete subclass
 * implements setViewModel for the bindable view model that getViewModel reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel;

import app.resources2.LayoutIds;

public abstract class UpcomingAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected UpComingAppointmentViewModel viewModel;

  public UpcomingAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; a concrete binding implements it, while getViewModel only returns the protected
   * field.
   */
  public abstract void setViewModel(@Nullable UpComingAppointmentViewModel viewModel);

  public UpComingAppointmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to inflateInternal with the upcoming appointment layout id; attachToParent decides
    // whether the root is added to parent.
    return androidx.databinding.ViewDataBinding.<UpcomingAppointmentBinding>inflateInternal(inflater, LayoutIds.fragment_upcoming_appointment, parent, attachToParent, component);
  }
}
