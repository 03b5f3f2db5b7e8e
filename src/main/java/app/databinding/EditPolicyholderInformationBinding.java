/*
 * Holds typed references to the fields of the policyholder edit form in the
 * fragment_edit_policyholder_information layout: text inputs, spinners, a save button and a back
 * icon. inflate builds the tree and passes its root to bind. bind finds each required child by id,
 * stops at the first one missing, and hands the views to the constructor, which stores them in
 * public final fields. Field names drop the id prefixes, so met_first_name becomes firstName and
 * spn_day becomes daySpinner. getRoot returns the top ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

import com.alsatix.doctime.customs.MaterialDialogSpinner;
import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

public final class EditPolicyholderInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final MaterialEditText firstName;

  /**
   * districtSpinner and subDistrictSpinner are MaterialDialogSpinner, a different class from the
   * other spinners here, so code that treats the spinners alike must allow for both types.
   */
  @NonNull
  public final MaterialDialogSpinner districtSpinner;

  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final MaterialSpinner maritalStatusSpinner;

  @NonNull
  public final MaterialEditText nid;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final MaterialEditText phone;

  @NonNull
  public final MaterialEditText roadBlock;

  @NonNull
  public final MaterialDialogSpinner subDistrictSpinner;

  @NonNull
  public final MaterialSpinner yearSpinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field declaration order, and many parameters share the
   * MaterialEditText or MaterialSpinner type. The call in bind must match this signature position
   * by position, because a swap would compile and silently cross two fields.
   */
  public EditPolicyholderInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView ivBack, @NonNull MaterialEditText email,
      @NonNull MaterialEditText firstName, @NonNull MaterialEditText lastName,
      @NonNull MaterialEditText nid, @NonNull MaterialEditText phone,
      @NonNull MaterialEditText roadBlock, @NonNull MaterialSpinner daySpinner,
      @NonNull MaterialDialogSpinner districtSpinner, @NonNull MaterialSpinner genderSpinner,
      @NonNull MaterialSpinner maritalStatusSpinner, @NonNull MaterialSpinner monthSpinner,
      @NonNull MaterialDialogSpinner subDistrictSpinner, @NonNull MaterialSpinner yearSpinner,
      @NonNull TextView tvDobTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nid = nid;
    this.phone = phone;
    this.roadBlock = roadBlock;
    this.daySpinner = daySpinner;
    this.districtSpinner = districtSpinner;
    this.genderSpinner = genderSpinner;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.monthSpinner = monthSpinner;
    this.subDistrictSpinner = subDistrictSpinner;
    this.yearSpinner = yearSpinner;
    this.tvDobTitle = tvDobTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyholderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply the root's layout parameters. If
    // attachToParent is true with a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_edit_policyholder_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast for the constructor.
   */
  @NonNull
  public static EditPolicyholderInformationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // Because id is set before each search, it still names the failed view after a break.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_header;
      // cl_header, cl_policyholder_info, cl_scroll_root, the three guidelines and sv are only
      // checked for presence. No field keeps them, but any of them missing still makes bind throw.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_policyholder_info;
      ConstraintLayout clPolicyholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyholderInfo == null) {
        break missingId;
      }

      id = R.id.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_1;
      Guideline glHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_2;
      Guideline glHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.met_email;
      // The layout ids keep met_ and spn_ prefixes that the field names drop, so finding a field's
      // view in the layout means searching for the prefixed id.
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.met_first_name;
      MaterialEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.met_last_name;
      MaterialEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.met_nid;
      MaterialEditText nid = ViewBindings.findChildViewById(rootView, id);
      if (nid == null) {
        break missingId;
      }

      id = R.id.met_phone;
      MaterialEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.met_road_block;
      MaterialEditText roadBlock = ViewBindings.findChildViewById(rootView, id);
      if (roadBlock == null) {
        break missingId;
      }

      id = R.id.spn_day;
      MaterialSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.spn_district;
      MaterialDialogSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      MaterialSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.spn_marital_status;
      MaterialSpinner maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.spn_month;
      MaterialSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.spn_sub_district;
      MaterialDialogSpinner subDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.spn_year;
      MaterialSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast here. A root of any other class throws ClassCastException, and only
      // after every child has been found.
      return new EditPolicyholderInformationBinding((ConstraintLayout) rootView, btnSave, ivBack,
          email, firstName, lastName, nid, phone, roadBlock, daySpinner, districtSpinner,
          genderSpinner, maritalStatusSpinner, monthSpinner, subDistrictSpinner, yearSpinner,
          tvDobTitle, tvTitle);
    }
    // For example, a layout without tv_title produces a message ending in id/tv_title, not a null
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
