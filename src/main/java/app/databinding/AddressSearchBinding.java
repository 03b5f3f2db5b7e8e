/*
 * Wraps an already inflated search header whose root must be a ConstraintLayout; there is no
 * inflate method, so callers supply the view. bind looks up ten children by id in a fixed order
 * and keeps six of them as fields. The search card, back arrow, location icon and address layer
 * must exist but are not stored. The first absent child stops the lookup and is reported by its
 * resource name.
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

import com.alsatix.doctime.R;

public final class AddressSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cartIcon;

  /**
   * Unlike the other text fields this is a plain TextView; the matching lookup in bind assigns
   * into the same type, so the layout's widget must be assignable to it.
   */
  @NonNull
  public final TextView cartCounterText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressTagText;

  @NonNull
  public final AppCompatAutoCompleteTextView searchEditText;

  @NonNull
  public final AppCompatImageView historyIcon;

  /**
   * The parameter order differs from the field declaration order. bind passes etSearch, ivCart,
   * ivHistory, tvAddress, tvAddressTag, tvCartCounter in that sequence, so a new argument has to
   * be slotted into both places consistently.
   */
  public AddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView searchEditText, @NonNull AppCompatImageView cartIcon,
      @NonNull AppCompatImageView historyIcon, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView addressTagText, @NonNull TextView cartCounterText) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.cartCounterText = cartCounterText;
    this.addressText = addressText;
    this.addressTagText = addressTagText;
    this.searchEditText = searchEditText;
    this.historyIcon = historyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The card is checked first, so if several views are absent the error names cv_search rather
      // than any later id.
      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The back arrow is required here but never passed to the constructor, so callers cannot
      // reach it through this binding.
      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layer_address;
      Layer layerAddress = ViewBindings.findChildViewById(rootView, id);
      if (layerAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      AppCompatTextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_cart_counter;
      TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed. A root of another
      // type therefore throws ClassCastException here instead of the missing-view error.
      return new AddressSearchBinding((ConstraintLayout) rootView, etSearch, ivCart, ivHistory,
          tvAddress, tvAddressTag, tvCartCounter);
    }
    // getResourceName returns the qualified package:type/entry form for the id that failed, which
    // then becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
