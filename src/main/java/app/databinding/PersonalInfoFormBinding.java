/*
 * Binds a personal-details form whose root is a ConstraintLayout, keeping its two name fields,
 * five spinners and a title text. bind checks eleven IDs in a fixed order: three guidelines first,
 * then the form views. It throws a NullPointerException naming the first absent ID. The guidelines
 * must exist but are not kept, so a layout missing one fails before any form field is checked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.ViewIds;

public final class PersonalInfoFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The name fields are filled from met_first_name and met_last_name.
   */
  public final MaterialEditText firstName;

  public final MaterialEditText lastName;

  /**
   * The five spinner fields are declared alphabetically (day, gender, month, relationship, year),
   * matching the order of both the constructor parameters and the lookups in bind.
   */
  public final MaterialSpinner daySpinner;

  public final MaterialSpinner genderSpinner;

  public final MaterialSpinner monthSpinner;

  public final MaterialSpinner relationshipSpinner;

  public final MaterialSpinner yearSpinner;

  public final TextView dobTitle;

  /**
   * Five MaterialSpinner parameters sit side by side, so swapping two of them still compiles but
   * binds, say, the month spinner as the day spinner.
   */
  public PersonalInfoFormBinding(ConstraintLayout rootView, MaterialEditText firstName,
      MaterialEditText lastName, MaterialSpinner daySpinner, MaterialSpinner genderSpinner,
      MaterialSpinner monthSpinner, MaterialSpinner relationshipSpinner, MaterialSpinner yearSpinner,
      TextView dobTitle) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.daySpinner = daySpinner;
    this.genderSpinner = genderSpinner;
    this.monthSpinner = monthSpinner;
    this.relationshipSpinner = relationshipSpinner;
    this.yearSpinner = yearSpinner;
    this.dobTitle = dobTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the return's cast throws ClassCastException after
   * every lookup succeeds.
   */
  public static PersonalInfoFormBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.gl_horizontal_05;
      // The three Guideline lookups only check that the views are present; a layout without
      // gl_horizontal_05 fails here before met_first_name is looked up.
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

      id = ViewIds.met_first_name;
      MaterialEditText metFirstName = ViewBindings.findChildViewById(rootView, id);
      if (metFirstName == null) {
        break missingId;
      }

      id = ViewIds.met_last_name;
      MaterialEditText metLastName = ViewBindings.findChildViewById(rootView, id);
      if (metLastName == null) {
        break missingId;
      }

      id = ViewIds.spn_day;
      MaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
      if (spnDay == null) {
        break missingId;
      }

      id = ViewIds.spn_gender;
      MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = ViewIds.spn_month;
      MaterialSpinner spnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnMonth == null) {
        break missingId;
      }

      id = ViewIds.spn_relationship;
      MaterialSpinner spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      id = ViewIds.spn_year;
      MaterialSpinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      // The title view is stored as dobTitle.
      id = ViewIds.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      // Eleven views are found, and eight of them reach the constructor along with the cast root;
      // spnDay becomes daySpinner and tvDobTitle becomes dobTitle.
      return new PersonalInfoFormBinding((ConstraintLayout) rootView, metFirstName, metLastName,
          spnDay, spnGender, spnMonth, spnRelationship, spnYear, tvDobTitle);
    }
    // id still holds the ID whose lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
