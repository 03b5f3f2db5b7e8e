/*
 * Plain view binding for a shimmer loading layout. bind checks that seven shimmer children exist
 * under the root and then wraps only the root. It throws a NullPointerException naming the first
 * missing id. None of the seven children is kept as a field, so callers reach them only through
 * getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ShimmerLoadingBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerLoadingBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so the layout must already be inflated before this is called.
   */
  @NonNull
  public static ShimmerLoadingBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after the block reports the one that failed;
    // when several are missing, the first in this order is named.
    missingId: {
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

      id = ViewIds.shimmerFrameLayout4;
      View shimmerFrameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout4 == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout5;
      View shimmerFrameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout5 == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout6;
      View shimmerFrameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout6 == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout7;
      View shimmerFrameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout7 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all seven checks pass.
      return new ShimmerLoadingBinding2((ConstraintLayout) rootView);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
