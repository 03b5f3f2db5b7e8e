/*
 * Declares the base data binding for an incomplete-consultation row. It holds the visit and
 * view-model variables and typed references to seven of the row's views, while a concrete subclass
 * supplies the setters and the binding logic. inflate creates that subclass through the data
 * binding library for the item_incomplete_consultation layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import com.alsatix.doctime.R;

public abstract class IncompleteConsultationBinding extends ViewDataBinding {
  /**
   * Written through the abstract setItem, just as mViewModel below is written through
   * setViewModel.
   */
  public ModelVisit mItem;

  public RecentConsultationViewModel mViewModel;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RecyclerView specialtyList;

  @NonNull
  public final TextView patientLabel;

  @NonNull
  public final TextView cancelledLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineLabel;

  public IncompleteConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView iconArrow, ImageView iconCancelled,
      RecyclerView specialtyList, TextView statusLabel, TextView patientLabel,
      TextView cancelledLabel, TextView dateText, TextView nameText, TextView onlineLabel, View vDivider,
      View vDivider2) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.specialtyList = specialtyList;
    this.patientLabel = patientLabel;
    this.cancelledLabel = cancelledLabel;
    this.dateText = dateText;
    this.nameText = nameText;
    this.onlineLabel = onlineLabel;
  }

  @NonNull
  public static IncompleteConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when asked, and returns the generated
    // subclass bound to it, cast to this type.
    return ViewDataBinding.<IncompleteConsultationBinding>inflateInternal(inflater, R.layout.item_incomplete_consultation, parent, attachToParent, component);
  }

  /**
   * Abstract: the concrete binding decides how a new visit, including null, reaches the views.
   */
  public abstract void setItem(@Nullable ModelVisit item);

  public abstract void setViewModel(@Nullable RecentConsultationViewModel viewModel);
}
