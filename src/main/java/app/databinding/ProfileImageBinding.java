/*
 * Binds a profile image layout, exposing nothing but its ConstraintLayout root. bind requires four
 * children in order: iv_profile, view17, view18 and view19. It keeps none of them and throws a
 * NullPointerException naming the first one absent. Only when all four are present is the root
 * cast and wrapped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ProfileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProfileImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so if both view17 and view19 are absent, the message names
    // view17 only.
    missingId: {
      id = ViewIds.iv_profile;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.view17;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.view18;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.view19;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ProfileImageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
