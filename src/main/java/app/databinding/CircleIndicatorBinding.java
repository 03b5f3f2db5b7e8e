/*
 * Binds an inflated circle indicator tree by checking that five circle text views and two more
 * text views exist under the given root, then wrapping that root as a ConstraintLayout. Only the
 * root is kept; each child is looked up just to require it. A failed lookup leaves the labeled
 * block, and the id tried last becomes a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class CircleIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public CircleIndicatorBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if circle_3 is absent,
    // circle_1 and circle_2 were found, id still holds circle_3, and the message names circle_3.
    missingId: {
      id = ViewIds.circle_1;
      TextView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = ViewIds.circle_2;
      TextView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = ViewIds.circle_3;
      TextView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = ViewIds.circle_4;
      TextView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = ViewIds.circle_5;
      TextView circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // five circle lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new CircleIndicatorBinding(root);
    }
    // id always holds the lookup that failed, because each lookup assigns id before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
