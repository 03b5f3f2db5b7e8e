/*
 * Binds the item_search_product layout, exposing a product image and six text views. inflate
 * creates the view tree and hands it to bind. bind confirms eight children by ID, including
 * btnAdd, which it then discards. A missing child ends binding with a NullPointerException naming
 * it, so the layout and this class must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvDoseForm;

  @NonNull
  public final AppCompatTextView tvOff;

  /**
   * The only field typed as a plain TextView; the others are AppCompat widgets, so if the layout
   * changes this view's class, this declaration must change with it.
   */
  @NonNull
  public final TextView tvPreviousAmount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductType;

  public ItemSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvDoseForm, @NonNull AppCompatTextView tvOff,
      @NonNull TextView tvPreviousAmount, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductType) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDoseForm = tvDoseForm;
    this.tvOff = tvOff;
    this.tvPreviousAmount = tvPreviousAmount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; parent only supplies layout params until the optional addView
    // below.
    View root = inflater.inflate(LayoutIds.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // btnAdd is looked up first and must exist, though no field keeps it; callers who need it
      // must look it up from getRoot().
      id = ViewIds.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ViewIds.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = ViewIds.tvDoseForm;
      AppCompatTextView tvDoseForm = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseForm == null) {
        break missingId;
      }

      id = ViewIds.tvOff;
      AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      // Uses the snake_case ID tv_previous_amount, while the surrounding IDs are camelCase; the
      // field name stays tvPreviousAmount.
      id = ViewIds.tv_previous_amount;
      TextView tvPreviousAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousAmount == null) {
        break missingId;
      }

      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Several share the AppCompatTextView
      // type, so a swapped pair would still compile.
      return new ItemSearchProductBinding((ConstraintLayout) rootView, ivProduct,
          tvDoseForm, tvOff, tvPreviousAmount, tvProductName, tvProductPrice, tvProductType);
    }
    // id names the first lookup that returned null, e.g. ViewIds.tvOff when the image and dose
    // form were found but the tvOff child was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
