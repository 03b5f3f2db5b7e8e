/*
 * Checks that a layout contains a guideline, a root card and three shimmer views, then keeps only
 * the root ConstraintLayout. Only bind is offered, so callers pass a view tree that is already
 * inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public IncludedLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first missing id, leaving id set to it for the error message.
    missingId: {
      id = ViewIds.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // The root is cast once guideline6 is found, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after that first check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.root_card;
      ConstraintLayout root_card = ViewBindings.findChildViewById(rootView, id);
      if (root_card == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout;
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout2;
      View shimmerFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout3;
      View shimmerFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout3 == null) {
        break missingId;
      }

      // The views found after the cast are checked for presence only; none of them is stored.
      return new IncludedLayoutBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
