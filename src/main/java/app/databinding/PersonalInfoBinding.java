/*
 * Binds the personal information section. bind is the class's only factory, so it works on a view
 * tree that was already inflated. bind checks twenty-one required children by id, stops at the
 * first one missing and throws with its resource name; otherwise it hands the edit image and
 * nineteen label and value text views to the constructor. The constructor stores those and then
 * fills a second set of fields: most are looked up again from the root by the same ids, while the
 * phone and registration value fields reuse views already passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from img_personal_info_edit.
   */
  @NonNull
  public final ImageView editImage;

  /**
   * Filled from tv_district_label. These field names drop the tv_ and txt_ prefixes that the
   * layout ids carry.
   */
  @NonNull
  public final TextView districtLabel;

  @NonNull
  public final TextView districtValue;

  @NonNull
  public final TextView subDistrictLabel;

  @NonNull
  public final TextView subDistrictValue;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView nidLabel;

  @NonNull
  public final TextView nidValue;

  /**
   * Filled from txt_personal_information.
   */
  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Filled from txt_phone_value, while phoneLabel comes from txt_phone_number.
   */
  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView registrationLabel;

  @NonNull
  public final TextView registrationValue;

  /**
   * First of the second set of fields, which are filled in the constructor by findViewById rather
   * than through bind's checked lookups. This is the only one whose id comes from the app's
   * generated R class instead of ViewIds. bind does not check for it, so its presence is not
   * verified before construction.
   */
  @NonNull
  public final android.widget.LinearLayout districtContainer;

  /**
   * Uses the same id as districtLabel, but reaches the view through a different lookup: bind
   * searches the root's children, while this field searches from the root itself.
   */
  @NonNull
  public final android.widget.TextView tvDistrictLabel;

  @NonNull
  public final android.widget.TextView tvDistrictValue;

  @NonNull
  public final android.widget.TextView tvSubDistrictLabel;

  @NonNull
  public final android.widget.TextView tvSubDistrictValue;

  @NonNull
  public final android.widget.TextView txtDob;

  @NonNull
  public final android.widget.TextView txtDobValue;

  @NonNull
  public final android.widget.TextView txtEmail;

  @NonNull
  public final android.widget.TextView txtEmailValue;

  @NonNull
  public final android.widget.TextView txtGender;

  @NonNull
  public final android.widget.TextView txtGenderValue;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtNameValue;

  @NonNull
  public final android.widget.TextView txtNid;

  @NonNull
  public final android.widget.TextView txtNidValue;

  @NonNull
  public final android.widget.TextView txtPersonalInformation;

  @NonNull
  public final android.widget.TextView txtPhoneNumber;

  /**
   * Not looked up; it holds the same reference as phoneValue, so both final fields always name one
   * view.
   */
  @NonNull
  public final android.widget.TextView txtPhoneNumberValue;

  @NonNull
  public final android.widget.TextView txtRegistrationNumber;

  /**
   * Not looked up; it holds the same reference as registrationValue, so both final fields always
   * name one view.
   */
  @NonNull
  public final android.widget.TextView txtRegistrationNumberValue;

  /**
   * The parameters are assigned first. The second set of fields is then derived from rootView and
   * from the parameters, so rootView must be the same tree that bind searched for those lookups to
   * reach the same views.
   */
  public PersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editImage,
      @NonNull TextView districtLabel, @NonNull TextView districtValue,
      @NonNull TextView subDistrictLabel, @NonNull TextView subDistrictValue,
      @NonNull TextView dobLabel, @NonNull TextView dobValue, @NonNull TextView emailLabel,
      @NonNull TextView emailValue, @NonNull TextView genderLabel, @NonNull TextView genderValue,
      @NonNull TextView nameLabel, @NonNull TextView nameValue, @NonNull TextView nidLabel,
      @NonNull TextView nidValue, @NonNull TextView personalInfoTitle,
      @NonNull TextView phoneLabel, @NonNull TextView phoneValue,
      @NonNull TextView registrationLabel, @NonNull TextView registrationValue) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.districtLabel = districtLabel;
    this.districtValue = districtValue;
    this.subDistrictLabel = subDistrictLabel;
    this.subDistrictValue = subDistrictValue;
    this.dobLabel = dobLabel;
    this.dobValue = dobValue;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.nidLabel = nidLabel;
    this.nidValue = nidValue;
    this.personalInfoTitle = personalInfoTitle;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.registrationLabel = registrationLabel;
    this.registrationValue = registrationValue;
    // Searched from rootView, the ConstraintLayout passed in, so these lookups cover the root
    // itself and all of its descendants.
    this.districtContainer = rootView.findViewById(com.alsatix.doctime.R.id.district_container);
    this.tvDistrictLabel = rootView.findViewById(ViewIds.tv_district_label);
    this.tvDistrictValue = rootView.findViewById(ViewIds.tv_district_value);
    this.tvSubDistrictLabel = rootView.findViewById(ViewIds.tv_sub_district_label);
    this.tvSubDistrictValue = rootView.findViewById(ViewIds.tv_sub_district_value);
    // txt_dob here is the same id bind used for dobLabel. The txt_ fields that follow pair with
    // the label and value parameters in the same way.
    this.txtDob = rootView.findViewById(ViewIds.txt_dob);
    this.txtDobValue = rootView.findViewById(ViewIds.txt_dob_value);
    this.txtEmail = rootView.findViewById(ViewIds.txt_email);
    this.txtEmailValue = rootView.findViewById(ViewIds.txt_email_value);
    this.txtGender = rootView.findViewById(ViewIds.txt_gender);
    this.txtGenderValue = rootView.findViewById(ViewIds.txt_gender_value);
    this.txtName = rootView.findViewById(ViewIds.txt_name);
    this.txtNameValue = rootView.findViewById(ViewIds.txt_name_value);
    this.txtNid = rootView.findViewById(ViewIds.txt_nid);
    this.txtNidValue = rootView.findViewById(ViewIds.txt_nid_value);
    this.txtPersonalInformation = rootView.findViewById(ViewIds.txt_personal_information);
    this.txtPhoneNumber = rootView.findViewById(ViewIds.txt_phone_number);
    // Reuses the parameter instead of searching, so this field equals phoneValue, which bind found
    // under txt_phone_value.
    this.txtPhoneNumberValue = phoneValue;
    this.txtRegistrationNumber = rootView.findViewById(ViewIds.txt_registration_number);
    // Reuses registrationValue, which bind found under txt_registration_value, instead of doing a
    // second lookup.
    this.txtRegistrationNumberValue = registrationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate step in this class, so the caller creates the view and decides where it is
   * attached before calling bind.
   */
  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = ViewIds.img_personal_info_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      // personal_information_root must be present but is not passed on. The root given to the
      // constructor is rootView itself, cast below.
      id = ViewIds.personal_information_root;
      ConstraintLayout personalInformationRoot = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationRoot == null) {
        break missingId;
      }

      id = ViewIds.tv_district_label;
      TextView districtLabel = ViewBindings.findChildViewById(rootView, id);
      if (districtLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_district_value;
      TextView districtValue = ViewBindings.findChildViewById(rootView, id);
      if (districtValue == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_district_label;
      TextView subDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_district_value;
      TextView subDistrictValue = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictValue == null) {
        break missingId;
      }

      id = ViewIds.txt_dob;
      TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_dob_value;
      TextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

      id = ViewIds.txt_email;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = ViewIds.txt_gender;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_gender_value;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = ViewIds.txt_name;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = ViewIds.txt_nid;
      TextView nidLabel = ViewBindings.findChildViewById(rootView, id);
      if (nidLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_nid_value;
      TextView nidValue = ViewBindings.findChildViewById(rootView, id);
      if (nidValue == null) {
        break missingId;
      }

      id = ViewIds.txt_personal_information;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_phone_number;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // The id is txt_phone_value, while the constructor's txtPhoneNumber field uses
      // txt_phone_number, which is phoneLabel's id.
      id = ViewIds.txt_phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = ViewIds.txt_registration_number;
      TextView registrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_registration_value;
      TextView registrationValue = ViewBindings.findChildViewById(rootView, id);
      if (registrationValue == null) {
        break missingId;
      }

      // Nineteen of the arguments are TextViews, so their order must match the constructor's
      // parameters exactly. A swap would still compile but put labels and values in the wrong
      // fields. The cast requires a ConstraintLayout root.
      return new PersonalInfoBinding((ConstraintLayout) rootView, editImage, districtLabel,
          districtValue, subDistrictLabel, subDistrictValue, dobLabel, dobValue, emailLabel,
          emailValue, genderLabel, genderValue, nameLabel, nameValue, nidLabel, nidValue,
          personalInfoTitle, phoneLabel, phoneValue, registrationLabel, registrationValue);
    }
    // For example, if only txt_email_value is absent, nine lookups succeed first and id equals
    // ViewIds.txt_email_value when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
