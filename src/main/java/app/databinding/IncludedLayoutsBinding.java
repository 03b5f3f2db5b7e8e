/*
 * Checks that a layout holds four included sections and binds each one with `GuidelineBinding`.
 * Only the root is kept. `bind` stops at the first missing include and throws
 * `NullPointerException`, naming its resource id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class IncludedLayoutsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludedLayoutsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each include must be found before it is passed to `GuidelineBinding.bind`. The bindings that
   * call returns are not stored.
   */
  @NonNull
  public static IncludedLayoutsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A `break` skips to the throw, with `id` naming the include that was not found.
    missingId: {
      id = ViewIds.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      GuidelineBinding.bind(include1);

      id = ViewIds.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      GuidelineBinding.bind(include2);

      id = ViewIds.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      GuidelineBinding.bind(include4);

      id = ViewIds.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      GuidelineBinding.bind(include5);

      // This is reached only after all four includes were found and bound. The root must be a
      // `ConstraintLayout` for this cast.
      return new IncludedLayoutsBinding((ConstraintLayout) rootView);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
