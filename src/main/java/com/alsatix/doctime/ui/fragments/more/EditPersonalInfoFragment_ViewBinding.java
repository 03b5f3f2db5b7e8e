/*
 * Connects an EditPersonalInfoFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to its expected type and stores it in the fragment, then installs
 * debounced handlers on the save and back buttons. The save handler reads the form for the user's
 * role and validates names and e-mail. It then builds a JSON body of the non-empty fields and
 * sends it as a PUT through ProfileService, with an EditPersonalInfoListener receiving the result.
 * unbind reverses the constructor by nulling the same fields and removing both listeners.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import api.ProfileService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the target and the two clicked views so unbind can clear them; a null target marks a
 * binding that has already been unbound.
 */
public class EditPersonalInfoFragment_ViewBinding implements Unbinder {
  private EditPersonalInfoFragment target;

  private View viewSave;

  private View viewBack;
  /**
   * ButterKnife's Utils fails here on any missing id or wrong view type, naming the field or
   * method in its message. The layout must therefore hold every id below, for both the doctor and
   * the patient sections at once.
   */
  public EditPersonalInfoFragment_ViewBinding(final EditPersonalInfoFragment target,
      View source) {
    this.target = target;
    View view;
    // Both layouts are only checked for presence and type; they are not kept.
    Utils.castView(Utils.findRequiredView(source, R.id.cl_doctor_edit_profile, "field 'clDoctorEditProfile'"), R.id.cl_doctor_edit_profile, "field 'clDoctorEditProfile'", ConstraintLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.cl_patient_edit_profile, "field 'clPatientEditProfile'"), R.id.cl_patient_edit_profile, "field 'clPatientEditProfile'", ConstraintLayout.class);
    target.llFirstName = Utils.castView(Utils.findRequiredView(source, R.id.first_name_layout, "field 'llFirstName'"), R.id.first_name_layout, "field 'llFirstName'", LinearLayout.class);
    target.llLastName = Utils.castView(Utils.findRequiredView(source, R.id.last_name_layout, "field 'llLastName'"), R.id.last_name_layout, "field 'llLastName'", LinearLayout.class);
    target.llNid = Utils.castView(Utils.findRequiredView(source, R.id.nid_layout, "field 'llNid'"), R.id.nid_layout, "field 'llNid'", LinearLayout.class);
    target.llRegistration = Utils.castView(Utils.findRequiredView(source, R.id.registration_layout, "field 'llRegistration'"), R.id.registration_layout, "field 'llRegistration'", LinearLayout.class);
    target.llPhone = Utils.castView(Utils.findRequiredView(source, R.id.phone_layout, "field 'llPhone'"), R.id.phone_layout, "field 'llPhone'", LinearLayout.class);
    target.llGender = Utils.castView(Utils.findRequiredView(source, R.id.gender_layout, "field 'llGender'"), R.id.gender_layout, "field 'llGender'", LinearLayout.class);
    target.llDob = Utils.castView(Utils.findRequiredView(source, R.id.dob_layout, "field 'llDob'"), R.id.dob_layout, "field 'llDob'", LinearLayout.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", MaterialEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", MaterialEditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    target.etEmailPatient = Utils.castView(Utils.findRequiredView(source, R.id.et_email_patient, "field 'etEmailPatient'"), R.id.et_email_patient, "field 'etEmailPatient'", MaterialEditText.class);
    target.etEmailDoctor = Utils.castView(Utils.findRequiredView(source, R.id.et_email_doctor, "field 'etEmailDoctor'"), R.id.et_email_doctor, "field 'etEmailDoctor'", MaterialEditText.class);
    target.txtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.first_name, "field 'txtFirstName'"), R.id.first_name, "field 'txtFirstName'", TextView.class);
    target.txtLastName = Utils.castView(Utils.findRequiredView(source, R.id.last_name, "field 'txtLastName'"), R.id.last_name, "field 'txtLastName'", TextView.class);
    target.txtNid = Utils.castView(Utils.findRequiredView(source, R.id.nid, "field 'txtNid'"), R.id.nid, "field 'txtNid'", TextView.class);
    target.txtRegistration = Utils.castView(Utils.findRequiredView(source, R.id.registration, "field 'txtRegistration'"), R.id.registration, "field 'txtRegistration'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'txtPhone'"), R.id.phone, "field 'txtPhone'", TextView.class);
    target.txtGender = Utils.castView(Utils.findRequiredView(source, R.id.gender, "field 'txtGender'"), R.id.gender, "field 'txtGender'", TextView.class);
    target.txtDob = Utils.castView(Utils.findRequiredView(source, R.id.dob, "field 'txtDob'"), R.id.dob, "field 'txtDob'", TextView.class);
    target.tlFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_first_name, "field 'tlFirstName'"), R.id.input_first_name, "field 'tlFirstName'", TextInputLayout.class);
    target.tlLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_last_name, "field 'tlLastName'"), R.id.input_last_name, "field 'tlLastName'", TextInputLayout.class);
    target.tlEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_email, "field 'tlEmail'"), R.id.input_email, "field 'tlEmail'", TextInputLayout.class);
    target.spinnerTitle = Utils.castView(Utils.findRequiredView(source, R.id.spinner_title, "field 'spinnerTitle'"), R.id.spinner_title, "field 'spinnerTitle'", DTSpinner.class);
    target.spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.spinner_day, "field 'spinnerDay'"), R.id.spinner_day, "field 'spinnerDay'", DTSpinner.class);
    target.spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.spinner_month, "field 'spinnerMonth'"), R.id.spinner_month, "field 'spinnerMonth'", DTSpinner.class);
    target.spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.spinner_year, "field 'spinnerYear'"), R.id.spinner_year, "field 'spinnerYear'", DTSpinner.class);
    target.spinnerDistrict = Utils.castView(Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict'"), R.id.spinner_district, "field 'spinnerDistrict'", SmartMaterialSpinner.class);
    // The two include roots are kept as plain Views, with no cast.
    target.includeDoctorEdit = Utils.findRequiredView(source, R.id.include_doctor_edit, "field 'includeDoctorEdit'");
    target.includePatientEdit = Utils.findRequiredView(source, R.id.include_patient_edit, "field 'includePatientEdit'");
    // The same local is reused for each button, and each button is also kept in a field so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    viewSave = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // debounced, which keeps a quick double tap from sending two PUTs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Any role other than exactly "doctor" takes the patient branch. target.user must already
        // be set when save is tapped, since its role is read before anything else.
        if (!target.user.userRole.equals("doctor")) {
          target.firstName = target.etFirstName.getText().toString();
          target.lastName = target.etLastName.getText().toString();
          target.phone = target.etPhone.getText().toString();
          target.email = target.etEmailPatient.getText().toString();
          // Day, month and year are the spinners' display text. Only this branch reads them, and
          // only a patient request turns them into a date.
          target.day = target.spinnerDay.getText().toString();
          target.month = target.spinnerMonth.getText().toString();
          target.year = target.spinnerYear.getText().toString();
          // A missing first or last name puts the error on that field and returns before the
          // e-mail check, so no request is sent.
          if (target.firstName.isEmpty()) {
            ValidationUtil.showInputError(target.etFirstName, target.getResources().getString(R.string.error_enter_first_name));
            return;
          }
          if (target.lastName.isEmpty()) {
            ValidationUtil.showInputError(target.etLastName, target.getResources().getString(R.string.error_enter_last_name));
            return;
          }
          // Only a positive id from the district selection is copied into districtId; otherwise a
          // toast is shown and districtId keeps whatever value it already held.
          int selectedDistrictId = target.selectedDistrictId;
          if (selectedDistrictId > 0) {
            target.districtId = selectedDistrictId;
          } else {
            ToastHelper.error(target.context, target.context.getString(R.string.error_select_district));
          }
        } else {
          // Names and phone come from the TextViews rather than edit fields, and only title and
          // e-mail are taken from inputs. The date fields are left as they were, and the doctor
          // request never uses them.
          target.title = target.spinnerTitle.getText().toString();
          target.firstName = target.txtFirstName.getText().toString();
          target.lastName = target.txtLastName.getText().toString();
          target.phone = target.txtPhone.getText().toString();
          target.email = target.etEmailDoctor.getText().toString();
        }
        // A doctor must give an e-mail; a patient may leave it empty.
        target.isValid = false;
        // Example: a patient with an empty e-mail becomes valid, while a doctor with an empty
        // e-mail gets the enter-e-mail error. Text that fails ValidationUtil.isEmailValid leaves
        // isValid false for either role, so no request goes out.
        if (!target.email.isEmpty()) {
          if (ValidationUtil.isEmailValid(target.email)) {
            target.isValid = true;
          } else {
            // The error is shown on the e-mail field of the form that belongs to the current role.
            MaterialEditText emailField = target.user.userRole.equals("doctor") ? target.etEmailDoctor : target.etEmailPatient;
            ValidationUtil.showInputError(emailField, target.getResources().getString(R.string.error_invalid_email));
          }
        } else if (!target.user.userRole.equals("doctor")) {
          target.isValid = true;
        } else {
          ValidationUtil.showInputError(target.etEmailDoctor, target.getResources().getString(R.string.error_enter_email));
        }
        if (target.isValid) {
          ProfileService apiClient = ProfileService.getInstance(target.context);
          String userType = target.user.userRole;
          String firstName = target.firstName;
          String lastName = target.lastName;
          String title = target.title;
          String email = target.email;
          String phone = target.phone;
          String day = target.day;
          String month = target.month;
          String year = target.year;
          // A district id that is still zero or negative is dropped from the body below.
          int districtId = target.districtId;
          EditPersonalInfoListener listener = new EditPersonalInfoListener(target);
          JSONObject body = new JSONObject();
          String dob;
          // For patients, DateUtils.getMonthNumber turns the month text into a number. The day and
          // that number then each pass through DateUtils.makeDoubleDigit before
          // DateUtils.formatDate combines them with the year and the argument 1. Doctors get an
          // empty dob, which the checks below leave out of the body.
          if (!userType.equals("doctor")) {
            String monthNumber = String.valueOf(DateUtils.getMonthNumber(month));
            dob = DateUtils.formatDate(DateUtils.makeDoubleDigit(day), DateUtils.makeDoubleDigit(monthNumber), year, 1);
          } else {
            dob = "";
          }
          try {
            // The role test comes first, so && stops before isEmpty for a patient, whose title
            // this handler never sets.
            if (userType.equals("doctor") && !title.isEmpty()) {
              body.put("title", title);
            }
            // Empty strings are left out rather than sent blank. For example, a patient who gave
            // no e-mail sends no "email" key at all.
            if (!firstName.isEmpty()) {
              body.put("first_name", firstName);
            }
            if (!lastName.isEmpty()) {
              body.put("last_name", lastName);
            }
            if (!dob.isEmpty()) {
              body.put("dob", dob);
            }
            if (districtId > 0) {
              body.put("district_id", districtId);
            }
            if (!phone.isEmpty()) {
              body.put("contact_no", phone);
            }
            if (!email.isEmpty()) {
              body.put("email", email);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          // Doctors go to the "doctors" path with tag "H" and everyone else to "patients" with tag
          // "E". The reply reaches the listener built above through StringRequestCallback.
          apiClient.doJSONObjectRequest(apiClient.url(userType.equals("doctor") ? "doctors" : "patients"), Request.Method.PUT,
              userType.equals("doctor") ? "H" : "E", body, apiClient.getHeaders(apiClient.getContext()), true,
              new StringRequestCallback(apiClient, listener));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back pops the top entry of the fragment manager's back stack.
        target.getFragmentManager().popBackStack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target's view fields and the click listeners installed by this binding.
    EditPersonalInfoFragment target = this.target;
    // A second call returns here, because the first call set target to null.
    if (target == null) {
      return;
    }
    this.target = null;

    target.llFirstName = null;
    target.llLastName = null;
    target.llNid = null;
    target.llRegistration = null;
    target.llPhone = null;
    target.llGender = null;
    target.llDob = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPhone = null;
    target.etEmailPatient = null;
    target.etEmailDoctor = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtNid = null;
    target.txtRegistration = null;
    target.txtPhone = null;
    target.txtGender = null;
    target.txtDob = null;
    target.tlFirstName = null;
    target.tlLastName = null;
    target.tlEmail = null;
    target.spinnerTitle = null;
    target.spinnerDay = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.spinnerDistrict = null;
    target.includeDoctorEdit = null;
    target.includePatientEdit = null;

    // The anonymous listeners capture the fragment, so removing them stops the buttons from
    // keeping it reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
