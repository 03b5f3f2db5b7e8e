/*
 * Wraps a doctor profile editing layout with a ConstraintLayout root in typed fields. Most fields
 * are pairs of a value TextView and its enclosing LinearLayout (dob, first and last name, gender,
 * nid, phone, registration), plus an email input and three spinners. bind looks up twenty-six ids
 * in a fixed order and throws a NullPointerException naming the first missing one. Eight of those
 * lookups, an inner ConstraintLayout and the seven txt_ views, are presence checks whose results
 * are not stored. A layout lacking any of them cannot be bound even though no field refers to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.customs.MaterialEditText;

import app.resources2.ViewIds;
import xyz.arifz.materialspinner.MaterialSpinner;

/**
 * Every field is public, final and set once by the constructor, which checks nothing; bind is the
 * only path here that ensures none of them is null.
 */
public final class DoctorEditProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView dob;

  /**
   * Each *Layout field is the LinearLayout that goes with the TextView declared just above it, so
   * a caller can handle the container and the value text separately.
   */
  public final LinearLayout dobLayout;

  public final TextView firstName;

  public final LinearLayout firstNameLayout;

  public final TextView gender;

  public final LinearLayout genderLayout;

  public final TextView lastName;

  public final LinearLayout lastNameLayout;

  /**
   * This MaterialEditText comes from a different package than the one in DateOfBirthBinding, so
   * the two classes are distinct types and cannot be swapped.
   */
  public final MaterialEditText metDocEmail;

  public final TextView nid;

  public final LinearLayout nidLayout;

  public final TextView phone;

  public final LinearLayout phoneLayout;

  public final TextView registration;

  public final LinearLayout registrationLayout;

  /**
   * The district and sub-district fields are MaterialSpinner, while spinnerTitle is DTSpinner, so
   * code handling all three cannot treat them as one type.
   */
  public final MaterialSpinner spinnerDistrict;

  public final MaterialSpinner spinnerSubDistrict;

  public final DTSpinner spinnerTitle;

  /**
   * Parameters come in TextView/LinearLayout pairs in the same order as the fields; because the
   * types repeat, a reordered argument compiles silently and binds the wrong view.
   */
  public DoctorEditProfileBinding(ConstraintLayout rootView, TextView dob,
      LinearLayout dobLayout, TextView firstName,
      LinearLayout firstNameLayout, TextView gender,
      LinearLayout genderLayout, TextView lastName,
      LinearLayout lastNameLayout, MaterialEditText metDocEmail,
      TextView nid, LinearLayout nidLayout, TextView phone,
      LinearLayout phoneLayout, TextView registration,
      LinearLayout registrationLayout, MaterialSpinner spinnerDistrict,
      MaterialSpinner spinnerSubDistrict, DTSpinner spinnerTitle) {
    this.rootView = rootView;
    this.dob = dob;
    this.dobLayout = dobLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.metDocEmail = metDocEmail;
    this.nid = nid;
    this.nidLayout = nidLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.registration = registration;
    this.registrationLayout = registrationLayout;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerSubDistrict = spinnerSubDistrict;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DoctorEditProfileBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up only to confirm that it exists and then discarded. It is still the first check,
      // so if it is missing its id is what the exception reports.
      id = ViewIds.cl_doctor_edit_profile;
      ConstraintLayout clDoctorEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorEditProfile == null) {
        break missingId;
      }

      // From here each value TextView is checked just before its LinearLayout, so for a pair that
      // is missing both, the message names the TextView's id.
      id = ViewIds.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = ViewIds.dob_layout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = ViewIds.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = ViewIds.first_name_layout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = ViewIds.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = ViewIds.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = ViewIds.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = ViewIds.last_name_layout;
      LinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = ViewIds.met_doc_email;
      MaterialEditText metDocEmail = ViewBindings.findChildViewById(rootView, id);
      if (metDocEmail == null) {
        break missingId;
      }

      id = ViewIds.nid;
      TextView nid = ViewBindings.findChildViewById(rootView, id);
      if (nid == null) {
        break missingId;
      }

      id = ViewIds.nid_layout;
      LinearLayout nidLayout = ViewBindings.findChildViewById(rootView, id);
      if (nidLayout == null) {
        break missingId;
      }

      id = ViewIds.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ViewIds.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = ViewIds.registration_layout;
      LinearLayout registrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLayout == null) {
        break missingId;
      }

      id = ViewIds.spinner_district;
      MaterialSpinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = ViewIds.spinner_sub_district;
      MaterialSpinner spinnerSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubDistrict == null) {
        break missingId;
      }

      // The lookup is generic, so if the view under spinner_title is not a DTSpinner, this
      // assignment throws ClassCastException, not the missing-view exception.
      id = ViewIds.spinner_title;
      DTSpinner spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The txt_ lookups from here to the end are presence checks only; removing any of these
      // views from the layout makes every bind of it fail.
      id = ViewIds.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = ViewIds.txt_first_name;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = ViewIds.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = ViewIds.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = ViewIds.txt_nid;
      TextView txtNid = ViewBindings.findChildViewById(rootView, id);
      if (txtNid == null) {
        break missingId;
      }

      id = ViewIds.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = ViewIds.txt_registration;
      TextView txtRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistration == null) {
        break missingId;
      }

      // rootView itself, not the inner view found first, becomes the binding's root, and it must
      // be a ConstraintLayout for this cast to succeed.
      return new DoctorEditProfileBinding((ConstraintLayout) rootView, dob, dobLayout, firstName,
          firstNameLayout, gender, genderLayout, lastName, lastNameLayout, metDocEmail, nid,
          nidLayout, phone, phoneLayout, registration, registrationLayout, spinnerDistrict,
          spinnerSubDistrict, spinnerTitle);
    }
    // The message carries the full resource name of the id in force at the break; for example, if
    // only the txt_phone view is absent, it names txt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
