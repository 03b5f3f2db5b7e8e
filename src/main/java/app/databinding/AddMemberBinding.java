/*
 * Holds typed references to the add-member form's views so callers can reach them without repeated
 * id lookups. inflate builds the fragment_add_member layout and hands its root to bind. bind looks
 * up each required child by id, stops at the first one that is missing and throws a
 * NullPointerException naming it; otherwise it passes the found views to the constructor. The
 * constructor stores them and makes one extra lookup of its own, and getRoot returns the
 * ConstraintLayout at the top of the tree. The set of fields is fixed once an instance is built.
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

public final class AddMemberBinding implements ViewBinding {
  /**
   * Top of the inflated tree, the same view bind received; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox dobAgeCheckBox;

  @NonNull
  public final CheckBox sameAsMineCheckBox;

  @NonNull
  public final CheckBox subscriptionPlanCheckBox;

  @NonNull
  public final ConstraintLayout additionalFormLayout;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final ConstraintLayout dobLayout;

  /**
   * A child with id cl_root found below root, distinct from root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout subscriptionPlanLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final CircleImageView photoImage;

  @NonNull
  public final MaterialEditText addressInput;

  @NonNull
  public final MaterialEditText ageMonthInput;

  @NonNull
  public final MaterialEditText ageYearInput;

  @NonNull
  public final MaterialEditText fathersNameInput;

  @NonNull
  public final MaterialEditText firstNameInput;

  @NonNull
  public final MaterialEditText lastNameInput;

  @NonNull
  public final MaterialEditText mothersNameInput;

  @NonNull
  public final MaterialEditText nidBirthInput;

  @NonNull
  public final MaterialEditText phoneInput;

  @NonNull
  public final MaterialEditText weightInput;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView addPatientLabel;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView subscriptionPlanTitle;

  @NonNull
  public final TextView subscriptionPlanMessage;

  @NonNull
  public final TextView uploadPhotoHint;

  /**
   * The only field not passed to the constructor: the constructor looks it up under root by its
   * own id, and bind does not check for it beforehand.
   */
  @NonNull
  public final android.widget.LinearLayout subscriptionPlanTitleLayout;

  /**
   * Expects views already found by bind and assigns each parameter to the field of the same name.
   * Callers building it directly must pass views in exactly this order, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  public AddMemberBinding(@NonNull ConstraintLayout root, @NonNull Button saveButton,
      @NonNull CheckBox dobAgeCheckBox, @NonNull CheckBox sameAsMineCheckBox,
      @NonNull CheckBox subscriptionPlanCheckBox, @NonNull ConstraintLayout additionalFormLayout,
      @NonNull ConstraintLayout ageLayout, @NonNull ConstraintLayout dobLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout subscriptionPlanLayout,
      @NonNull ImageView backImage, @NonNull ImageView cameraImage,
      @NonNull CircleImageView photoImage, @NonNull MaterialEditText addressInput,
      @NonNull MaterialEditText ageMonthInput, @NonNull MaterialEditText ageYearInput,
      @NonNull MaterialEditText fathersNameInput, @NonNull MaterialEditText firstNameInput,
      @NonNull MaterialEditText lastNameInput, @NonNull MaterialEditText mothersNameInput,
      @NonNull MaterialEditText nidBirthInput, @NonNull MaterialEditText phoneInput,
      @NonNull MaterialEditText weightInput, @NonNull MaterialSpinner daySpinner,
      @NonNull MaterialSpinner genderSpinner, @NonNull MaterialSpinner monthSpinner,
      @NonNull MaterialSpinner relationshipSpinner, @NonNull MaterialSpinner yearSpinner,
      @NonNull NestedScrollView scrollView, @NonNull TextView addPatientLabel,
      @NonNull TextView dobTitle, @NonNull TextView subscriptionPlanTitle,
      @NonNull TextView subscriptionPlanMessage, @NonNull TextView uploadPhotoHint) {
    this.root = root;
    this.saveButton = saveButton;
    this.dobAgeCheckBox = dobAgeCheckBox;
    this.sameAsMineCheckBox = sameAsMineCheckBox;
    this.subscriptionPlanCheckBox = subscriptionPlanCheckBox;
    this.additionalFormLayout = additionalFormLayout;
    this.ageLayout = ageLayout;
    this.dobLayout = dobLayout;
    this.rootLayout = rootLayout;
    this.subscriptionPlanLayout = subscriptionPlanLayout;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.photoImage = photoImage;
    this.addressInput = addressInput;
    this.ageMonthInput = ageMonthInput;
    this.ageYearInput = ageYearInput;
    this.fathersNameInput = fathersNameInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.mothersNameInput = mothersNameInput;
    this.nidBirthInput = nidBirthInput;
    this.phoneInput = phoneInput;
    this.weightInput = weightInput;
    this.daySpinner = daySpinner;
    this.genderSpinner = genderSpinner;
    this.monthSpinner = monthSpinner;
    this.relationshipSpinner = relationshipSpinner;
    this.yearSpinner = yearSpinner;
    this.scrollView = scrollView;
    this.addPatientLabel = addPatientLabel;
    this.dobTitle = dobTitle;
    this.subscriptionPlanTitle = subscriptionPlanTitle;
    this.subscriptionPlanMessage = subscriptionPlanMessage;
    this.uploadPhotoHint = uploadPhotoHint;
    // Runs after the parameters are stored and searches under root; findViewById returns null when
    // no view carries that id.
    this.subscriptionPlanTitleLayout = root.findViewById(com.alsatix.doctime.R.id.subscription_plan_title_layout);
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates fragment_add_member and binds it; the binding's root is the new layout whether or not
   * it was attached to parent.
   */
  @NonNull
  public static AddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the layout root
    // rather than the parent, which is what bind needs; parent, when given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(LayoutIds.fragment_add_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // The view is already added to parent at this point, so if bind throws for a missing child,
    // the inflated layout stays attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, cast at the end, and must contain every id checked below,
   * whether or not that view ends up in a field; otherwise this method throws rather than
   * returning null.
   */
  @NonNull
  public static AddMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id still holding the id whose lookup just failed.
    missingId: {
      // Setting id before each lookup is what lets the error message name the failing view; a
      // lookup added without this step would report the previous id instead.
      id = ViewIds.btn_save;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than giving null.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.cb_dob_age;
      CheckBox dobAgeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dobAgeCheckBox == null) {
        break missingId;
      }

      // For example, if the layout has btn_save and cb_dob_age but no cb_same_as_mine, this lookup
      // returns null and id stays ViewIds.cb_same_as_mine. The exception message then ends with
      // that entry's resource name.
      id = ViewIds.cb_same_as_mine;
      CheckBox sameAsMineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sameAsMineCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cb_subscription_plan;
      CheckBox subscriptionPlanCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cl_additional_form;
      ConstraintLayout additionalFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalFormLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_age;
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_dob;
      ConstraintLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      // cl_dob_age must be present for bind to succeed even though the constructor does not take
      // it; the same holds for cl_form, cl_top, both dividers, the four guidelines and ll_save
      // further down.
      id = ViewIds.cl_dob_age;
      ConstraintLayout dobAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobAgeLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_form;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_root;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_subscription_plan;
      ConstraintLayout subscriptionPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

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
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.iv_camera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = ViewIds.iv_photo;
      // The view under iv_photo must be a CircleImageView, not just any ImageView, for this
      // assignment to succeed.
      CircleImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ViewIds.ll_save;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = ViewIds.met_address;
      MaterialEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ViewIds.met_age_month;
      MaterialEditText ageMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (ageMonthInput == null) {
        break missingId;
      }

      id = ViewIds.met_age_year;
      MaterialEditText ageYearInput = ViewBindings.findChildViewById(rootView, id);
      if (ageYearInput == null) {
        break missingId;
      }

      id = ViewIds.met_fathers_name;
      MaterialEditText fathersNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fathersNameInput == null) {
        break missingId;
      }

      id = ViewIds.met_first_name;
      MaterialEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = ViewIds.met_last_name;
      MaterialEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = ViewIds.met_mothers_name;
      MaterialEditText mothersNameInput = ViewBindings.findChildViewById(rootView, id);
      if (mothersNameInput == null) {
        break missingId;
      }

      id = ViewIds.met_nid_birth;
      MaterialEditText nidBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (nidBirthInput == null) {
        break missingId;
      }

      id = ViewIds.met_phone;
      MaterialEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.met_weight;
      MaterialEditText weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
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

      id = ViewIds.sv_root;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_add_patient_label;
      TextView addPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPatientLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_title;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_plan;
      TextView subscriptionPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_plan_message;
      TextView subscriptionPlanMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_photo_hint;
      TextView uploadPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if rootView is some other layout type, and the argument order here must track the
      // constructor's parameter order.
      return new AddMemberBinding((ConstraintLayout) rootView, saveButton, dobAgeCheckBox,
          sameAsMineCheckBox, subscriptionPlanCheckBox, additionalFormLayout, ageLayout, dobLayout,
          rootLayout, subscriptionPlanLayout, backImage, cameraImage, photoImage, addressInput,
          ageMonthInput, ageYearInput, fathersNameInput, firstNameInput, lastNameInput,
          mothersNameInput, nidBirthInput, phoneInput, weightInput, daySpinner, genderSpinner,
          monthSpinner, relationshipSpinner, yearSpinner, scrollView, addPatientLabel, dobTitle,
          subscriptionPlanTitle, subscriptionPlanMessage, uploadPhotoHint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is the only signal bind gives for a missing view; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
