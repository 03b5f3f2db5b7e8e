/*
 * Binds one checkout medicine row from item_checkout_medicine. inflate creates the row, and bind
 * looks up seven children in order and keeps five of them. The flexbox container and the strength
 * text must exist but are not stored. If a child is absent, bind stops at the first one and throws
 * a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import com.alsatix.doctime.R;

public final class CheckoutMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView medicineImage;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineTotalPrice;

  @NonNull
  public final TextView medicineType;

  @NonNull
  public final TextView stripCountAndUnitPrice;

  /**
   * Not a separate view. The constructor sets it from the same argument as medicineImage, so both
   * names refer to one ImageView and changing either affects the same widget.
   */
  @NonNull
  public final ImageView imgMedicine;

  public CheckoutMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView medicineImage, @NonNull TextView medicineName,
      @NonNull TextView medicineTotalPrice, @NonNull TextView medicineType,
      @NonNull TextView stripCountAndUnitPrice) {
    this.rootView = rootView;
    this.medicineImage = medicineImage;
    this.medicineName = medicineName;
    this.medicineTotalPrice = medicineTotalPrice;
    this.medicineType = medicineType;
    this.stripCountAndUnitPrice = stripCountAndUnitPrice;
    // There is no parameter for imgMedicine; it reuses medicineImage, which bind fills from
    // img_medicine.
    this.imgMedicine = medicineImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens in the
    // branch below, which lets callers that manage attachment themselves pass false.
    View root = inflater.inflate(R.layout.item_checkout_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMedicineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before the text views are checked, so that failure takes priority over
      // a missing text view.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      // The strength text is checked for presence but, like flexboxLayout2, is not handed to the
      // constructor.
      id = R.id.tv_medicine_strength;
      TextView tvMedicineStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineStrength == null) {
        break missingId;
      }

      id = R.id.tv_medicine_total_price;
      TextView tvMedicineTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_medicine_type;
      TextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineType == null) {
        break missingId;
      }

      id = R.id.tv_strip_count_and_unit_price;
      TextView tvStripCountAndUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStripCountAndUnitPrice == null) {
        break missingId;
      }

      // Argument order follows the constructor: image, name, total price, type, then strip count
      // and unit price. Swapping two TextViews here would compile, because they share a type, but
      // would bind the wrong views.
      return new CheckoutMedicineBinding(rootView2, imgMedicine, tvMedicineName,
          tvMedicineTotalPrice, tvMedicineType, tvStripCountAndUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
