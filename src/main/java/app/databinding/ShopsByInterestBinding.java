/*
 * Binds an already inflated shops-by-interest section and has no inflate method of its own. bind
 * looks up the shops recycler view, the section title and the view-all text by id, and builds the
 * binding only when all three are present.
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

public final class ShopsByInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shopsRecyclerView;

  @NonNull
  public final AppCompatTextView shopByInterestTitle;

  @NonNull
  public final AppCompatTextView viewAllShopInterest;

  /**
   * Stores the views as given; bind is the path that checks they exist.
   */
  public ShopsByInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shopsRecyclerView, @NonNull AppCompatTextView shopByInterestTitle,
      @NonNull AppCompatTextView viewAllShopInterest) {
    this.rootView = rootView;
    this.shopsRecyclerView = shopsRecyclerView;
    this.shopByInterestTitle = shopByInterestTitle;
    this.viewAllShopInterest = viewAllShopInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast when the binding is built, and it must
   * contain all three ids.
   */
  @NonNull
  public static ShopsByInterestBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view; for example, a
    // missing tvViewAllShopInterest after the other two were found puts its resource name in the
    // message.
    missingId: {
      id = ViewIds.rvShops;
      RecyclerView shopsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvShopByInterest;
      AppCompatTextView shopByInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopByInterestTitle == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllShopInterest;
      AppCompatTextView viewAllShopInterest = ViewBindings.findChildViewById(rootView, id);
      if (viewAllShopInterest == null) {
        break missingId;
      }

      return new ShopsByInterestBinding((ConstraintLayout) rootView, shopsRecyclerView,
          shopByInterestTitle, viewAllShopInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
