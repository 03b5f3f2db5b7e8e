/*
 * Holds typed references to a products section: a view-all button, a heading, a product list and
 * an included shimmer placeholder bound as its own ListIncludeBinding. Only bind is offered, so
 * callers supply an already inflated view. bind checks the children in order and throws naming the
 * first missing one.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ProductsSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView btnViewAll;

  public final RecyclerView rvProduct;

  /**
   * Alias for rvProduct. The constructor assigns the same RecyclerView to both fields, so either
   * name reaches the same list.
   */
  public final RecyclerView rvProducts;

  /**
   * Nested binding for the shimmer include. Its views are reached through it rather than through
   * fields here.
   */
  public final ListIncludeBinding shimmerHealthCareProducts;

  public final AppCompatTextView tvProducts;

  public ProductsSectionBinding(ConstraintLayout rootView,
      AppCompatTextView btnViewAll, RecyclerView rvProduct,
      ListIncludeBinding shimmerHealthCareProducts,
      AppCompatTextView tvProducts) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.rvProduct = rvProduct;
    this.rvProducts = rvProduct;
    this.shimmerHealthCareProducts = shimmerHealthCareProducts;
    this.tvProducts = tvProducts;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductsSectionBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.btnViewAll;
      AppCompatTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = ViewIds.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The include's root must be found before ListIncludeBinding.bind runs on it. tvProducts is
      // checked only after that nested bind.
      id = ViewIds.shimmer_health_care_products;
      View shimmerHealthCareProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHealthCareProducts == null) {
        break missingId;
      }
      ListIncludeBinding binding_shimmerHealthCareProducts = ListIncludeBinding.bind(shimmerHealthCareProducts);

      id = ViewIds.tvProducts;
      AppCompatTextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      // The cast requires the section's root to be a ConstraintLayout.
      return new ProductsSectionBinding((ConstraintLayout) rootView, btnViewAll, rvProduct,
          binding_shimmerHealthCareProducts, tvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
