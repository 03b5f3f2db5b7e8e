/*
 * Binds a card whose root is a CardView, keeping its icon, title and description views. bind
 * requires all three children, throws a NullPointerException naming the first absent ID, and
 * passes the three views positionally to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class IconCardBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * tvDescription and tvTitle share a type, so swapping them in a call still compiles but shows
   * each text in the other view.
   */
  public IconCardBinding(CardView rootView, ImageView ivIcon, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static IconCardBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException here after all
      // three lookups pass.
      return new IconCardBinding((CardView) rootView, ivIcon, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
