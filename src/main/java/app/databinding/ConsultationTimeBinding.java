/*
 * Holds direct references to the views of a consultation-time layout, so callers do not look them
 * up by ID. The static bind method takes a root that is already inflated and looks up six required
 * children in a fixed order. It returns a binding holding all of them, or throws naming the first
 * ID that was not found. There is no inflate method, so the caller must supply a root that is a
 * ConstraintLayout. The two extra getters return the same Group instances stored in the public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

/**
 * Every view reference is final and set once by the constructor, and bind is the path that
 * guarantees each one is non-null.
 */
public final class ConsultationTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group grpInstant;

  @NonNull
  public final Group grpScheduled;

  @NonNull
  public final RecyclerView rvInstantConsultationTime;

  @NonNull
  public final RecyclerView rvScheduledConsultationTime;

  @NonNull
  public final TextView tvInstantConsultationTime;

  @NonNull
  public final TextView tvScheduledConsultationTime;

  public ConsultationTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpInstant,
      @NonNull Group grpScheduled, @NonNull RecyclerView rvInstantConsultationTime,
      @NonNull RecyclerView rvScheduledConsultationTime, @NonNull TextView tvInstantConsultationTime,
      @NonNull TextView tvScheduledConsultationTime) {
    this.rootView = rootView;
    this.grpInstant = grpInstant;
    this.grpScheduled = grpScheduled;
    this.rvInstantConsultationTime = rvInstantConsultationTime;
    this.rvScheduledConsultationTime = rvScheduledConsultationTime;
    this.tvInstantConsultationTime = tvInstantConsultationTime;
    this.tvScheduledConsultationTime = tvScheduledConsultationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationTimeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child is present.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int viewId = ViewIds.grp_instant;
    // viewId is reassigned before each lookup, so after a break it still holds the ID that failed.
    // For example, if both groups are found but rv_instant_consultation_time is not, the exception
    // names that ID and the last three lookups never run.
    missingId: {
      Group grpInstant = (Group) ViewBindings.findChildViewById(rootView, viewId);
      if (grpInstant == null) {
        break missingId;
      }

      viewId = ViewIds.grp_scheduled;
      Group grpScheduled = (Group) ViewBindings.findChildViewById(rootView, viewId);
      if (grpScheduled == null) {
        break missingId;
      }

      viewId = ViewIds.rv_instant_consultation_time;
      RecyclerView rvInstantConsultationTime = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (rvInstantConsultationTime == null) {
        break missingId;
      }

      viewId = ViewIds.rv_scheduled_consultation_time;
      RecyclerView rvScheduledConsultationTime = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (rvScheduledConsultationTime == null) {
        break missingId;
      }

      viewId = ViewIds.tv_instant_consultation_time;
      TextView tvInstantConsultationTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvInstantConsultationTime == null) {
        break missingId;
      }

      viewId = ViewIds.tv_scheduled_consultation_time;
      TextView tvScheduledConsultationTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvScheduledConsultationTime == null) {
        break missingId;
      }

      return new ConsultationTimeBinding(rootLayout, grpInstant, grpScheduled,
          rvInstantConsultationTime, rvScheduledConsultationTime, tvInstantConsultationTime,
          tvScheduledConsultationTime);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if the ID
    // has no resource name.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Returns the same object as the public grpInstant field, so both paths reach one view.
   */
  @NonNull
  public Group getLayoutInstantConsultationTime() {
    return grpInstant;
  }

  /**
   * Returns the same object as the public grpScheduled field.
   */
  @NonNull
  public Group getLayoutScheduledConsultationTime() {
    return grpScheduled;
  }
}
