/*
 * Holds typed references into the activity_diagnostic layout and wraps its cl_active_missed_visit
 * child in a nested ExpandableHeaderBinding. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks that the required children exist before it builds the binding, and
 * throws a NullPointerException naming the first absent resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ActivityDiagnosticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding created from the cl_active_missed_visit child, giving typed access to that
   * included layout's views.
   */
  @NonNull
  public final ExpandableHeaderBinding clActiveMissedVisit;

  public ActivityDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeaderBinding clActiveMissedVisit) {
    this.rootView = rootView;
    this.clActiveMissedVisit = clActiveMissedVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so attaching happens only through the explicit
    // addView below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(LayoutIds.activity_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ViewIds.cl_active_missed_visit;
      View clActiveMissedVisit = ViewBindings.findChildViewById(rootView, id);
      if (clActiveMissedVisit == null) {
        break missingId;
      }
      ExpandableHeaderBinding binding_clActiveMissedVisit = ExpandableHeaderBinding.bind(clActiveMissedVisit);

      // fragment_container must exist for bind to succeed, but no field keeps it.
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityDiagnosticBinding((ConstraintLayout) rootView, binding_clActiveMissedVisit);
    }
    // id still holds the ID whose lookup returned null, e.g. ViewIds.fragment_container when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
