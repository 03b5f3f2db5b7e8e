/*
 * Holds typed references to the views of a discount layout whose root is a ConstraintLayout. bind
 * looks up the subtitle, tv_discount and tv_upto children in that order and throws a
 * NullPointerException naming the first id it can't find; otherwise it hands them to the
 * constructor. The constructor also fills two extra fields: tvUpto is the same view as uptoText,
 * and tvDiscount comes from a fresh findViewById on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView discountSubtitle;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView uptoText;

  @NonNull
  public final android.widget.TextView tvDiscount;

  public final TextView tvUpto;

  public DiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountSubtitle, @NonNull TextView discountTv,
      @NonNull TextView uptoText) {
    this.rootView = rootView;
    this.discountSubtitle = discountSubtitle;
    this.discountTv = discountTv;
    this.uptoText = uptoText;
    // Searches the tree again by the same tv_discount id that bind used for discountTv, instead of
    // reusing that argument.
    this.tvDiscount = rootView.findViewById(ViewIds.tv_discount);
    this.tvUpto = uptoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    body: {
      id = ViewIds.discount_subtitle;
      TextView discountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSubtitle == null) break body;
      id = ViewIds.tv_discount;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) break body;
      id = ViewIds.tv_upto;
      TextView uptoText = ViewBindings.findChildViewById(rootView, id);
      if (uptoText == null) break body;
      return new DiscountBinding(root, discountSubtitle, discountTv, uptoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
