/*
 * Binds the nominee edit form layout: inflate builds the view tree and hands it to bind, which
 * checks twenty-one child IDs in order and throws on the first absent one. Twelve views, namely a
 * save button, a back image, three MaterialEditText fields, five MaterialSpinner views and two
 * text views, are exposed as final fields together with the root ConstraintLayout. cl_header,
 * cl_nominee_info, cl_scroll_root, the three guidelines, ll_nid_hint, sv and tv_dob_title must
 * exist but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class EditNomineeInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialEditText firstNameField;

  @NonNull
  public final MaterialEditText lastNameField;

  @NonNull
  public final MaterialEditText phoneField;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final MaterialSpinner relationshipSpinner;

  @NonNull
  public final MaterialSpinner yearSpinner;

  @NonNull
  public final TextView nidHintText;

  @NonNull
  public final TextView titleText;

  /**
   * Thirteen parameters are assigned to fields of the same name; bind is the path that ensures
   * each was found in the same inflated tree.
   */
  public EditNomineeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull ImageView backImage,
      @NonNull MaterialEditText firstNameField, @NonNull MaterialEditText lastNameField,
      @NonNull MaterialEditText phoneField, @NonNull MaterialSpinner daySpinner,
      @NonNull MaterialSpinner genderSpinner, @NonNull MaterialSpinner monthSpinner,
      @NonNull MaterialSpinner relationshipSpinner, @NonNull MaterialSpinner yearSpinner,
      @NonNull TextView nidHintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.backImage = backImage;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.phoneField = phoneField;
    this.daySpinner = daySpinner;
    this.genderSpinner = genderSpinner;
    this.monthSpinner = monthSpinner;
    this.relationshipSpinner = relationshipSpinner;
    this.yearSpinner = yearSpinner;
    this.nidHintText = nidHintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNomineeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root can take its layout params; attaching is left to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_edit_nominee_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNomineeInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; every step assigns it before searching, so after the
    // block its value is the first ID with no matching view.
    int id;
    missingId: {
      id = ViewIds.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_nominee_info;
      ConstraintLayout clNomineeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNomineeInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_1;
      // Guidelines are searched like any other view, so a layout without gl_horizontal_1 fails
      // bind even though a Guideline only positions other views.
      Guideline glHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal1 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_2;
      Guideline glHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal2 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.ll_nid_hint;
      LinearLayout llNidHint = ViewBindings.findChildViewById(rootView, id);
      if (llNidHint == null) {
        break missingId;
      }

      id = ViewIds.met_first_name;
      // The generic result of findChildViewById is cast to the custom widget type on assignment,
      // so a view with this ID of another class throws ClassCastException.
      MaterialEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = ViewIds.met_last_name;
      MaterialEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = ViewIds.met_phone;
      MaterialEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // The spinners are checked in the order spn_day, spn_gender, spn_month, spn_relationship,
      // spn_year; when several are absent, the earliest in this order is the one reported.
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

      id = ViewIds.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      // tv_nid_hint is kept as a field while its row ll_nid_hint is only checked, so callers get
      // the hint text but have no field for the row.
      id = ViewIds.tv_nid_hint;
      TextView nidHintText = ViewBindings.findChildViewById(rootView, id);
      if (nidHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new EditNomineeInformationBinding((ConstraintLayout) rootView, saveButton, backImage,
          firstNameField, lastNameField, phoneField, daySpinner, genderSpinner, monthSpinner,
          relationshipSpinner, yearSpinner, nidHintText, titleText);
    }
    // getResourceName turns the saved numeric ID into a readable name, e.g. a missing spn_month
    // yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
