/*
 * Declares the binding for an operating-profile row: three views as final fields, plus the item,
 * position and recent-consultation view model that a subclass stores through the abstract setters.
 * Instances come from inflate, which builds the layout through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

public abstract class ItemOperatingUserBinding extends ViewDataBinding {
  public OperatingProfile mItem;

  public Integer mPosition;

  public RecentConsultationViewModel mViewModel;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already found; _localFieldCount passes to ViewDataBinding unchanged.
   */
  public ItemOperatingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable OperatingProfile item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable RecentConsultationViewModel viewModel);

  @NonNull
  public static ItemOperatingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOperatingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_operating_user, null, false, component);
  }
}
