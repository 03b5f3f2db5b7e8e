/*
 * Binds the item_brand_search row layout to three typed children: two images and a text view.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, then calls
 * bind, which looks up each child by ID. The root must be a ConstraintLayout because bind casts
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemBrandSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final AppCompatTextView tvShop;

  public ItemBrandSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivShop,
      @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivShop = ivShop;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because the addView that
    // follows does the attaching. The parent is only consulted here for layout params.
    View root = inflater.inflate(LayoutIds.item_brand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: if ivShop
      // and tvShop are both missing, id still holds ViewIds.ivShop when the break happens.
      id = ViewIds.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = ViewIds.ivShop;
      AppCompatImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = ViewIds.tvShop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemBrandSearchBinding((ConstraintLayout) rootView, ivSelected, ivShop, tvShop);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
