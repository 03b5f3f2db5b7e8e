/*
 * Confirms that a divider layout holds all fifteen of its required child views, then wraps the
 * root in a binding that exposes only that root. bind looks up each ID in turn and stops at the
 * first absent one, throwing a NullPointerException that carries its resource name. None of the
 * children are kept, so callers reach them only through getRoot. No inflate method is declared, so
 * the caller must supply a root that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DividerViewsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; the children verified in bind have no fields.
   */
  public DividerViewsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the return throws ClassCastException after
   * every lookup has passed.
   */
  public static DividerViewsBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.v_background;
      // Each found view lives only in a local that goes out of scope at the return, so every
      // lookup acts purely as a presence check.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIds.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = ViewIds.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = ViewIds.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = ViewIds.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = ViewIds.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = ViewIds.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = ViewIds.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = ViewIds.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = ViewIds.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = ViewIds.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = ViewIds.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = ViewIds.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      id = ViewIds.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DividerViewsBinding((ConstraintLayout) rootView);
    }
    // The id left from the failed step names the missing view; for example, if view17 is absent,
    // the message names that entry and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
