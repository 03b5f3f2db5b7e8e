/*
 * Wraps one inflated edit-member screen layout and gives typed, final references to its form
 * views: name, address, phone, weight and ID fields, date-of-birth and age inputs, spinners,
 * checkboxes, photo and navigation images. Callers either call inflate, which inflates the layout
 * and passes the result to bind, or call bind directly on a view they already have. bind checks a
 * fixed list of child ids in order, stops at the first absent one and throws naming it, and
 * otherwise passes the found views to the constructor. The constructor stores them and also copies
 * most of them into a second set of descriptively named fields that point at the same view
 * objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once in the constructor, so a binding describes one view tree;
 * binding a freshly inflated layout needs a new instance.
 */
public final class EditMemberBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbDobAge;

  @NonNull
  public final CheckBox cbSameAsMine;

  @NonNull
  public final CheckBox cbSubscriptionPlan;

  @NonNull
  public final ConstraintLayout clAdditionalForm;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clDob;

  /**
   * Found by id cl_root among rootView's descendants, so it is a view separate from root even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final MaterialEditText metAddress;

  @NonNull
  public final MaterialEditText metAgeMonth;

  @NonNull
  public final MaterialEditText metAgeYear;

  @NonNull
  public final MaterialEditText metFathersName;

  @NonNull
  public final MaterialEditText metFirstName;

  @NonNull
  public final MaterialEditText metLastName;

  @NonNull
  public final MaterialEditText metMothersName;

  @NonNull
  public final MaterialEditText metNidBirth;

  @NonNull
  public final MaterialEditText metPhone;

  @NonNull
  public final MaterialEditText metWeight;

  @NonNull
  public final MaterialSpinner spnDay;

  @NonNull
  public final MaterialSpinner spnGender;

  @NonNull
  public final MaterialSpinner spnMonth;

  @NonNull
  public final MaterialSpinner spnRelationship;

  @NonNull
  public final MaterialSpinner spnYear;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvEditPatientLabel;

  @NonNull
  public final TextView tvSubscriptionPlan;

  @NonNull
  public final TextView tvUploadPhotoHint;

  /**
   * Filled by a findViewById call in the constructor instead of by bind, so bind's missing-id
   * check does not cover it.
   */
  @NonNull
  public final android.widget.LinearLayout additionalFormLayout;

  /**
   * This field and the other descriptively named fields below refer to the same objects as the
   * matching short-named fields (metAddress, ivBack, spnDay and so on); updating a view through
   * either name affects the same widget.
   */
  @NonNull
  public final MaterialEditText addressField;

  @NonNull
  public final MaterialEditText ageMonthField;

  @NonNull
  public final MaterialEditText ageYearField;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView cameraIcon;

  @NonNull
  public final android.widget.TextView dateOfBirthLabel;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final android.widget.CheckBox dobAgeCheckBox;

  @NonNull
  public final MaterialEditText fathersNameField;

  @NonNull
  public final MaterialEditText firstNameField;

  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final MaterialEditText lastNameField;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final MaterialEditText mothersNameField;

  @NonNull
  public final MaterialEditText nidBirthField;

  @NonNull
  public final MaterialEditText phoneField;

  @NonNull
  public final MaterialSpinner relationshipSpinner;

  @NonNull
  public final android.widget.CheckBox sameAsMineCheckBox;

  @NonNull
  public final android.widget.CheckBox subscriptionPlanCheckBox;

  @NonNull
  public final android.widget.LinearLayout subscriptionPlanLayout;

  @NonNull
  public final MaterialEditText weightField;

  @NonNull
  public final MaterialSpinner yearSpinner;

  /**
   * The constructor takes only the views that bind verifies; the two LinearLayout fields have no
   * parameter and are looked up from root inside the body.
   */
  public EditMemberBinding(@NonNull ConstraintLayout root, @NonNull Button btnUpdate,
      @NonNull CheckBox cbDobAge, @NonNull CheckBox cbSameAsMine,
      @NonNull CheckBox cbSubscriptionPlan, @NonNull ConstraintLayout clAdditionalForm,
      @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clDob,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSubscriptionPlan,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull CircleImageView ivPhoto,
      @NonNull MaterialEditText metAddress, @NonNull MaterialEditText metAgeMonth,
      @NonNull MaterialEditText metAgeYear, @NonNull MaterialEditText metFathersName,
      @NonNull MaterialEditText metFirstName, @NonNull MaterialEditText metLastName,
      @NonNull MaterialEditText metMothersName, @NonNull MaterialEditText metNidBirth,
      @NonNull MaterialEditText metPhone, @NonNull MaterialEditText metWeight,
      @NonNull MaterialSpinner spnDay, @NonNull MaterialSpinner spnGender,
      @NonNull MaterialSpinner spnMonth, @NonNull MaterialSpinner spnRelationship,
      @NonNull MaterialSpinner spnYear, @NonNull NestedScrollView svRoot,
      @NonNull TextView tvDobTitle, @NonNull TextView tvEditPatientLabel,
      @NonNull TextView tvSubscriptionPlan, @NonNull TextView tvUploadPhotoHint) {
    this.root = root;
    this.btnUpdate = btnUpdate;
    this.cbDobAge = cbDobAge;
    this.cbSameAsMine = cbSameAsMine;
    this.cbSubscriptionPlan = cbSubscriptionPlan;
    this.clAdditionalForm = clAdditionalForm;
    this.clAge = clAge;
    this.clDob = clDob;
    this.clRoot = clRoot;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.metAddress = metAddress;
    this.metAgeMonth = metAgeMonth;
    this.metAgeYear = metAgeYear;
    this.metFathersName = metFathersName;
    this.metFirstName = metFirstName;
    this.metLastName = metLastName;
    this.metMothersName = metMothersName;
    this.metNidBirth = metNidBirth;
    this.metPhone = metPhone;
    this.metWeight = metWeight;
    this.spnDay = spnDay;
    this.spnGender = spnGender;
    this.spnMonth = spnMonth;
    this.spnRelationship = spnRelationship;
    this.spnYear = spnYear;
    this.svRoot = svRoot;
    this.tvDobTitle = tvDobTitle;
    this.tvEditPatientLabel = tvEditPatientLabel;
    this.tvSubscriptionPlan = tvSubscriptionPlan;
    this.tvUploadPhotoHint = tvUploadPhotoHint;
    // findViewById searches root and its descendants and returns null when no view has this id;
    // nothing here checks for null, so a layout without additional_form_layout leaves this field
    // null.
    this.additionalFormLayout = root.findViewById(com.alsatix.doctime.R.id.additional_form_layout);
    // Pure aliasing: no new view is created, the alias is assigned the reference that was just
    // stored under the short name.
    this.addressField = metAddress;
    this.ageMonthField = metAgeMonth;
    this.ageYearField = metAgeYear;
    this.backIcon = ivBack;
    this.cameraIcon = ivCamera;
    this.dateOfBirthLabel = tvDobTitle;
    this.daySpinner = spnDay;
    this.dobAgeCheckBox = cbDobAge;
    this.fathersNameField = metFathersName;
    this.firstNameField = metFirstName;
    this.genderSpinner = spnGender;
    this.lastNameField = metLastName;
    this.monthSpinner = spnMonth;
    this.mothersNameField = metMothersName;
    this.nidBirthField = metNidBirth;
    this.phoneField = metPhone;
    this.relationshipSpinner = spnRelationship;
    this.sameAsMineCheckBox = cbSameAsMine;
    this.subscriptionPlanCheckBox = cbSubscriptionPlan;
    // Looked up the same way as additionalFormLayout, so it is null if root has no descendant with
    // subscription_plan_layout.
    this.subscriptionPlanLayout = root.findViewById(com.alsatix.doctime.R.id.subscription_plan_layout);
    this.weightField = metWeight;
    this.yearSpinner = spnYear;
  }

  /**
   * Satisfies ViewBinding so generic code can get the top-level view; returns the same object
   * every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates fragment_edit_member and binds it in one step; the caller gets back the binding and
   * reaches the view through getRoot.
   */
  @NonNull
  public static EditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet, so attaching happens only when the flag asks for it.
    View root = inflater.inflate(LayoutIds.fragment_edit_member, parent, false);
    // parent is marked nullable, but with attachToParent true it must be non-null, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every checked id; a missing id
   * gives NullPointerException and a root of another type gives ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static EditMemberBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block is an early exit: each failed lookup breaks out of it, skipping the return
    // and falling through to the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // if both iv_back and met_phone were missing, iv_back would be reported because it is
      // checked earlier.
      id = ViewIds.btn_update;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match, which is the only failure this block handles.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = ViewIds.cb_dob_age;
      CheckBox cbDobAge = ViewBindings.findChildViewById(rootView, id);
      if (cbDobAge == null) {
        break missingId;
      }

      id = ViewIds.cb_same_as_mine;
      CheckBox cbSameAsMine = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAsMine == null) {
        break missingId;
      }

      id = ViewIds.cb_subscription_plan;
      CheckBox cbSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscriptionPlan == null) {
        break missingId;
      }

      id = ViewIds.cl_additional_form;
      ConstraintLayout clAdditionalForm = ViewBindings.findChildViewById(rootView, id);
      if (clAdditionalForm == null) {
        break missingId;
      }

      id = ViewIds.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = ViewIds.cl_dob;
      ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      // cl_dob_age is required by this check even though the resulting view is not passed to the
      // constructor or kept in any field.
      id = ViewIds.cl_dob_age;
      ConstraintLayout clDobAge = ViewBindings.findChildViewById(rootView, id);
      if (clDobAge == null) {
        break missingId;
      }

      // Like cl_dob_age, cl_form and cl_top below are only checked for presence and then dropped.
      id = ViewIds.cl_form;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = ViewIds.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds.cl_subscription_plan;
      ConstraintLayout clSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlan == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Both divider views are fetched as plain View, so only their presence is checked here.
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // All four guidelines must be present for bind to succeed, although no field holds them
      // afterwards.
      id = ViewIds.gl_horizontal_30;
      Guideline glHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal30 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_5;
      Guideline glHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal5 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal_66;
      Guideline glHorizontal66 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal66 == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = ViewIds.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // ll_save is required but not stored; the stored LinearLayout fields come from different ids
      // looked up in the constructor.
      id = ViewIds.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = ViewIds.met_address;
      MaterialEditText metAddress = ViewBindings.findChildViewById(rootView, id);
      if (metAddress == null) {
        break missingId;
      }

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

      id = ViewIds.met_fathers_name;
      MaterialEditText metFathersName = ViewBindings.findChildViewById(rootView, id);
      if (metFathersName == null) {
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

      id = ViewIds.met_mothers_name;
      MaterialEditText metMothersName = ViewBindings.findChildViewById(rootView, id);
      if (metMothersName == null) {
        break missingId;
      }

      id = ViewIds.met_nid_birth;
      MaterialEditText metNidBirth = ViewBindings.findChildViewById(rootView, id);
      if (metNidBirth == null) {
        break missingId;
      }

      id = ViewIds.met_phone;
      MaterialEditText metPhone = ViewBindings.findChildViewById(rootView, id);
      if (metPhone == null) {
        break missingId;
      }

      id = ViewIds.met_weight;
      MaterialEditText metWeight = ViewBindings.findChildViewById(rootView, id);
      if (metWeight == null) {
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

      id = ViewIds.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_edit_patient_label;
      TextView tvEditPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPatientLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_plan;
      TextView tvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlan == null) {
        break missingId;
      }

      // tv_subscription_plan_message must exist for binding to succeed, yet it gets no field,
      // unlike tv_subscription_plan just above.
      id = ViewIds.tv_subscription_plan_message;
      TextView tvSubscriptionPlanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlanMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_photo_hint;
      TextView tvUploadPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoHint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout's top-level
      // element is a ConstraintLayout.
      return new EditMemberBinding((ConstraintLayout) rootView, btnUpdate, cbDobAge, cbSameAsMine,
          cbSubscriptionPlan, clAdditionalForm, clAge, clDob, clRoot, clSubscriptionPlan, ivBack,
          ivCamera, ivPhoto, metAddress, metAgeMonth, metAgeYear, metFathersName, metFirstName,
          metLastName, metMothersName, metNidBirth, metPhone, metWeight, spnDay, spnGender,
          spnMonth, spnRelationship, spnYear, svRoot, tvDobTitle, tvEditPatientLabel,
          tvSubscriptionPlan, tvUploadPhotoHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/btn_update, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException carrying that name, so callers that catch it see
    // which layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
