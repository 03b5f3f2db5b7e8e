/*
 * Wraps a date-of-birth form layout, whose root must be a ConstraintLayout, in typed fields,
 * including a nested GenderSelectionBinding for an included section. bind checks eleven child ids
 * in turn and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. The binding is built only when every lookup succeeds. The included gender view is
 * found like the others and then passed to GenderSelectionBinding.bind before the remaining
 * lookups run.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;
import xyz.arifz.materialedittext.MaterialEditText;
import xyz.arifz.materialspinner.MaterialSpinner;

public final class DateOfBirthBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox dontKnowDob;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so this
   * field shows or hides those views as one unit; the same holds for dobGroup below.
   */
  public final Group ageMonthGroup;

  public final Group dobGroup;

  /**
   * Not a raw view: it is the nested binding that GenderSelectionBinding.bind created from the
   * child with id inc_gender.
   */
  public final GenderSelectionBinding genderInclude;

  public final MaterialEditText metAgeMonth;

  public final MaterialEditText metAgeYear;

  /**
   * The four MaterialSpinner fields share one type, so the constructor and bind must keep day,
   * month, relationship and year in matching positions; a swap would compile but wire the wrong
   * spinner.
   */
  public final MaterialSpinner daySpinner;

  public final MaterialSpinner monthSpinner;

  public final MaterialSpinner relationshipSpinner;

  public final MaterialSpinner yearSpinner;

  public final TextView dobTitle;

  public DateOfBirthBinding(ConstraintLayout rootView, CheckBox dontKnowDob,
      Group ageMonthGroup, Group dobGroup, GenderSelectionBinding genderInclude,
      MaterialEditText metAgeMonth, MaterialEditText metAgeYear,
      MaterialSpinner daySpinner, MaterialSpinner monthSpinner,
      MaterialSpinner relationshipSpinner, MaterialSpinner yearSpinner,
      TextView dobTitle) {
    this.rootView = rootView;
    this.dontKnowDob = dontKnowDob;
    this.ageMonthGroup = ageMonthGroup;
    this.dobGroup = dobGroup;
    this.genderInclude = genderInclude;
    this.metAgeMonth = metAgeMonth;
    this.metAgeYear = metAgeYear;
    this.daySpinner = daySpinner;
    this.monthSpinner = monthSpinner;
    this.relationshipSpinner = relationshipSpinner;
    this.yearSpinner = yearSpinner;
    this.dobTitle = dobTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DateOfBirthBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_dont_know_dob;
      CheckBox dontKnowDob = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowDob == null) {
        break missingId;
      }

      id = ViewIds.grp_age_month;
      Group ageMonthGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageMonthGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_dob;
      Group dobGroup = ViewBindings.findChildViewById(rootView, id);
      if (dobGroup == null) {
        break missingId;
      }

      id = ViewIds.inc_gender;
      // Fetched as a plain View because its concrete type comes from the included layout; it must
      // be non-null before it is handed to the nested bind.
      View incGender = ViewBindings.findChildViewById(rootView, id);
      if (incGender == null) {
        break missingId;
      }
      // Runs inside the labeled block, so any exception from the nested bind propagates unchanged
      // and the ids after this point are never checked.
      GenderSelectionBinding genderInclude = GenderSelectionBinding.bind(incGender);

      id = ViewIds.met_age_month;
      MaterialEditText metAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (metAgeMonth == null) {
        break missingId;
      }

      id = ViewIds.met_age_year;
      MaterialEditText metAgeYear = ViewBindings.findChildViewById(rootView, id);
      if (metAgeYear == null) {
        break missingId;
      }

      id = ViewIds.spn_day;
      MaterialSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_month;
      MaterialSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_relationship;
      MaterialSpinner relationshipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinner == null) {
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

      // The root is cast only after every child is found, so a root that is not a
      // ConstraintLayout, with all children present, fails with ClassCastException rather than the
      // missing-view message.
      return new DateOfBirthBinding((ConstraintLayout) rootView, dontKnowDob, ageMonthGroup,
          dobGroup, genderInclude, metAgeMonth, metAgeYear, daySpinner, monthSpinner,
          relationshipSpinner, yearSpinner, dobTitle);
    }
    // id equals the constant last assigned. For example, if the day spinner was found but
    // spn_month was not, the message names spn_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
