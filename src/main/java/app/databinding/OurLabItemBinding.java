/*
 * Binds the item_our_labs layout, exposing its ConstraintLayout root and one image view. inflate
 * produces the tree, and bind checks that im_lab exists before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class OurLabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLab;

  public OurLabItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imLab) {
    this.rootView = rootView;
    this.imLab = imLab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurLabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.item_our_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurLabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.im_lab;
      ImageView imLab = ViewBindings.findChildViewById(rootView, id);
      if (imLab == null) {
        break missingId;
      }

      return new OurLabItemBinding((ConstraintLayout) rootView, imLab);
    }
    // Only im_lab is checked, so reaching this line means that view was absent, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
