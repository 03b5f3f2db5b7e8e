/*
 * Binds the views of a patient form layout to typed fields from a root that is already inflated;
 * bind is the entry point shown. bind requires a fixed list of child ids, stops at the first id
 * with no view and throws a NullPointerException with that id's resource name. Otherwise it casts
 * the root to ConstraintLayout and passes the found views to the constructor. The constructor
 * stores them, fills eight second fields that point at the same objects as their pairs, and fills
 * fourteen more fields by calling findViewById on the root again. An included height and weight
 * layout is exposed as a nested HeightWeightBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import xyz.arifz.materialedittext.MaterialEditText;
import xyz.arifz.materialspinner.MaterialSpinner;

import app.resources2.ViewIds;

public final class LayoutPatientForm2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbDoNotKnowDate;

  @NonNull
  public final ChipGroup bloodGroups;

  @NonNull
  public final MaterialEditText ageMonth;

  @NonNull
  public final MaterialEditText ageYear;

  @NonNull
  public final MaterialEditText customProfession;
  /**
   * Holds the same object as customProfession, copied from it in the constructor; it has no lookup
   * of its own.
   */
  public final MaterialEditText etCustomProfession;

  @NonNull
  public final MaterialEditText emailAddress;

  @NonNull
  public final MaterialEditText name;

  @NonNull
  public final MaterialEditText phoneNumber;

  @NonNull
  public final Group ageMonthGroup;
  /**
   * Holds the same Group object as ageMonthGroup, so a visibility change made through either name
   * affects the same views.
   */
  public final Group groupAgeMonth;

  @NonNull
  public final Group dayMonthYearGroup;
  /**
   * Holds the same Group object as dayMonthYearGroup, assigned from it in the constructor.
   */
  public final Group groupDayMonthYear;

  /**
   * Nested binding built from the included height and weight layout, not a single view.
   */
  @NonNull
  public final HeightWeightBinding heightWeightLayout;

  @NonNull
  public final AppCompatRadioButton femaleRadio;

  @NonNull
  public final AppCompatRadioButton maleRadio;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final MaterialSpinner districtSpinner;
  /**
   * Holds the same spinner object as districtSpinner; both names reach the sp_district view.
   */
  public final MaterialSpinner spDistrict;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final MaterialSpinner occupationSpinner;
  /**
   * Holds the same spinner object as occupationSpinner; both names reach the sp_occupation view.
   */
  public final MaterialSpinner spOccupation;

  @NonNull
  public final MaterialSpinner relationshipSpinner;

  @NonNull
  public final MaterialSpinner subDistrictSpinner;

  @NonNull
  public final MaterialSpinner unionSpinner;

  @NonNull
  public final MaterialSpinner yearSpinner;

  @NonNull
  public final TextView bloodGroupLabel;
  /**
   * Holds the same TextView as bloodGroupLabel, the view with id tv_blood_group.
   */
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView dateOfBirthTitle;
  /**
   * Holds the same TextView as dateOfBirthTitle, the view with id tv_date_of_birth_title.
   */
  public final TextView tvDateOfBirthTitle;

  @NonNull
  public final TextView genderTitle;
  /**
   * Holds the same TextView as genderTitle, the view with id tv_title_gender.
   */
  public final TextView tvTitleGender;

  /**
   * The constructor fills this field and the thirteen below it by calling findViewById on the root
   * rather than from parameters. Each uses an id that bind also requires. For example,
   * cb_i_do_not_know_date backs both cbDoNotKnowDate and this field. If the constructor is called
   * directly with a root lacking one of these ids, the matching field holds null.
   */
  @NonNull
  public final android.widget.CheckBox cbIDoNotKnowDate;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etAgeMonth;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etAgeYear;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etEmailAddress;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etName;

  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText etPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbFemale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbMale;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spDay;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spMonth;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spRelationship;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spSubDistrict;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spUnion;

  @NonNull
  public final xyz.arifz.materialspinner.MaterialSpinner spYear;

  /**
   * Takes the root plus 24 child bindings. The alias fields and the fields that are looked up
   * again are derived from these parameters and from the root's view tree, so the constructor
   * needs no other input.
   */
  public LayoutPatientForm2Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDoNotKnowDate,
      @NonNull ChipGroup bloodGroups, @NonNull MaterialEditText ageMonth,
      @NonNull MaterialEditText ageYear, @NonNull MaterialEditText customProfession,
      @NonNull MaterialEditText emailAddress, @NonNull MaterialEditText name,
      @NonNull MaterialEditText phoneNumber, @NonNull Group ageMonthGroup,
      @NonNull Group dayMonthYearGroup, @NonNull HeightWeightBinding heightWeightLayout,
      @NonNull AppCompatRadioButton femaleRadio, @NonNull AppCompatRadioButton maleRadio,
      @NonNull MaterialSpinner daySpinner, @NonNull MaterialSpinner districtSpinner,
      @NonNull MaterialSpinner monthSpinner, @NonNull MaterialSpinner occupationSpinner,
      @NonNull MaterialSpinner relationshipSpinner, @NonNull MaterialSpinner subDistrictSpinner,
      @NonNull MaterialSpinner unionSpinner, @NonNull MaterialSpinner yearSpinner,
      @NonNull TextView bloodGroupLabel, @NonNull TextView dateOfBirthTitle,
      @NonNull TextView genderTitle) {
    this.root = rootView;
    this.cbDoNotKnowDate = cbDoNotKnowDate;
    this.bloodGroups = bloodGroups;
    this.ageMonth = ageMonth;
    this.ageYear = ageYear;
    this.customProfession = customProfession;
    // Each alias reads the field assigned just before it, so it must stay after its pair; the two
    // names then refer to one object.
    this.etCustomProfession = this.customProfession;
    this.emailAddress = emailAddress;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.ageMonthGroup = ageMonthGroup;
    this.groupAgeMonth = this.ageMonthGroup;
    this.dayMonthYearGroup = dayMonthYearGroup;
    this.groupDayMonthYear = this.dayMonthYearGroup;
    this.heightWeightLayout = heightWeightLayout;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.daySpinner = daySpinner;
    this.districtSpinner = districtSpinner;
    this.spDistrict = this.districtSpinner;
    this.monthSpinner = monthSpinner;
    this.occupationSpinner = occupationSpinner;
    this.spOccupation = this.occupationSpinner;
    this.relationshipSpinner = relationshipSpinner;
    this.subDistrictSpinner = subDistrictSpinner;
    this.unionSpinner = unionSpinner;
    this.yearSpinner = yearSpinner;
    this.bloodGroupLabel = bloodGroupLabel;
    this.tvBloodGroup = this.bloodGroupLabel;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.tvDateOfBirthTitle = this.dateOfBirthTitle;
    this.genderTitle = genderTitle;
    this.tvTitleGender = this.genderTitle;
    // findViewById searches the root and its descendants and returns null when the id is absent; a
    // null result is stored as is.
    this.cbIDoNotKnowDate = rootView.findViewById(ViewIds.cb_i_do_not_know_date);
    this.etAgeMonth = rootView.findViewById(ViewIds.et_age_month);
    this.etAgeYear = rootView.findViewById(ViewIds.et_age_year);
    this.etEmailAddress = rootView.findViewById(ViewIds.et_email_address);
    this.etName = rootView.findViewById(ViewIds.et_name);
    this.etPhoneNumber = rootView.findViewById(ViewIds.et_phone_number);
    this.rbFemale = rootView.findViewById(ViewIds.rb_female);
    this.rbMale = rootView.findViewById(ViewIds.rb_male);
    this.spDay = rootView.findViewById(ViewIds.sp_day);
    this.spMonth = rootView.findViewById(ViewIds.sp_month);
    this.spRelationship = rootView.findViewById(ViewIds.sp_relationship);
    this.spSubDistrict = rootView.findViewById(ViewIds.sp_sub_district);
    // spUnion is the id's name exactly as it stands in ViewIds, unlike the snake case of its
    // neighbours; bind requires the same id for unionSpinner.
    this.spUnion = rootView.findViewById(ViewIds.spUnion);
    this.spYear = rootView.findViewById(ViewIds.sp_year);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPatientForm2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break skips the remaining lookups and the constructor call and lands on the throw
    // below, with id naming the view that was absent. The lookups run in the order written, 27 in
    // all. Example: if et_name is absent, it is the id reported, even when later ids such as
    // sp_day are also missing.
    missingId: {
      id = ViewIds.cb_i_do_not_know_date;
      CheckBox cbDoNotKnowDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotKnowDate == null) {
        break missingId;
      }

      id = ViewIds.cg_blood_group;
      ChipGroup bloodGroups = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroups == null) {
        break missingId;
      }

      id = ViewIds.et_age_month;
      MaterialEditText ageMonth = ViewBindings.findChildViewById(rootView, id);
      if (ageMonth == null) {
        break missingId;
      }

      id = ViewIds.et_age_year;
      MaterialEditText ageYear = ViewBindings.findChildViewById(rootView, id);
      if (ageYear == null) {
        break missingId;
      }

      id = ViewIds.et_custom_profession;
      MaterialEditText customProfession = ViewBindings.findChildViewById(rootView, id);
      if (customProfession == null) {
        break missingId;
      }

      id = ViewIds.et_email_address;
      MaterialEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.et_phone_number;
      MaterialEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = ViewIds.group_age_month;
      Group ageMonthGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageMonthGroup == null) {
        break missingId;
      }

      id = ViewIds.group_day_month_year;
      Group dayMonthYearGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayMonthYearGroup == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its nested binding is kept.
      // HeightWeightBinding.bind runs only after this null check has passed.
      id = ViewIds.layout_height_weight;
      View layoutHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightWeight == null) {
        break missingId;
      }
      HeightWeightBinding heightWeightLayout = HeightWeightBinding.bind(layoutHeightWeight);

      // ll_female and ll_male, and tv_asterix further down, must be present for bind to succeed,
      // even though no field keeps them.
      id = ViewIds.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = ViewIds.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = ViewIds.rb_female;
      AppCompatRadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = ViewIds.rb_male;
      AppCompatRadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = ViewIds.sp_day;
      MaterialSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_district;
      MaterialSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_month;
      MaterialSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_occupation;
      MaterialSpinner occupationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (occupationSpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_relationship;
      MaterialSpinner relationshipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_sub_district;
      MaterialSpinner subDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictSpinner == null) {
        break missingId;
      }

      id = ViewIds.spUnion;
      MaterialSpinner unionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unionSpinner == null) {
        break missingId;
      }

      id = ViewIds.sp_year;
      MaterialSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = ViewIds.tv_asterix;
      TextView tvAsterix = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterix == null) {
        break missingId;
      }

      id = ViewIds.tv_blood_group;
      TextView bloodGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_date_of_birth_title;
      TextView dateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title_gender;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type. The arguments must follow
      // the constructor's parameter order: many neighbours share a type, so a swap would still
      // compile and bind the wrong view.
      return new LayoutPatientForm2Binding((ConstraintLayout) rootView, cbDoNotKnowDate, bloodGroups,
          ageMonth, ageYear, customProfession, emailAddress, name, phoneNumber, ageMonthGroup,
          dayMonthYearGroup, heightWeightLayout, femaleRadio, maleRadio, daySpinner, districtSpinner,
          monthSpinner, occupationSpinner, relationshipSpinner, subDistrictSpinner, unionSpinner,
          yearSpinner, bloodGroupLabel, dateOfBirthTitle, genderTitle);
    }
    // The resource name gives the message a readable id instead of the raw integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
