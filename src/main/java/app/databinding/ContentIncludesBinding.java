/*
 * Checks that a layout contains four included card layouts and two plain views, then wraps its
 * root; the binding exposes only that root. Each included view is passed to
 * ShimmerCardBinding.bind, so a card that lacks one of its own required views also fails binding
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ContentIncludesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentIncludesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludesBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the exception below can name it.
    int id;
    missingId: {
      // The included layouts are bound only to check their required views; the bindings are not kept.
      id = ViewIds.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 != null) {
        // Any exception from this nested bind passes straight out of this method, before the
        // checks for the remaining ids run.
        ShimmerCardBinding.bind(include11);
      } else {
        break missingId;
      }
      id = ViewIds.include12;
      View include12 = ViewBindings.findChildViewById(rootView, id);
      if (include12 != null) {
        ShimmerCardBinding.bind(include12);
      } else {
        break missingId;
      }
      id = ViewIds.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 != null) {
        ShimmerCardBinding.bind(include2);
      } else {
        break missingId;
      }
      id = ViewIds.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 != null) {
        ShimmerCardBinding.bind(include3);
      } else {
        break missingId;
      }
      id = ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast comes after all checks, so the root must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new ContentIncludesBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. The message names the first absent id in the order include11,
    // include12, include2, include3, view3, view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
