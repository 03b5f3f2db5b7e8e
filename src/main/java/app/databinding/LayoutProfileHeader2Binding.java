/*
 * Binds a profile header layout that exposes only its ConstraintLayout root. bind confirms that
 * the view_3 and view_image_bg children exist, keeping neither, then wraps the root. A missing
 * child raises a NullPointerException naming it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class LayoutProfileHeader2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutProfileHeader2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeader2Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the absent child.
    missingId: {
      id = ViewIds.view_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.view_image_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new LayoutProfileHeader2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
