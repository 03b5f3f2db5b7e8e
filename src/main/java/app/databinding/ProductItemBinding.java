/*
 * Binds a product tile layout so that callers get typed access to its image, its add and remove
 * buttons, and seven text views. inflate creates the tile from its layout resource, optionally
 * adds it to a parent, and passes it to bind. bind looks up twelve child views in a fixed order,
 * keeps ten with the root, and stops at the first missing one with a NullPointerException that
 * names its resource. The root must be a ConstraintLayout, or the final cast fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as AppCompatImageButton. The view bound to this id must be that class, or its lookup
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnAddToCart;

  @NonNull
  public final AppCompatImageButton btnRemoveFromCart;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvProductDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvProductGenre;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Not to be confused with tvProductUnit, which bind requires but does not keep.
   */
  @NonNull
  public final AppCompatTextView tvProductPriceUnitName;

  @NonNull
  public final AppCompatTextView tvProductRegularPrice;

  @NonNull
  public final AppCompatTextView tvProductType;

  public ProductItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton btnAddToCart, @NonNull AppCompatImageButton btnRemoveFromCart,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvOff,
      @NonNull AppCompatTextView tvProductDiscountedPrice,
      @NonNull AppCompatTextView tvProductGenre, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPriceUnitName,
      @NonNull AppCompatTextView tvProductRegularPrice, @NonNull AppCompatTextView tvProductType) {
    this.root = root;
    this.btnAddToCart = btnAddToCart;
    this.btnRemoveFromCart = btnRemoveFromCart;
    this.ivProduct = ivProduct;
    this.tvOff = tvOff;
    this.tvProductDiscountedPrice = tvProductDiscountedPrice;
    this.tvProductGenre = tvProductGenre;
    this.tvProductName = tvProductName;
    this.tvProductPriceUnitName = tvProductPriceUnitName;
    this.tvProductRegularPrice = tvProductRegularPrice;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes false to inflate so that parent only provides layout params, and the returned view is
   * the tile, not the parent. Attaching is done explicitly below.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_view_all_products, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If bind throws, the tile stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in the listed order. For example, with btnAddToCart and
    // btnRemoveFromCart present but ivProduct absent, id is ivProduct at the break, and the
    // message names it.
    missingId: {
      id = ViewIds.btnAddToCart;
      AppCompatImageButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = ViewIds.btnRemoveFromCart;
      AppCompatImageButton btnRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromCart == null) {
        break missingId;
      }

      id = ViewIds.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = ViewIds.tvOff;
      AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = ViewIds.tvProductDiscountedPrice;
      AppCompatTextView tvProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountedPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductGenre;
      AppCompatTextView tvProductGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGenre == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tvProductPriceUnitName;
      AppCompatTextView tvProductPriceUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceUnitName == null) {
        break missingId;
      }

      id = ViewIds.tvProductRegularPrice;
      AppCompatTextView tvProductRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRegularPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // tvProductUnit and viewBtnPlacement must exist, but neither is passed on. Only their
      // presence is enforced.
      id = ViewIds.tvProductUnit;
      AppCompatTextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = ViewIds.viewBtnPlacement;
      View viewBtnPlacement = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnPlacement == null) {
        break missingId;
      }

      // Eleven arguments follow the constructor's order. Seven of them are AppCompatTextViews, so
      // a swap still compiles but binds the wrong text to a field.
      return new ProductItemBinding((ConstraintLayout) rootView, btnAddToCart, btnRemoveFromCart,
          ivProduct, tvOff, tvProductDiscountedPrice, tvProductGenre, tvProductName,
          tvProductPriceUnitName, tvProductRegularPrice, tvProductType);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
