/*
 * Wraps the add-family-member screen's inflated layout in an object holding typed references to
 * its views, so callers use fields instead of repeated ID lookups. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind resolves each required child in a
 * fixed order and throws if one is absent; otherwise it passes the views it found to the
 * constructor. Some views are checked in bind but not kept, such as the barriers, a guideline, the
 * scroll container and a background view, so the layout must still contain them. Once built, the
 * fields are final and getRoot returns the root the fields were found under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.arifz.materialedittext.MaterialEditText;
import xyz.arifz.materialspinner.MaterialSpinner;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is assigned once in the constructor, so an instance made through bind or inflate
 * holds only views that bind actually found.
 */
public final class AddFamilyMemberBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the view it receives to this type, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedNext;

  @NonNull
  public final CheckBox cbFamilyBenefits;

  @NonNull
  public final CheckBox cbIDoNotKnowDate;

  @NonNull
  public final MaterialEditText etAgeMonth;

  @NonNull
  public final MaterialEditText etAgeYear;

  @NonNull
  public final MaterialEditText etWeight;

  @NonNull
  public final Group groupAgeMonth;

  @NonNull
  public final Group groupDayMonthYear;

  @NonNull
  public final Group groupDobHeader;

  @NonNull
  public final Group groupHealthPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final Layer layerPhoto;

  @NonNull
  public final MaterialEditText metFirstName;

  @NonNull
  public final MaterialEditText metLastName;

  @NonNull
  public final MaterialSpinner spDay;

  @NonNull
  public final MaterialSpinner spMonth;

  @NonNull
  public final MaterialSpinner spYear;

  @NonNull
  public final MaterialSpinner spnGender;

  @NonNull
  public final MaterialSpinner spnRelationship;

  @NonNull
  public final TextView tvAddPatientLabel;

  @NonNull
  public final TextView tvDateOfBirthTitle;

  @NonNull
  public final TextView tvDobWarning;

  @NonNull
  public final TextView tvFamilyBenefits;

  @NonNull
  public final TextView tvFamilyBenefitsMessage;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvUploadPhotoHint;

  /**
   * Stores each view as given without checking it; the non-null values come from bind, which calls
   * this only after every lookup has succeeded.
   */
  public AddFamilyMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceedNext,
      @NonNull CheckBox cbFamilyBenefits, @NonNull CheckBox cbIDoNotKnowDate,
      @NonNull MaterialEditText etAgeMonth, @NonNull MaterialEditText etAgeYear,
      @NonNull MaterialEditText etWeight, @NonNull Group groupAgeMonth,
      @NonNull Group groupDayMonthYear, @NonNull Group groupDobHeader,
      @NonNull Group groupHealthPlan, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivPhoto, @NonNull Layer layerPhoto,
      @NonNull MaterialEditText metFirstName, @NonNull MaterialEditText metLastName,
      @NonNull MaterialSpinner spDay, @NonNull MaterialSpinner spMonth,
      @NonNull MaterialSpinner spYear, @NonNull MaterialSpinner spnGender,
      @NonNull MaterialSpinner spnRelationship, @NonNull TextView tvAddPatientLabel,
      @NonNull TextView tvDateOfBirthTitle, @NonNull TextView tvDobWarning,
      @NonNull TextView tvFamilyBenefits, @NonNull TextView tvFamilyBenefitsMessage,
      @NonNull TextView tvRemaining, @NonNull TextView tvUploadPhotoHint) {
    this.rootView = rootView;
    this.btnProceedNext = btnProceedNext;
    this.cbFamilyBenefits = cbFamilyBenefits;
    this.cbIDoNotKnowDate = cbIDoNotKnowDate;
    this.etAgeMonth = etAgeMonth;
    this.etAgeYear = etAgeYear;
    this.etWeight = etWeight;
    this.groupAgeMonth = groupAgeMonth;
    this.groupDayMonthYear = groupDayMonthYear;
    this.groupDobHeader = groupDobHeader;
    this.groupHealthPlan = groupHealthPlan;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.layerPhoto = layerPhoto;
    this.metFirstName = metFirstName;
    this.metLastName = metLastName;
    this.spDay = spDay;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.spnGender = spnGender;
    this.spnRelationship = spnRelationship;
    this.tvAddPatientLabel = tvAddPatientLabel;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvDobWarning = tvDobWarning;
    this.tvFamilyBenefits = tvFamilyBenefits;
    this.tvFamilyBenefitsMessage = tvFamilyBenefitsMessage;
    this.tvRemaining = tvRemaining;
    this.tvUploadPhotoHint = tvUploadPhotoHint;
  }

  /**
   * Returns the same root passed to the constructor, which for bind is the view bind was called
   * with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters from parent without adding the root to it; adding is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_ent_add_family_member, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after the optional attach, so if a required view is missing the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding for rootView, or throws NullPointerException naming the first required ID
   * not found; rootView must be this layout's ConstraintLayout root.
   */
  @NonNull
  public static AddFamilyMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below, with id still holding the ID that was not found. For example, if
    // et_weight is absent, the lookups through et_age_year succeed, id is set to et_weight, and
    // the message names that resource.
    missingId: {
      // The barriers must be present for binding to succeed, but they are only checked, never
      // stored or passed to the constructor.
      id = ViewIds.barrier_age_month;
      Barrier barrierAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (barrierAgeMonth == null) {
        break missingId;
      }

      id = ViewIds.barrier_day_month_year;
      Barrier barrierDayMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (barrierDayMonthYear == null) {
        break missingId;
      }

      id = ViewIds.barrier_fname_lname;
      Barrier barrierFnameLname = ViewBindings.findChildViewById(rootView, id);
      if (barrierFnameLname == null) {
        break missingId;
      }

      id = ViewIds.barrier_gender_relationship;
      Barrier barrierGenderRelationship = ViewBindings.findChildViewById(rootView, id);
      if (barrierGenderRelationship == null) {
        break missingId;
      }

      id = ViewIds.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      id = ViewIds.cb_family_benefits;
      CheckBox cbFamilyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cbFamilyBenefits == null) {
        break missingId;
      }

      id = ViewIds.cb_i_do_not_know_date;
      CheckBox cbIDoNotKnowDate = ViewBindings.findChildViewById(rootView, id);
      if (cbIDoNotKnowDate == null) {
        break missingId;
      }

      // cl_root is looked up as a child under rootView, separate from the root itself, and like
      // the barriers it is required but not kept.
      id = ViewIds.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = ViewIds.et_weight;
      MaterialEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The guideline is another required view that is checked and then discarded.
      id = ViewIds.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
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

      id = ViewIds.group_dob_header;
      Group groupDobHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupDobHeader == null) {
        break missingId;
      }

      id = ViewIds.group_health_plan;
      Group groupHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (groupHealthPlan == null) {
        break missingId;
      }

      // ic_edit_photo and iv_camera are checked and discarded; of the photo views, only iv_photo
      // and layer_photo become fields.
      id = ViewIds.ic_edit_photo;
      ImageView icEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icEditPhoto == null) {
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

      id = ViewIds.layer_photo;
      Layer layerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layerPhoto == null) {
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

      id = ViewIds.sp_day;
      MaterialSpinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = ViewIds.sp_month;
      MaterialSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = ViewIds.sp_year;
      MaterialSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = ViewIds.spn_gender;
      MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = ViewIds.spn_relationship;
      MaterialSpinner spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      // The scroll container is required here but not exposed as a field.
      id = ViewIds.sv_add_family_member;
      NestedScrollView svAddFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (svAddFamilyMember == null) {
        break missingId;
      }

      id = ViewIds.tv_add_patient_label;
      TextView tvAddPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPatientLabel == null) {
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

      id = ViewIds.tv_family_benefits;
      TextView tvFamilyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBenefits == null) {
        break missingId;
      }

      id = ViewIds.tv_family_benefits_message;
      TextView tvFamilyBenefitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBenefitsMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_photo_hint;
      TextView tvUploadPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoHint == null) {
        break missingId;
      }

      // view_top_bg is the last lookup, so reaching the return below means every required ID was
      // found.
      id = ViewIds.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // rootView is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new AddFamilyMemberBinding((ConstraintLayout) rootView, btnProceedNext,
          cbFamilyBenefits, cbIDoNotKnowDate, etAgeMonth, etAgeYear, etWeight, groupAgeMonth,
          groupDayMonthYear, groupDobHeader, groupHealthPlan, ivBack, ivPhoto, layerPhoto,
          metFirstName, metLastName, spDay, spMonth, spYear, spnGender, spnRelationship,
          tvAddPatientLabel, tvDateOfBirthTitle, tvDobWarning, tvFamilyBenefits,
          tvFamilyBenefitsMessage, tvRemaining, tvUploadPhotoHint);
    }
    // getResourceName turns the numeric ID back into its full resource name, in the form
    // package:type/entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always ends in this throw, so bind never returns null to its callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
