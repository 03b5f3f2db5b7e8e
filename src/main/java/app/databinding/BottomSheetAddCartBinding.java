/*
 * Inflates a bottom-sheet layout, or wraps one already inflated, and exposes its child views as
 * typed final fields. Both inflate overloads end in bind. bind looks up each required child by id,
 * stops at the first one that is absent and throws with that id's resource name. Otherwise it
 * builds the binding through the constructor. The object keeps no state beyond these view
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Holds references only and never queries the hierarchy again, so a child view replaced at runtime
 * leaves the matching field pointing at the old one.
 */
public final class BottomSheetAddCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field is set once, from the child whose id is the matching ViewIds entry, and is
   * non-null after bind succeeds.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final AppCompatImageView btnDec;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatAutoCompleteTextView spnMedicineUnit;

  @NonNull
  public final AppCompatTextView tvMedicineCount;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvProductCompany;

  @NonNull
  public final AppCompatTextView tvProductDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvProductDoseForm;

  @NonNull
  public final AppCompatTextView tvProductGenre;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductRegularPrice;

  /**
   * Stores the given references without checking them; going through bind is what ensures each
   * argument was actually found in the hierarchy.
   */
  public BottomSheetAddCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull Button btnAddToCart,
      @NonNull AppCompatImageView btnDec, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatAutoCompleteTextView spnMedicineUnit,
      @NonNull AppCompatTextView tvMedicineCount, @NonNull AppCompatTextView tvOff,
      @NonNull AppCompatTextView tvProductCompany,
      @NonNull AppCompatTextView tvProductDiscountedPrice,
      @NonNull AppCompatTextView tvProductDoseForm, @NonNull AppCompatTextView tvProductGenre,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductRegularPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddToCart = btnAddToCart;
    this.btnDec = btnDec;
    this.ivProduct = ivProduct;
    this.spnMedicineUnit = spnMedicineUnit;
    this.tvMedicineCount = tvMedicineCount;
    this.tvOff = tvOff;
    this.tvProductCompany = tvProductCompany;
    this.tvProductDiscountedPrice = tvProductDiscountedPrice;
    this.tvProductDoseForm = tvProductDoseForm;
    this.tvProductGenre = tvProductGenre;
    this.tvProductName = tvProductName;
    this.tvProductRegularPrice = tvProductRegularPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent; the parent only supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(LayoutIds.fragment_bottom_sheet_add_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view whose subtree holds every required id; ViewBindings.findChildViewById searches
   * the children of rootView, not rootView itself.
   */
  @NonNull
  public static BottomSheetAddCartBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw, while id still holds the value assigned just before that lookup.
    missingId: {
      // id is set before each lookup: if btnAdd is found but btnAddToCart is not, for example, the
      // exception names btnAddToCart's resource.
      id = ViewIds.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ViewIds.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = ViewIds.btnDec;
      AppCompatImageView btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = ViewIds.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = ViewIds.ivProductInfo;
      AppCompatImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = ViewIds.spnMedicineUnit;
      AppCompatAutoCompleteTextView spnMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (spnMedicineUnit == null) {
        break missingId;
      }

      id = ViewIds.tlMedicineUnit;
      TextInputLayout tlMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tlMedicineUnit == null) {
        break missingId;
      }

      id = ViewIds.tvMedicineCount;
      AppCompatTextView tvMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCount == null) {
        break missingId;
      }

      id = ViewIds.tvOff;
      AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = ViewIds.tvProductCompany;
      AppCompatTextView tvProductCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCompany == null) {
        break missingId;
      }

      id = ViewIds.tvProductDiscountedPrice;
      AppCompatTextView tvProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountedPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductDoseForm;
      AppCompatTextView tvProductDoseForm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDoseForm == null) {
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

      id = ViewIds.tvProductRegularPrice;
      AppCompatTextView tvProductRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRegularPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductStrength;
      AppCompatTextView tvProductStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStrength == null) {
        break missingId;
      }

      id = ViewIds.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new BottomSheetAddCartBinding((ConstraintLayout) rootView, btnAdd, btnAddToCart,
          btnDec, ivProduct, spnMedicineUnit, tvMedicineCount, tvOff, tvProductCompany,
          tvProductDiscountedPrice, tvProductDoseForm, tvProductGenre, tvProductName,
          tvProductRegularPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
