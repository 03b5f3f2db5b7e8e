/*
 * Abstract data-binding base for one past-consultation row. It has two bindable variables: the
 * visit shown and a RecentConsultationViewModel. Subclasses implement both setters, and the
 * getters only read the protected fields back. Rows are inflated without a parent and are never
 * attached here, while bind wraps a row that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;

/**
 * Binding base for item_past_consultation; ConsultationVisitItemBinding binds it to a visit.
 */
public abstract class ConsultationBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RecyclerView specialtyList;

  @NonNull
  public final TextView tvColon;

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

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Exposed through getItem and setItem: the accessors use the name item while the field is named
   * visit.
   */
  @Bindable
  protected ModelVisit visit;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected RecentConsultationViewModel viewModel;

  protected ConsultationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, ImageView imgRightArrow, RecyclerView specialtyList, TextView tvColon, TextView patientLabel, TextView cancelledLabel, TextView dateText, TextView nameText, TextView onlineLabel, TextView ageText, TextView ratingLabel, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgRightArrow = imgRightArrow;
    this.specialtyList = specialtyList;
    this.tvColon = tvColon;
    this.patientLabel = patientLabel;
    this.cancelledLabel = cancelledLabel;
    this.dateText = dateText;
    this.nameText = nameText;
    this.onlineLabel = onlineLabel;
    this.ageText = ageText;
    this.ratingLabel = ratingLabel;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  public abstract void setItem(@Nullable ModelVisit item);

  @Nullable
  public ModelVisit getItem() {
    return visit;
  }

  public abstract void setViewModel(@Nullable RecentConsultationViewModel viewModel);

  @Nullable
  public RecentConsultationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Takes no parent. The overload below always inflates with a null root and attachToRoot false,
   * so the row comes back detached and the caller decides where it goes.
   */
  @NonNull
  public static ConsultationBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflater has no parent from which to build layout params for the row's
    // root, so that root's own layout_width and layout_height are not applied during inflation.
    return ViewDataBinding.<ConsultationBindingBase>inflateInternal(inflater, LayoutIds.item_past_consultation, null, false, component);
  }

  /**
   * Wraps an existing row view. The binding is looked up by the item_past_consultation layout id
   * and cast to this base type, so the view must be the root of that layout.
   */
  public static ConsultationBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ConsultationBindingBase) bind(component, view, LayoutIds.item_past_consultation);
  }
}
