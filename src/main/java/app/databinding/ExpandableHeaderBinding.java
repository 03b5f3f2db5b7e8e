/*
 * Wraps an already-inflated header layout whose root is a ConstraintLayout, finding its status
 * icon and title text by id and keeping them as final fields. bind checks four children in order
 * and throws NullPointerException naming the first id not found; the constructor does no lookups
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ExpandableHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  public ExpandableHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout container, @NonNull TextView titleText) {
    this.root = root;
    this.statusIcon = statusIcon;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableHeaderBinding bind(@NonNull View view) {
    int id;
    // The arrow image and view16 must exist for bind to succeed, yet neither is stored in the
    // binding.
    missingId: {
      id = ViewIds.iv_arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(view, id);
      if (arrowUp == null) break missingId;
      id = ViewIds.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(view, id);
      if (statusIcon == null) break missingId;
      // The root view is cast twice, so the container and root fields refer to the same object; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) view;

      id = ViewIds.txt_title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) break missingId;
      id = ViewIds.view16;
      View view16 = ViewBindings.findChildViewById(view, id);
      if (view16 == null) break missingId;
      return new ExpandableHeaderBinding((ConstraintLayout) view, statusIcon, container, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
