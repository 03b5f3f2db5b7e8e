/*
 * Gives typed access to the views of a medicine card: image, names, manufacturer, type, prices,
 * discount, a count with increase and decrease icons, a unit drop-down, a delete icon and an
 * alternatives control. inflate builds the card and passes it to bind, which checks 21 child ids
 * in a fixed order and stops at the first absent one. Only after every check passes does bind call
 * the constructor with the 14 views it keeps plus the root. Seven of the checked views, among them
 * the out-of-stock label and the unit's text input layout, must be present but are not stored, so
 * code that needs them has to look them up itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemMedicineCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnAlternatives;

  @NonNull
  public final TextView flexTvMedicineName;

  @NonNull
  public final ImageView imgDec;

  @NonNull
  public final ImageView imgInc;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMedicine;

  /**
   * The unit picker's TextInputLayout wrapper is checked in bind but not kept, so only the text
   * field itself is reachable here.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView spnMedicineUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGenericName;

  @NonNull
  public final TextView tvMedicineCount;

  @NonNull
  public final TextView tvMedicineDiscountedPrice;

  @NonNull
  public final TextView tvMedicineManufacturer;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineType;

  /**
   * Parameters follow the field order, and bind passes them by position; adding a view means
   * changing both this signature and the call in bind, and swapping two TextView arguments would
   * compile but bind the wrong views.
   */
  public ItemMedicineCardBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView btnAlternatives, @NonNull final TextView flexTvMedicineName,
      @NonNull final ImageView imgDec, @NonNull final ImageView imgInc,
      @NonNull final ImageView ivDelete, @NonNull final ImageView ivMedicine,
      @NonNull final AppCompatAutoCompleteTextView spnMedicineUnit,
      @NonNull final TextView tvDiscount, @NonNull final TextView tvGenericName,
      @NonNull final TextView tvMedicineCount,
      @NonNull final TextView tvMedicineDiscountedPrice,
      @NonNull final TextView tvMedicineManufacturer, @NonNull final TextView tvMedicinePrice,
      @NonNull final TextView tvMedicineType) {
    this.root = root;
    this.btnAlternatives = btnAlternatives;
    this.flexTvMedicineName = flexTvMedicineName;
    this.imgDec = imgDec;
    this.imgInc = imgInc;
    this.ivDelete = ivDelete;
    this.ivMedicine = ivMedicine;
    this.spnMedicineUnit = spnMedicineUnit;
    this.tvDiscount = tvDiscount;
    this.tvGenericName = tvGenericName;
    this.tvMedicineCount = tvMedicineCount;
    this.tvMedicineDiscountedPrice = tvMedicineDiscountedPrice;
    this.tvMedicineManufacturer = tvMedicineManufacturer;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineType = tvMedicineType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMedicineCardBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that the card, not the parent, is returned and bound; addView
    // attaches it afterwards when requested.
    final View root = inflater.inflate(LayoutIds.item_medicine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineCardBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit, with id left at the value that
    // was not found.
    missingId: {
      id = ViewIds.btn_alternatives;
      TextView btnAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternatives == null) {
        break missingId;
      }

      // cl_bottom and constraintLayout8 are containers that bind requires but discards.
      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // flex_medicine_info, and flex_tv_medicine_strength below, must exist; of the three flex ids
      // only flex_tv_medicine_name is kept.
      id = ViewIds.flex_medicine_info;
      FlexboxLayout flexMedicineInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexMedicineInfo == null) {
        break missingId;
      }

      id = ViewIds.flex_tv_medicine_name;
      TextView flexTvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (flexTvMedicineName == null) {
        break missingId;
      }

      id = ViewIds.flex_tv_medicine_strength;
      TextView flexTvMedicineStrength = ViewBindings.findChildViewById(rootView, id);
      if (flexTvMedicineStrength == null) {
        break missingId;
      }

      id = ViewIds.img_dec;
      ImageView imgDec = ViewBindings.findChildViewById(rootView, id);
      if (imgDec == null) {
        break missingId;
      }

      id = ViewIds.img_inc;
      ImageView imgInc = ViewBindings.findChildViewById(rootView, id);
      if (imgInc == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.iv_medicine;
      ImageView ivMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicine == null) {
        break missingId;
      }

      // These two ids are written in camel case while the others use underscores, so the layout
      // must declare exactly these names.
      id = ViewIds.spnMedicineUnit;
      AppCompatAutoCompleteTextView spnMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (spnMedicineUnit == null) {
        break missingId;
      }

      // Required for bind to succeed, but not stored.
      id = ViewIds.tlMedicineUnit;
      TextInputLayout tlMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tlMedicineUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_generic_name;
      TextView tvGenericName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericName == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_count;
      TextView tvMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCount == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_discounted_price;
      TextView tvMedicineDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountedPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_manufacturer;
      TextView tvMedicineManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineManufacturer == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_type;
      TextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineType == null) {
        break missingId;
      }

      // tv_out_of_stock and view_empty close the checks; both are required and discarded, so a
      // layout without either fails to bind.
      id = ViewIds.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = ViewIds.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since many arguments
      // share the TextView type.
      return new ItemMedicineCardBinding((ConstraintLayout) rootView, btnAlternatives,
          flexTvMedicineName, imgDec, imgInc, ivDelete, ivMedicine, spnMedicineUnit, tvDiscount,
          tvGenericName, tvMedicineCount, tvMedicineDiscountedPrice, tvMedicineManufacturer,
          tvMedicinePrice, tvMedicineType);
    }
    // The message names the first id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
