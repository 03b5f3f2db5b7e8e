/*
 * Binds a medicine product row. bind looks up eighteen child views it keeps plus five that are
 * only checked for presence, and fails with a NullPointerException naming the first missing one.
 * The constructor stores the kept views and then points a second set of fields at the same
 * objects, so most views can be reached through two names. infoLayout is the only field filled by
 * its own lookup. Views are only held here, never configured.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.alsatix.doctime.R;

public final class MedicineProductBinding implements ViewBinding {
  /**
   * The view passed to bind, distinct from rootContainer, which is the nested cl_root_view layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the btnAdd view; shareButton refers to the same object.
   */
  @NonNull
  public final AppCompatImageView addButton;

  /**
   * Holds the btnDec view; favouriteButton refers to the same object.
   */
  @NonNull
  public final AppCompatImageView decreaseButton;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RecyclerView medicineInfoList;

  @NonNull
  public final AppCompatAutoCompleteTextView medicineUnitSpinner;

  @NonNull
  public final TextView tapHereText;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView medicineCountText;

  @NonNull
  public final AppCompatTextView offText;

  @NonNull
  public final AppCompatTextView productCompanyText;

  @NonNull
  public final AppCompatTextView discountedPriceText;

  @NonNull
  public final AppCompatTextView productGenreText;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView regularPriceText;

  @NonNull
  public final AppCompatTextView productTypeText;

  /**
   * From here on, every field except infoLayout is a second name for a view already held above.
   * For example, clRootView is rootContainer and detailsRecycler is medicineInfoList, so a
   * listener or adapter set through one name is seen through the other.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView detailsToggleRow;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * Same object as addButton. Setting a click listener here replaces one set through addButton.
   */
  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * Same object as decreaseButton, the btnDec view.
   */
  @NonNull
  public final AppCompatImageView favouriteButton;

  @NonNull
  public final AppCompatAutoCompleteTextView variationDropdown;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView currentPriceText;

  /**
   * Same object as regularPriceText; this name matches the view id tvProductRegularPrice.
   */
  @NonNull
  public final AppCompatTextView tvProductRegularPrice;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView dosageFormText;

  @NonNull
  public final AppCompatTextView manufacturerText;

  @NonNull
  public final AppCompatTextView genericNameText;

  public final View infoLayout;

  /**
   * A third name for the rv_medicine_info list, alongside medicineInfoList and detailsRecycler.
   */
  @NonNull
  public final RecyclerView medicineInfoLayout;

  /**
   * Takes root plus the eighteen views in the order bind finds them. Arguments of the same type,
   * such as the many AppCompatTextViews, are matched by position only, so swapping two still
   * compiles but binds the wrong view.
   */
  public MedicineProductBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView decreaseButton,
      @NonNull ImageView expandButton, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView expandArrow, @NonNull AppCompatImageView productImage,
      @NonNull RecyclerView medicineInfoList,
      @NonNull AppCompatAutoCompleteTextView medicineUnitSpinner, @NonNull TextView tapHereText,
      @NonNull AppCompatTextView detailsText, @NonNull AppCompatTextView medicineCountText,
      @NonNull AppCompatTextView offText, @NonNull AppCompatTextView productCompanyText,
      @NonNull AppCompatTextView discountedPriceText, @NonNull AppCompatTextView productGenreText,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView regularPriceText,
      @NonNull AppCompatTextView productTypeText) {
    this.root = root;
    this.addButton = addButton;
    this.decreaseButton = decreaseButton;
    this.expandButton = expandButton;
    this.rootContainer = rootContainer;
    this.expandArrow = expandArrow;
    this.productImage = productImage;
    this.medicineInfoList = medicineInfoList;
    this.medicineUnitSpinner = medicineUnitSpinner;
    this.tapHereText = tapHereText;
    this.detailsText = detailsText;
    this.medicineCountText = medicineCountText;
    this.offText = offText;
    this.productCompanyText = productCompanyText;
    this.discountedPriceText = discountedPriceText;
    this.productGenreText = productGenreText;
    this.productNameText = productNameText;
    this.regularPriceText = regularPriceText;
    this.productTypeText = productTypeText;
    // The aliases read from the parameters rather than the fields, so their order among themselves
    // does not matter.
    this.clRootView = rootContainer;
    this.arrowIcon = expandArrow;
    this.detailsToggleRow = expandButton;
    this.detailsRecycler = medicineInfoList;
    this.ivProduct = productImage;
    this.shareButton = addButton;
    this.favouriteButton = decreaseButton;
    this.variationDropdown = medicineUnitSpinner;
    this.quantityText = medicineCountText;
    this.currentPriceText = discountedPriceText;
    this.tvProductRegularPrice = regularPriceText;
    this.discountText = offText;
    this.dosageFormText = productTypeText;
    this.manufacturerText = productCompanyText;
    this.genericNameText = productGenreText;
    // bind has already confirmed that ivProductInfo exists under rootView, so on that path this
    // lookup finds it.
    this.infoLayout = root.findViewById(R.id.ivProductInfo);
    this.medicineInfoLayout = medicineInfoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Creates the binding from an already inflated row; there is no inflate method, so callers
   * inflate the layout themselves.
   */
  @NonNull
  public static MedicineProductBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after an early break, it names the missing view
    // in the exception text.
    int id;
    missingId: {
      // A presence-only check: the view must exist, but no field keeps it.
      id = R.id.bg_item_control;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      // findChildViewById is generic, so this assignment casts. A view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btnDec;
      AppCompatImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.cl_root_view;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // The explicit Group cast behaves the same way: a wrong type fails with ClassCastException,
      // and a missing view with the NullPointerException below.
      id = R.id.grp_btn_expand;
      if (((Group) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ivProductInfo;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.rv_medicine_info;
      RecyclerView medicineInfoList = ViewBindings.findChildViewById(rootView, id);
      if (medicineInfoList == null) {
        break missingId;
      }

      id = R.id.spnMedicineUnit;
      AppCompatAutoCompleteTextView medicineUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (medicineUnitSpinner == null) {
        break missingId;
      }

      id = R.id.tap_here_text;
      TextView tapHereText = ViewBindings.findChildViewById(rootView, id);
      if (tapHereText == null) {
        break missingId;
      }

      // Another presence-only check; the TextInputLayout is required but not stored.
      id = R.id.tlMedicineUnit;
      if (((TextInputLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tvMedicineCount;
      AppCompatTextView medicineCountText = ViewBindings.findChildViewById(rootView, id);
      if (medicineCountText == null) {
        break missingId;
      }

      id = R.id.tvOff;
      AppCompatTextView offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.tvProductCompany;
      AppCompatTextView productCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (productCompanyText == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountedPrice;
      AppCompatTextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.tvProductGenre;
      AppCompatTextView productGenreText = ViewBindings.findChildViewById(rootView, id);
      if (productGenreText == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tvProductRegularPrice;
      AppCompatTextView regularPriceText = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceText == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      AppCompatTextView productTypeText = ViewBindings.findChildViewById(rootView, id);
      if (productTypeText == null) {
        break missingId;
      }

      // The last check; the unit text view is required but not kept.
      id = R.id.tvProductUnit;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root must be a ConstraintLayout
      // for the cast.
      return new MedicineProductBinding((ConstraintLayout) rootView, addButton, decreaseButton,
          expandButton, rootContainer, expandArrow, productImage, medicineInfoList,
          medicineUnitSpinner, tapHereText, detailsText, medicineCountText, offText,
          productCompanyText, discountedPriceText, productGenreText, productNameText,
          regularPriceText, productTypeText);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
