/*
 * Binds the activity_ecommerce layout. inflate builds the view tree and hands its root to bind,
 * which checks for the expandable header and then the fragment container. Only the header is kept,
 * as a nested ExpandableHeaderBinding bound to that child view. The container must exist but is
 * not stored. If a child is missing, bind throws a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ActivityEcommerceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableHeaderBinding activeMissedVisit;

  public ActivityEcommerceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeaderBinding activeMissedVisit) {
    this.rootView = rootView;
    this.activeMissedVisit = activeMissedVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only supplies layout
    // params. Attaching is done by hand below, so bind always receives the freshly inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_active_missed_visit;
      View clActiveMissedVisit = ViewBindings.findChildViewById(rootView, id);
      if (clActiveMissedVisit == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the container is checked; if the
      // container turns out to be missing, this nested binding is discarded along with the
      // exception.
      ExpandableHeaderBinding binding_activeMissedVisit = ExpandableHeaderBinding.bind(clActiveMissedVisit);

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityEcommerceBinding((ConstraintLayout) rootView, binding_activeMissedVisit);
    }
    // Reached only through a break. id still holds the lookup that failed: if the header is found
    // but not the container, the message names fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
