/*
 * Validates a layout of a guideline and decorative views. bind checks that the guideline and six
 * other views exist under the root and, if so, wraps the root, exposing nothing else. There is no
 * inflate method, so callers pass an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class GuidelinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public GuidelinesBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order and stop at the first missing view; id then holds that view's id for
    // the exception message.
    missingId: {
      id = R.id.guideline8;
      if (((Guideline) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.view_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_5;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_image_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // None of the found views are stored, since the checks only confirm the layout's shape. The
      // root must be a ConstraintLayout for the cast.
      return new GuidelinesBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
