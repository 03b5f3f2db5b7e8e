/*
 * Gives typed access to a section made of a product list and two text views. It is built only from
 * an existing view through bind, which resolves the three views by id and throws
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ShopByInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShopByInterestProducts;

  @NonNull
  public final AppCompatTextView tvShopByInterestProducts;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Stores the given views unchecked; bind is the path that guarantees they are non-null.
   */
  public ShopByInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShopByInterestProducts,
      @NonNull AppCompatTextView tvShopByInterestProducts, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.rvShopByInterestProducts = rvShopByInterestProducts;
    this.tvShopByInterestProducts = tvShopByInterestProducts;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists here, so the caller inflates the layout and passes its root, which
   * must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ShopByInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rvShopByInterestProducts;
      RecyclerView rvShopByInterestProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvShopByInterestProducts == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing the message names the
      // earliest, for example rvShopByInterestProducts before tvViewAll.
      id = ViewIds.tvShopByInterestProducts;
      AppCompatTextView tvShopByInterestProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvShopByInterestProducts == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ShopByInterestBinding((ConstraintLayout) rootView, rvShopByInterestProducts,
          tvShopByInterestProducts, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
