/*
 * Gives typed access to the views of the fragment_add_patient layout: text fields, spinners, check
 * boxes, nested sections and three included sub-layouts. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by ID, wraps each included sub-layout in its own
 * binding class, and builds the object through the constructor. If any required child is absent,
 * bind stops with a NullPointerException naming that ID, so no partially filled instance is ever
 * returned. The instance only holds references, and getRoot returns the top ConstraintLayout that
 * all the other fields sit under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

/**
 * Implementing ViewBinding lets code that works with any binding call getRoot without knowing this
 * type. Every field is final and is assigned once, in the constructor.
 */
public final class AddPatientBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts the view it receives to this type, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not the raw included view but a nested binding built from the child found under
   * attachments_layout, so that include's own children are reached through this object.
   */
  @NonNull
  public final AttachPhotoBinding attachmentsBinding;

  @NonNull
  public final Button btnProceedNext;

  @NonNull
  public final CheckBox cbDobAge;

  @NonNull
  public final CheckBox cbFamilyBenefits;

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

  @NonNull
  public final ConstraintLayout clHealthPlan;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final MaterialEditText etAddress;

  /**
   * Typed with the fully qualified MaterialEditText from a separate package, not the custom one
   * imported at the top. The two height fields use the same type, so their methods can differ from
   * those of the other text fields.
   */
  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etContactNumber;

  @NonNull
  public final MaterialEditText etFathersName;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etHeightFeet;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etHeightInch;

  @NonNull
  public final MaterialEditText etMothersName;

  @NonNull
  public final MaterialEditText etNidBirth;

  @NonNull
  public final MaterialEditText etPhone;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it applies to every view it
   * references.
   */
  @NonNull
  public final Group groupHeight;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * Nested binding for the included layout found under layout_expert_selection, built in bind
   * after that view's presence is checked.
   */
  @NonNull
  public final ExpertSelectionBinding layoutExpertSelection;

  @NonNull
  public final MaterialEditText metAgeMonth;

  @NonNull
  public final MaterialEditText metAgeYear;

  @NonNull
  public final MaterialEditText metFirstName;

  @NonNull
  public final MaterialEditText metLastName;

  @NonNull
  public final MaterialEditText metWeight;

  @NonNull
  public final ScrollView scrollView;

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
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSubscriptionPlan;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds a PrescriptionItemBinding made from the view with ID view_download, not that view
   * itself.
   */
  @NonNull
  public final PrescriptionItemBinding viewDownload;

  /**
   * Only stores the references; it performs no lookups and no null checks, so bind is the path
   * that guarantees every argument came from the same inflated tree.
   */
  public AddPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachPhotoBinding attachmentsBinding, @NonNull Button btnProceedNext,
      @NonNull CheckBox cbDobAge, @NonNull CheckBox cbFamilyBenefits,
      @NonNull CheckBox cbSameAsMine, @NonNull CheckBox cbSubscriptionPlan,
      @NonNull ConstraintLayout clAdditionalForm, @NonNull ConstraintLayout clAge,
      @NonNull ConstraintLayout clDob, @NonNull ConstraintLayout clHealthPlan,
      @NonNull ConstraintLayout clSubscriptionPlan, @NonNull MaterialEditText etAddress,
      @NonNull xyz.arifz.materialedittext.MaterialEditText etContactNumber,
      @NonNull MaterialEditText etFathersName,
      @NonNull xyz.arifz.materialedittext.MaterialEditText etHeightFeet,
      @NonNull xyz.arifz.materialedittext.MaterialEditText etHeightInch,
      @NonNull MaterialEditText etMothersName, @NonNull MaterialEditText etNidBirth,
      @NonNull MaterialEditText etPhone, @NonNull Group groupHeight,
      @NonNull ImageView imgBackButton, @NonNull ExpertSelectionBinding layoutExpertSelection,
      @NonNull MaterialEditText metAgeMonth, @NonNull MaterialEditText metAgeYear,
      @NonNull MaterialEditText metFirstName, @NonNull MaterialEditText metLastName,
      @NonNull MaterialEditText metWeight, @NonNull ScrollView scrollView,
      @NonNull MaterialSpinner spnDay, @NonNull MaterialSpinner spnGender,
      @NonNull MaterialSpinner spnMonth, @NonNull MaterialSpinner spnRelationship,
      @NonNull MaterialSpinner spnYear, @NonNull TextView tvDobTitle, @NonNull TextView tvRemaining,
      @NonNull TextView tvSubscriptionPlan, @NonNull TextView txtTitle,
      @NonNull PrescriptionItemBinding viewDownload) {
    this.rootView = rootView;
    this.attachmentsBinding = attachmentsBinding;
    this.btnProceedNext = btnProceedNext;
    this.cbDobAge = cbDobAge;
    this.cbFamilyBenefits = cbFamilyBenefits;
    this.cbSameAsMine = cbSameAsMine;
    this.cbSubscriptionPlan = cbSubscriptionPlan;
    this.clAdditionalForm = clAdditionalForm;
    this.clAge = clAge;
    this.clDob = clDob;
    this.clHealthPlan = clHealthPlan;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.etAddress = etAddress;
    this.etContactNumber = etContactNumber;
    this.etFathersName = etFathersName;
    this.etHeightFeet = etHeightFeet;
    this.etHeightInch = etHeightInch;
    this.etMothersName = etMothersName;
    this.etNidBirth = etNidBirth;
    this.etPhone = etPhone;
    this.groupHeight = groupHeight;
    this.imgBackButton = imgBackButton;
    this.layoutExpertSelection = layoutExpertSelection;
    this.metAgeMonth = metAgeMonth;
    this.metAgeYear = metAgeYear;
    this.metFirstName = metFirstName;
    this.metLastName = metLastName;
    this.metWeight = metWeight;
    this.scrollView = scrollView;
    this.spnDay = spnDay;
    this.spnGender = spnGender;
    this.spnMonth = spnMonth;
    this.spnRelationship = spnRelationship;
    this.spnYear = spnYear;
    this.tvDobTitle = tvDobTitle;
    this.tvRemaining = tvRemaining;
    this.tvSubscriptionPlan = tvSubscriptionPlan;
    this.txtTitle = txtTitle;
    this.viewDownload = viewDownload;
  }

  /**
   * Returns the stored ConstraintLayout; it is the whole inflated tree, and every other field
   * refers to something beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_add_patient and binds it; attachToParent decides only whether the new root
   * is added to parent.
   */
  @NonNull
  public static AddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the inflater use parent to build layout params for the root,
    // but it returns the root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_patient, parent, false);
    // Attaching happens before bind runs, so if a required child is missing, the exception is
    // thrown after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The view must be a ConstraintLayout containing every
   * ID checked below; otherwise an exception is thrown rather than a partial binding returned.
   */
  @NonNull
  public static AddPatientBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out of it, skipping the
    // return and reaching the error code below with id still holding the ID that failed. Example:
    // if cb_dob_age is absent, id was last set to R.id.cb_dob_age, so the message names that
    // resource.
    missingId: {
      id = R.id.attachments_layout;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // ID. The lookup order only decides which missing ID is reported first.
      View attachments_layout = ViewBindings.findChildViewById(rootView, id);
      if (attachments_layout == null) {
        break missingId;
      }
      // The include's root is passed to its own binding class, so the field exposes that nested
      // layout's children rather than a plain View.
      AttachPhotoBinding attachmentsBinding = AttachPhotoBinding.bind(attachments_layout);

      id = R.id.bar_gen_rel;
      // A Barrier only positions other views. It is looked up so that the layout must contain it,
      // but no field keeps it.
      Barrier barGenRel = ViewBindings.findChildViewById(rootView, id);
      if (barGenRel == null) {
        break missingId;
      }

      id = R.id.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      id = R.id.cb_dob_age;
      CheckBox cbDobAge = ViewBindings.findChildViewById(rootView, id);
      if (cbDobAge == null) {
        break missingId;
      }

      id = R.id.cb_family_benefits;
      CheckBox cbFamilyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cbFamilyBenefits == null) {
        break missingId;
      }

      id = R.id.cb_same_as_mine;
      CheckBox cbSameAsMine = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAsMine == null) {
        break missingId;
      }

      id = R.id.cb_subscription_plan;
      CheckBox cbSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.cl_additional_form;
      ConstraintLayout clAdditionalForm = ViewBindings.findChildViewById(rootView, id);
      if (clAdditionalForm == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_dob;
      ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      // cl_dob_age, cl_form and cl_root must exist, but none of them is passed to the constructor,
      // so callers cannot reach them through this binding.
      id = R.id.cl_dob_age;
      ConstraintLayout clDobAge = ViewBindings.findChildViewById(rootView, id);
      if (clDobAge == null) {
        break missingId;
      }

      id = R.id.cl_form;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.cl_health_plan;
      ConstraintLayout clHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (clHealthPlan == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_subscription_plan;
      ConstraintLayout clSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlan == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_address;
      MaterialEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      // findChildViewById is generic, so the declared variable type drives the cast. A view of a
      // different class under this ID throws ClassCastException here.
      xyz.arifz.materialedittext.MaterialEditText etContactNumber = ViewBindings
          .findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_fathers_name;
      MaterialEditText etFathersName = ViewBindings.findChildViewById(rootView, id);
      if (etFathersName == null) {
        break missingId;
      }

      id = R.id.et_height_feet;
      xyz.arifz.materialedittext.MaterialEditText etHeightFeet = ViewBindings
          .findChildViewById(rootView, id);
      if (etHeightFeet == null) {
        break missingId;
      }

      id = R.id.et_height_inch;
      xyz.arifz.materialedittext.MaterialEditText etHeightInch = ViewBindings
          .findChildViewById(rootView, id);
      if (etHeightInch == null) {
        break missingId;
      }

      id = R.id.et_mothers_name;
      MaterialEditText etMothersName = ViewBindings.findChildViewById(rootView, id);
      if (etMothersName == null) {
        break missingId;
      }

      id = R.id.et_nid_birth;
      MaterialEditText etNidBirth = ViewBindings.findChildViewById(rootView, id);
      if (etNidBirth == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MaterialEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The guidelines gl_horizontal_30, gl_horizontal_5, gl_horizontal_50 and gl_horizontal_66
      // must all be present; none of them is stored.
      id = R.id.gl_horizontal_30;
      Guideline glHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal30 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_5;
      Guideline glHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal5 == null) {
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

      // Unlike the guidelines, this Group is passed on to the constructor as groupHeight.
      id = R.id.group_height;
      Group groupHeight = ViewBindings.findChildViewById(rootView, id);
      if (groupHeight == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.layout_expert_selection;
      // Looked up as a plain View first and wrapped by ExpertSelectionBinding.bind only after the
      // null check, so a missing include is reported under this ID.
      View layoutExpertSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertSelection == null) {
        break missingId;
      }
      ExpertSelectionBinding layoutExpertSelectionBinding = ExpertSelectionBinding
          .bind(layoutExpertSelection);

      // layout_top and ll_save are presence checks only; no constructor argument receives them.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_age_month;
      MaterialEditText metAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (metAgeMonth == null) {
        break missingId;
      }

      id = R.id.met_age_year;
      MaterialEditText metAgeYear = ViewBindings.findChildViewById(rootView, id);
      if (metAgeYear == null) {
        break missingId;
      }

      id = R.id.met_first_name;
      MaterialEditText metFirstName = ViewBindings.findChildViewById(rootView, id);
      if (metFirstName == null) {
        break missingId;
      }

      id = R.id.met_last_name;
      MaterialEditText metLastName = ViewBindings.findChildViewById(rootView, id);
      if (metLastName == null) {
        break missingId;
      }

      id = R.id.met_weight;
      MaterialEditText metWeight = ViewBindings.findChildViewById(rootView, id);
      if (metWeight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spn_day;
      MaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
      if (spnDay == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.spn_month;
      MaterialSpinner spnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnMonth == null) {
        break missingId;
      }

      id = R.id.spn_relationship;
      MaterialSpinner spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      id = R.id.spn_year;
      MaterialSpinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      // tv_family_benefits, tv_family_benefits_message, tv_label_height and
      // tv_subscription_plan_message are required but not kept, while tv_remaining and
      // tv_subscription_plan in between them are.
      id = R.id.tv_family_benefits;
      TextView tvFamilyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBenefits == null) {
        break missingId;
      }

      id = R.id.tv_family_benefits_message;
      TextView tvFamilyBenefitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBenefitsMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_height;
      TextView tvLabelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHeight == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_subscription_plan;
      TextView tvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.tv_subscription_plan_message;
      TextView tvSubscriptionPlanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlanMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_download;
      // Same pattern as the other includes: the presence check comes first, then the nested
      // PrescriptionItemBinding wraps the view that was found.
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      PrescriptionItemBinding viewDownloadBinding = PrescriptionItemBinding.bind(viewDownload);

      // The cast assumes the root itself is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found. The arguments must follow the
      // constructor's parameter order exactly.
      return new AddPatientBinding((ConstraintLayout) rootView, attachmentsBinding, btnProceedNext,
          cbDobAge, cbFamilyBenefits, cbSameAsMine, cbSubscriptionPlan, clAdditionalForm, clAge,
          clDob, clHealthPlan, clSubscriptionPlan, etAddress, etContactNumber, etFathersName,
          etHeightFeet, etHeightInch, etMothersName, etNidBirth, etPhone, groupHeight, imgBackButton,
          layoutExpertSelectionBinding, metAgeMonth, metAgeYear, metFirstName, metLastName,
          metWeight, scrollView, spnDay, spnGender, spnMonth, spnRelationship, spnYear,
          tvDobTitle, tvRemaining, tvSubscriptionPlan, txtTitle, viewDownloadBinding);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, for example one ending in id/cb_dob_age.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view this binding needs therefore fails as soon as bind runs, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
