/*
 * Wraps a search header whose root must be a ConstraintLayout. It exposes the search field, the
 * cart icon, the address layer and texts, and the cart counter. bind requires nine child views,
 * keeps six of them, and reports the first missing one by resource name through a
 * NullPointerException. There is no inflate method, so the header is bound from a view that
 * already exists.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind sets no adapter here, so no suggestions appear until the caller supplies one.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final AppCompatImageView ivCart;

  /**
   * A ConstraintLayout Layer: rotation, scale and translation set on it are applied to the views
   * it references.
   */
  @NonNull
  public final Layer layerAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTag;

  /**
   * A plain TextView, unlike its AppCompat neighbours; the lookup in bind is typed to match.
   */
  @NonNull
  public final TextView tvCartCounter;

  public SearchHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatAutoCompleteTextView etSearch, @NonNull AppCompatImageView ivCart,
      @NonNull Layer layerAddress, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTag, @NonNull TextView tvCartCounter) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivCart = ivCart;
    this.layerAddress = layerAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvCartCounter = tvCartCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cv_search, ivBackArrow and ivLocation are required but not stored. If ivBackArrow is
    // missing, for instance, cv_search and et_search were found, and the error names ivBackArrow.
    missingId: {
      id = ViewIds.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = ViewIds.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ViewIds.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ViewIds.layer_address;
      Layer layerAddress = ViewBindings.findChildViewById(rootView, id);
      if (layerAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_address_tag;
      AppCompatTextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_counter;
      TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      // The cast runs after all nine lookups succeed and throws ClassCastException for any other
      // root type.
      return new SearchHeaderBinding((ConstraintLayout) rootView, etSearch, ivCart, layerAddress,
          tvAddress, tvAddressTag, tvCartCounter);
    }
    // id still holds the lookup that returned null, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
