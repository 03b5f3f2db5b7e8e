/*
 * View binding for a store product card. inflate builds the card from its layout and delegates to
 * bind, which looks up eleven child views by id. bind fails fast with a NullPointerException
 * naming the first absent child, and stores nine of the eleven views alongside the root.
 * tvProductUnit and viewBtnPlacement are required to be present, but bind keeps no reference to
 * either. All fields are final and set once in the constructor, so a binding describes one
 * inflated view tree for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemStoreHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddToCart;

  @NonNull
  public final ImageView btnRemoveCart;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvProductDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPriceUnitName;

  @NonNull
  public final AppCompatTextView tvProductRegularPrice;

  @NonNull
  public final AppCompatTextView tvProductType;

  /**
   * Only bind calls this constructor in the shown code. The constructor does no checks of its own,
   * so passing null for any view here skips the guarantees that bind gives.
   */
  public ItemStoreHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddToCart,
      @NonNull ImageView btnRemoveCart, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvOff, @NonNull AppCompatTextView tvProductDiscountedPrice,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPriceUnitName,
      @NonNull AppCompatTextView tvProductRegularPrice, @NonNull AppCompatTextView tvProductType) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnRemoveCart = btnRemoveCart;
    this.ivProduct = ivProduct;
    this.tvOff = tvOff;
    this.tvProductDiscountedPrice = tvProductDiscountedPrice;
    this.tvProductName = tvProductName;
    this.tvProductPriceUnitName = tvProductPriceUnitName;
    this.tvProductRegularPrice = tvProductRegularPrice;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with attachToParent false, so that bind runs on the
    // new view alone. It is added to parent afterwards only when asked.
    View root = inflater.inflate(LayoutIds.item_store_home, parent, false);
    if (attachToParent) {
      // parent is nullable, but it is dereferenced here whenever attachToParent is true; passing
      // null with true fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out. Example: if both tvOff and
    // tvProductType are missing, id still holds ViewIds.tvOff at the break, so the message names
    // tvOff.
    missingId: {
      id = ViewIds.btnAddToCart;
      // findChildViewById searches beneath rootView, so a view with the wanted id must be a
      // descendant, not the root itself.
      ImageView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = ViewIds.btnRemoveCart;
      ImageView btnRemoveCart = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCart == null) {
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

      // tvProductUnit is checked only for presence. It is not passed to the constructor and cannot
      // be reached from this binding.
      id = ViewIds.tvProductUnit;
      AppCompatTextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      // Looked up as a plain View because nothing here needs a narrower type; like tvProductUnit,
      // it is required but not stored.
      id = ViewIds.viewBtnPlacement;
      View viewBtnPlacement = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnPlacement == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-ConstraintLayout root with all
      // children present fails with ClassCastException instead.
      return new ItemStoreHomeBinding((ConstraintLayout) rootView, btnAddToCart, btnRemoveCart,
          ivProduct, tvOff, tvProductDiscountedPrice, tvProductName, tvProductPriceUnitName,
          tvProductRegularPrice, tvProductType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name taken from id, which is the value left by the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
