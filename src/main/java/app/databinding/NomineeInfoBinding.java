/*
 * Binds an existing nominee form layout. bind checks seventeen children in order and throws a
 * NullPointerException naming the first one it cannot find. It then keeps the proceed button, the
 * three text fields, the five spinners and the three titles. The three guidelines, the star icon
 * and the found cl_nominee_info child are required but not kept. The nomineeInfo field is set to
 * the root itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import com.alsatix.doctime.R;

public final class NomineeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button proceedButton;

  /**
   * When built through bind this is the root view, not the cl_nominee_info child, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout nomineeInfo;

  /**
   * This MaterialEditText type comes from the app's customs package, a different class from the
   * one the patient info binding uses.
   */
  @NonNull
  public final MaterialEditText firstNameField;

  @NonNull
  public final MaterialEditText lastNameField;

  @NonNull
  public final MaterialEditText phoneField;

  @NonNull
  public final MaterialSpinner dayPicker;

  @NonNull
  public final MaterialSpinner genderPicker;

  @NonNull
  public final MaterialSpinner monthPicker;

  @NonNull
  public final MaterialSpinner relationshipPicker;

  @NonNull
  public final MaterialSpinner yearPicker;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView nidHint;

  @NonNull
  public final TextView nomineeTitle;

  public NomineeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button proceedButton,
      @NonNull ConstraintLayout nomineeInfo, @NonNull MaterialEditText firstNameField,
      @NonNull MaterialEditText lastNameField, @NonNull MaterialEditText phoneField,
      @NonNull MaterialSpinner dayPicker, @NonNull MaterialSpinner genderPicker,
      @NonNull MaterialSpinner monthPicker, @NonNull MaterialSpinner relationshipPicker,
      @NonNull MaterialSpinner yearPicker, @NonNull TextView dobTitle, @NonNull TextView nidHint,
      @NonNull TextView nomineeTitle) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.nomineeInfo = nomineeInfo;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.phoneField = phoneField;
    this.dayPicker = dayPicker;
    this.genderPicker = genderPicker;
    this.monthPicker = monthPicker;
    this.relationshipPicker = relationshipPicker;
    this.yearPicker = yearPicker;
    this.dobTitle = dobTitle;
    this.nidHint = nidHint;
    this.nomineeTitle = nomineeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomineeInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the labeled block can name
    // it.
    int id;
    // Each null result breaks here, which skips the constructor entirely; no partial binding is
    // ever returned.
    missingId: {
      id = R.id.btn_proceed_next;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // This child must exist, but the binding keeps only its presence; the field of the same name
      // receives the root instead.
      id = R.id.cl_nominee_info;
      ConstraintLayout nomineeInfo = ViewBindings.findChildViewById(rootView, id);
      if (nomineeInfo == null) {
        break missingId;
      }

      // The guidelines and the star icon below are layout helpers that must be present. The
      // binding stores none of them.
      id = R.id.gl_horizontal_30;
      Guideline glHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal30 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_66;
      Guideline glHorizontal66 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal66 == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.met_first_name;
      MaterialEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.met_last_name;
      MaterialEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.met_phone;
      MaterialEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // Date of birth is entered through three separate spinners for day, month and year. The
      // binding keeps each one as a field and does not combine them.
      id = R.id.spn_day;
      MaterialSpinner dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      MaterialSpinner genderPicker = ViewBindings.findChildViewById(rootView, id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.spn_month;
      MaterialSpinner monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.spn_relationship;
      MaterialSpinner relationshipPicker = ViewBindings.findChildViewById(rootView, id);
      if (relationshipPicker == null) {
        break missingId;
      }

      id = R.id.spn_year;
      MaterialSpinner yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.tv_nid_hint;
      TextView nidHint = ViewBindings.findChildViewById(rootView, id);
      if (nidHint == null) {
        break missingId;
      }

      id = R.id.tv_nominee;
      TextView nomineeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nomineeTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for nomineeInfo. If the root is not a
      // ConstraintLayout, this fails with ClassCastException before any field is set.
      return new NomineeInfoBinding((ConstraintLayout) rootView, proceedButton,
          (ConstraintLayout) rootView, firstNameField, lastNameField, phoneField, dayPicker,
          genderPicker, monthPicker, relationshipPicker, yearPicker, dobTitle, nidHint,
          nomineeTitle);
    }
    // Reports the resource name of the failing ID; for example, a missing tv_nominee is named only
    // after the sixteen earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
