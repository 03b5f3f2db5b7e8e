/*
 * Binds a personal-details form whose root is a ConstraintLayout, covering name and email inputs,
 * day, month, year and gender spinners, and a date-of-birth label. bind looks up eleven child ids
 * in order and constructs the binding only when all are present, otherwise throwing with the first
 * missing id's name. Each stored view is exposed twice, once under a descriptive name and once
 * under a name following its id, both pointing at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;
import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

public final class PersonalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText emailField;

  @NonNull
  public final MaterialEditText firstNameField;

  @NonNull
  public final MaterialEditText lastNameField;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final MaterialSpinner yearSpinner;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etFirstName;

  @NonNull
  public final MaterialEditText etLastName;

  @NonNull
  public final MaterialSpinner spnDay;

  @NonNull
  public final MaterialSpinner spnGender;

  @NonNull
  public final MaterialSpinner spnMonth;

  @NonNull
  public final MaterialSpinner spnYear;

  @NonNull
  public final TextView tvDateOfBirthLabel;

  /**
   * The constructor does no checks; bind is the path that guarantees non-null views, while direct
   * callers must pass them themselves.
   */
  public PersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText emailField, @NonNull MaterialEditText firstNameField,
      @NonNull MaterialEditText lastNameField, @NonNull MaterialSpinner daySpinner,
      @NonNull MaterialSpinner genderSpinner, @NonNull MaterialSpinner monthSpinner,
      @NonNull MaterialSpinner yearSpinner, @NonNull TextView dobTitle) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.daySpinner = daySpinner;
    this.genderSpinner = genderSpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.dobTitle = dobTitle;
    // The id-style fields are set to the very same references as the descriptive ones, so etEmail
    // == emailField and so on; code may use either name interchangeably.
    this.etEmail = emailField;
    this.etFirstName = firstNameField;
    this.etLastName = lastNameField;
    this.spnDay = daySpinner;
    this.spnGender = genderSpinner;
    this.spnMonth = monthSpinner;
    this.spnYear = yearSpinner;
    this.tvDateOfBirthLabel = dobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered here; the caller passes an already inflated view tree.
   */
  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three guidelines must be present for binding to succeed, though the binding keeps none
      // of them.
      id = ViewIds.gl_horizontal_05;
      Guideline glHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal05 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_1;
      Guideline glHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal1 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_2;
      Guideline glHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal2 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest; if met_email and spn_year are both missing, it reports met_email.
      id = ViewIds.met_email;
      MaterialEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = ViewIds.met_first_name;
      MaterialEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = ViewIds.met_last_name;
      MaterialEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = ViewIds.spn_day;
      MaterialSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_gender;
      MaterialSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_month;
      MaterialSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_year;
      MaterialSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_title;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type raises ClassCastException, not
      // the missing-view error.
      return new PersonalDetailsBinding((ConstraintLayout) rootView, emailField, firstNameField,
          lastNameField, daySpinner, genderSpinner, monthSpinner, yearSpinner, dobTitle);
    }
    // getResourceName converts the failing numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
