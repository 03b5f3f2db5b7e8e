/*
 * Binds the item_sub_plan_title layout. inflate builds it and hands the root to bind, which finds
 * the icon ImageView and the title TextView by id and wraps them together with the
 * ConstraintLayout root. A missing child ends bind with a NullPointerException naming its
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSubPlanTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is icon, title, root, which differs from the field order.
   */
  public ItemSubPlanTitleBinding(@NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the item's own root is returned; attaching is done with addView
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_sub_plan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPlanTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The icon is looked up first, then the title, and id names whichever lookup failed.
    missingId: {
      id = ViewIds.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemSubPlanTitleBinding(iconImage, titleText, (ConstraintLayout) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
