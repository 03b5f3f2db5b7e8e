/*
 * Gives typed references to the product-details layout, including two nested bindings for included
 * sub-layouts. inflate creates LayoutIds.fragment_product_details. bind checks eleven ids, builds
 * an AlternativeBrandsBinding and a MedicineProductBinding from the included views, and passes
 * nine references plus the root to the constructor. The constructor then adds aliases and two
 * fields looked up again by id, so several public fields point to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final Button removeFromCartButton;

  @NonNull
  public final AlternativeBrandsBinding alternativeDrugs;

  @NonNull
  public final MedicineProductBinding productDetails;

  /**
   * Same object as productDetails; the constructor assigns both from one argument.
   */
  @NonNull
  public final MedicineProductBinding includeProductDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCartCounter;

  /**
   * Same object as tvCartCounter, set from the same argument.
   */
  @NonNull
  public final TextView cartCounterText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written as android.widget.Button, the same type as the imported Button.
   */
  @NonNull
  public final android.widget.Button btnAddCart;

  @NonNull
  public final android.widget.Button btnRemoveFromCart;

  public ProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToCartButton, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView cartButton, @NonNull Button removeFromCartButton,
      @NonNull AlternativeBrandsBinding alternativeDrugs,
      @NonNull MedicineProductBinding productDetails, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCartCounter, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.backButton = backButton;
    this.cartButton = cartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.alternativeDrugs = alternativeDrugs;
    this.productDetails = productDetails;
    this.includeProductDetails = productDetails;
    this.scrollView = scrollView;
    this.tvCartCounter = tvCartCounter;
    this.cartCounterText = tvCartCounter;
    this.tvTitle = tvTitle;
    // These two are found with findViewById on the root at construction instead of being passed
    // in. Through bind they get views with the same ids already found for addToCartButton and
    // removeFromCartButton; with a root lacking those ids they are null.
    this.btnAddCart = rootView.findViewById(ViewIds.btnAddCart);
    this.btnRemoveFromCart = rootView.findViewById(ViewIds.btnRemoveFromCart);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, so bind gets the right view; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // bottomView and viewActionBar must exist for bind to succeed, but no field keeps them.
      id = ViewIds.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = ViewIds.btnAddCart;
      // Field names differ from ids: btnAddCart becomes addToCartButton, btnBack backButton,
      // btnCart cartButton, and nsv_root scrollView.
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = ViewIds.btnBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.btnCart;
      AppCompatImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = ViewIds.btnRemoveFromCart;
      Button removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = ViewIds.includeAlternativeDrugs;
      View alternativeDrugs = ViewBindings.findChildViewById(rootView, id);
      if (alternativeDrugs == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so its exception surfaces first, and id
      // is not updated by its own lookups.
      AlternativeBrandsBinding binding_alternativeDrugs = AlternativeBrandsBinding.bind(alternativeDrugs);

      id = ViewIds.includeProductDetails;
      View productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }
      MedicineProductBinding binding_productDetails = MedicineProductBinding.bind(productDetails);

      id = ViewIds.nsv_root;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_counter;
      TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewActionBar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ProductDetailsBinding((ConstraintLayout) rootView, addToCartButton, backButton,
          cartButton, removeFromCartButton, binding_alternativeDrugs, binding_productDetails,
          scrollView, tvCartCounter, tvTitle);
    }
    // Resolves the int id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
