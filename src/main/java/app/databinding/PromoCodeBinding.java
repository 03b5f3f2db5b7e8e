/*
 * Wraps a promo code layout. bind looks up a group, three images and two texts under the root, one
 * at a time, and stores all six with the root cast to ConstraintLayout. On the first lookup that
 * returns null it leaves the labeled block and throws a NullPointerException carrying that view's
 * resource name, so no partial binding is ever built. Field names differ from the ids they come
 * from, for example grp_promo_applied becomes promoGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group promoGroup;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView promoPromptText;

  @NonNull
  public final TextView promoAppliedText;

  public PromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Group promoGroup,
      @NonNull ImageView discountImage, @NonNull ImageView arrowImage,
      @NonNull ImageView removeImage, @NonNull TextView promoPromptText,
      @NonNull TextView promoAppliedText) {
    this.rootView = rootView;
    this.promoGroup = promoGroup;
    this.discountImage = discountImage;
    this.arrowImage = arrowImage;
    this.removeImage = removeImage;
    this.promoPromptText = promoPromptText;
    this.promoAppliedText = promoAppliedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, the error names the earliest
      // one.
      id = ViewIds.grp_promo_applied;
      Group promoGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoGroup == null) {
        break missingId;
      }

      id = ViewIds.img_disount;
      ImageView imgDisount = ViewBindings.findChildViewById(rootView, id);
      if (imgDisount == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = ViewIds.tv_do_you_have_promo_code;
      TextView tvDoYouHavePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHavePromoCode == null) {
        break missingId;
      }

      id = ViewIds.tv_promo_code_applied;
      TextView tvPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApplied == null) {
        break missingId;
      }

      // Three arguments are ImageViews of the same type, so the order here has to match the
      // constructor or images would land in the wrong fields without a compile error.
      return new PromoCodeBinding((ConstraintLayout) rootView, promoGroup, imgDisount, ivArrow,
          ivRemove, tvDoYouHavePromoCode, tvPromoCodeApplied);
    }
    // id still holds the id from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
