/*
 * Wraps an already inflated card layout in typed fields. bind looks up each required child by id
 * in a fixed order. On the first one that is absent, it throws a NullPointerException naming that
 * id's resource name. Three of the looked-up views (a Barrier, the iv_search image and the
 * tap-here LinearLayout) only have to exist and are not kept. Callers therefore reach only the
 * CardView root, the star image and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * Holds references only: it inflates nothing and never searches the tree again, so each field
 * keeps the view found when bind ran.
 */
public final class AddChildCardBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView star;

  public final TextView childLimit;

  public final TextView tapHereToAdd;

  public final TextView title;

  public AddChildCardBinding(CardView rootView, ImageView star, TextView childLimit,
      TextView tapHereToAdd, TextView title) {
    this.rootView = rootView;
    this.star = star;
    this.childLimit = childLimit;
    this.tapHereToAdd = tapHereToAdd;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static AddChildCardBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      // The cast comes after the barrier check, so a layout without the barrier reports that
      // missing id before a root that is not a CardView could raise ClassCastException.
      CardView cardView = (CardView) rootView;

      id = ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.iv_star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = ViewIds.ll_tap_here_to_add;
      LinearLayout llTapHereToAdd = ViewBindings.findChildViewById(rootView, id);
      if (llTapHereToAdd == null) {
        break missingId;
      }

      id = ViewIds.tv_child_limit;
      TextView childLimit = ViewBindings.findChildViewById(rootView, id);
      if (childLimit == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here_to_add;
      TextView tapHereToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tapHereToAdd == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor does no checks of its own, so this call is the point where all four child
      // fields are known to be non-null.
      return new AddChildCardBinding(cardView, star, childLimit, tapHereToAdd, title);
    }
    // Reached only through a break, so id still holds the constant assigned just before the lookup
    // that failed. For example, if iv_star is absent the message ends with that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
