/*
 * Binds one list-row layout showing days and times. inflate creates the row from its layout
 * resource and hands it to bind. bind looks up tv_days, tv_dot and tv_times in that order, keeps
 * only the first and last, and raises NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemConsultationTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTimes;

  public ItemConsultationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDays, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and the
    // row is added by hand only when asked. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_consultation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultationTimeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException first.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int viewId = ViewIds.tv_days;
    missingId: {
      TextView tvDays = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvDays == null) {
        break missingId;
      }

      // tv_dot is required but not kept
      viewId = ViewIds.tv_dot;
      // A found view that is not a TextView still throws ClassCastException from this cast.
      if ((TextView) ViewBindings.findChildViewById(rootView, viewId) == null) {
        break missingId;
      }

      viewId = ViewIds.tv_times;
      TextView tvTimes = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemConsultationTimeBinding(rootLayout, tvDays, tvTimes);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
