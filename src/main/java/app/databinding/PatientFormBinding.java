/*
 * Binds the patient entry form, gathering its checkbox, text inputs, spinners, groups and labels
 * into one object. bind looks up each child by ID in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that ID's resource name. Otherwise it passes the
 * found views to the constructor, together with a nested gender-selection binding built from the
 * layout_gender child. The constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.arifz.materialedittext.MaterialEditText;
import xyz.arifz.materialspinner.MaterialSpinner;

import app.resources2.ViewIds;

public final class PatientFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDoNotKnowDate;

  @NonNull
  public final MaterialEditText etAgeMonth;

  @NonNull
  public final MaterialEditText etAgeYear;

  @NonNull
  public final MaterialEditText etContactNumber;

  @NonNull
  public final MaterialEditText etCustomProfession;

  @NonNull
  public final MaterialEditText etName;

  /**
   * A Group changes the visibility of all the views it references at once. Which views belong to
   * each group is set in the layout.
   */
  @NonNull
  public final Group groupAgeMonth;

  @NonNull
  public final Group groupDayMonthYear;

  /**
   * This is a nested binding over the included gender layout rather than a plain view. Its own
   * views are reached through it.
   */
  @NonNull
  public final GenderSelectionBinding layoutGender;

  @NonNull
  public final MaterialSpinner spDay;

  @NonNull
  public final MaterialSpinner spDistrict;

  @NonNull
  public final MaterialSpinner spMonth;

  @NonNull
  public final MaterialSpinner spProfession;

  @NonNull
  public final MaterialSpinner spRelationship;

  @NonNull
  public final MaterialSpinner spSubDistrict;

  @NonNull
  public final MaterialSpinner spUnion;

  @NonNull
  public final MaterialSpinner spYear;

  @NonNull
  public final TextView tvDateOfBirthTitle;

  @NonNull
  public final TextView tvDobWarning;

  /**
   * Stores references only, with no checks. bind is the path that guarantees each argument was
   * found.
   */
  public PatientFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoNotKnowDate, @NonNull MaterialEditText etAgeMonth,
      @NonNull MaterialEditText etAgeYear, @NonNull MaterialEditText etContactNumber,
      @NonNull MaterialEditText etCustomProfession, @NonNull MaterialEditText etName,
      @NonNull Group groupAgeMonth, @NonNull Group groupDayMonthYear,
      @NonNull GenderSelectionBinding layoutGender, @NonNull MaterialSpinner spDay,
      @NonNull MaterialSpinner spDistrict, @NonNull MaterialSpinner spMonth,
      @NonNull MaterialSpinner spProfession, @NonNull MaterialSpinner spRelationship,
      @NonNull MaterialSpinner spSubDistrict, @NonNull MaterialSpinner spUnion,
      @NonNull MaterialSpinner spYear, @NonNull TextView tvDateOfBirthTitle,
      @NonNull TextView tvDobWarning) {
    this.rootView = rootView;
    this.cbDoNotKnowDate = cbDoNotKnowDate;
    this.etAgeMonth = etAgeMonth;
    this.etAgeYear = etAgeYear;
    this.etContactNumber = etContactNumber;
    this.etCustomProfession = etCustomProfession;
    this.etName = etName;
    this.groupAgeMonth = groupAgeMonth;
    this.groupDayMonthYear = groupDayMonthYear;
    this.layoutGender = layoutGender;
    this.spDay = spDay;
    this.spDistrict = spDistrict;
    this.spMonth = spMonth;
    this.spProfession = spProfession;
    this.spRelationship = spRelationship;
    this.spSubDistrict = spSubDistrict;
    this.spUnion = spUnion;
    this.spYear = spYear;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvDobWarning = tvDobWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block, the code below
    // reports the exact missing ID.
    missingId: {
      // The barrier must exist but is not passed to the constructor.
      id = ViewIds.barrier_address;
      Barrier barrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddress == null) {
        break missingId;
      }

      id = ViewIds.cb_i_do_not_know_date;
      CheckBox cbDoNotKnowDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotKnowDate == null) {
        break missingId;
      }

      id = ViewIds.et_age_month;
      MaterialEditText etAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (etAgeMonth == null) {
        break missingId;
      }

      id = ViewIds.et_age_year;
      MaterialEditText etAgeYear = ViewBindings.findChildViewById(rootView, id);
      if (etAgeYear == null) {
        break missingId;
      }

      id = ViewIds.et_contact_number;
      MaterialEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = ViewIds.et_custom_profession;
      MaterialEditText etCustomProfession = ViewBindings.findChildViewById(rootView, id);
      if (etCustomProfession == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      MaterialEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.group_age_month;
      Group groupAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (groupAgeMonth == null) {
        break missingId;
      }

      id = ViewIds.group_day_month_year;
      Group groupDayMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (groupDayMonthYear == null) {
        break missingId;
      }

      id = ViewIds.layout_gender;
      // The include root is fetched as a plain View and then handed to
      // GenderSelectionBinding.bind. Any exception that call throws leaves this method before the
      // spinners after it are looked up.
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }
      GenderSelectionBinding binding_layoutGender = GenderSelectionBinding.bind(layoutGender);

      id = ViewIds.sp_day;
      MaterialSpinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = ViewIds.spDistrict;
      MaterialSpinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = ViewIds.sp_month;
      MaterialSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = ViewIds.spProfession;
      MaterialSpinner spProfession = ViewBindings.findChildViewById(rootView, id);
      if (spProfession == null) {
        break missingId;
      }

      id = ViewIds.sp_relationship;
      MaterialSpinner spRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spRelationship == null) {
        break missingId;
      }

      id = ViewIds.spSubDistrict;
      MaterialSpinner spSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spSubDistrict == null) {
        break missingId;
      }

      id = ViewIds.spUnion;
      MaterialSpinner spUnion = ViewBindings.findChildViewById(rootView, id);
      if (spUnion == null) {
        break missingId;
      }

      id = ViewIds.sp_year;
      MaterialSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = ViewIds.tv_date_of_birth_title;
      TextView tvDateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_warning;
      TextView tvDobWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDobWarning == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException even when every child is present.
      return new PatientFormBinding((ConstraintLayout) rootView, cbDoNotKnowDate, etAgeMonth,
          etAgeYear, etContactNumber, etCustomProfession, etName, groupAgeMonth, groupDayMonthYear,
          binding_layoutGender, spDay, spDistrict, spMonth, spProfession, spRelationship,
          spSubDistrict, spUnion, spYear, tvDateOfBirthTitle, tvDobWarning);
    }
    // For example, if sp_year is the first missing ID, the message reads Missing required view
    // with ID: followed by the package-qualified name ending in id/sp_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
