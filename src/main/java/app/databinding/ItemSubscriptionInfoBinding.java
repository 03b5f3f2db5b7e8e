/*
 * Binds one subscription detail row: bind requires a tick image and a detail text view under the
 * root, keeps only the text view, and throws naming the first missing id; inflate creates the row
 * and routes it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDetailPoint;

  /**
   * Takes the text view before the root, the reverse of the field order, so callers must pass
   * arguments in this order.
   */
  public ItemSubscriptionInfoBinding(@NonNull final TextView tvDetailPoint,
      @NonNull final ConstraintLayout root) {
    this.root = root;
    this.tvDetailPoint = tvDetailPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubscriptionInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the row itself reaches bind; addView attaches it when asked.
    final View root = inflater.inflate(LayoutIds.item_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionInfoBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The tick image must exist for bind to succeed, but it is not kept, so changing it needs a
      // fresh lookup.
      id = ViewIds.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = ViewIds.tv_detail_point;
      TextView tvDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws.
      return new ItemSubscriptionInfoBinding(tvDetailPoint, (ConstraintLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
