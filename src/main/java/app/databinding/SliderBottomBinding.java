/*
 * Inflates or binds a slider item layout that holds an image and an overlay image over a
 * ConstraintLayout root. inflate creates the views and hands them to bind. bind finds both
 * children or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SliderBottomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ImageView overlay;

  public SliderBottomBinding(ConstraintLayout rootView, ImageView image, ImageView overlay) {
    this.rootView = rootView;
    this.image = image;
    this.overlay = overlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SliderBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false but a parent still lets the inflater build layout params
    // from that parent. The return value is then the inflated view itself, not the parent, whether
    // or not it is attached afterwards.
    View root = inflater.inflate(LayoutIds.item_slider_bottom_recycler, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Bound after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  public static SliderBottomBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new SliderBottomBinding((ConstraintLayout) rootView, image, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
