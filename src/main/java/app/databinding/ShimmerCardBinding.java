/*
 * Confirms that a card layout contains seven required children, then wraps only its
 * ConstraintLayout root. Three of them are containers (card_image as a CardView, cl_doc_info and
 * ll_card_root as ConstraintLayouts) and four are plain views. The first absent ID stops bind with
 * a NullPointerException naming it, and no child is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ShimmerCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ShimmerCardBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ll_card_root lookup expects a ConstraintLayout, so a view of another class under that ID
   * throws ClassCastException rather than the missing-view error.
   */
  public static ShimmerCardBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.cl_doc_info;
      ConstraintLayout clDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDocInfo == null) {
        break missingId;
      }

      id = ViewIds.ll_card_root;
      ConstraintLayout llCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCardRoot == null) {
        break missingId;
      }

      id = ViewIds.shimmer_subtitle;
      View shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = ViewIds.shimmer_subtitle_2;
      View shimmerSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle2 == null) {
        break missingId;
      }

      id = ViewIds.shimmer_subtitle_3;
      View shimmerSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle3 == null) {
        break missingId;
      }

      id = ViewIds.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the children go out of scope here and are
      // reachable only through getRoot.
      return new ShimmerCardBinding((ConstraintLayout) rootView);
    }
    // For example, if shimmer_subtitle_2 is absent, the three containers and shimmer_subtitle have
    // already been found, and the message names shimmer_subtitle_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
