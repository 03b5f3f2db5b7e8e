/*
 * Binds the sign-up screen's views from the inflated layout into fields of the SignUpFragment
 * target and attaches debounced click handlers to the country-code row, the terms image, the
 * password eye icon, the screen title, the back button and the sign-up button. The handlers share
 * state kept on the target: countryList, termsAccepted, passwordVisible, countdownSeconds,
 * timerRunning and the per-field valid flags. Several handlers use views that are bound later in
 * this constructor, which works because clicks can only arrive after it returns. The sign-up
 * handler copies the form's inputs into the target and validates them in a fixed order, returning
 * early on some failures. It calls submitSignUp only when the combined check for the current
 * userType passes.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.alsatix.doctime.utils.DateUtils;

import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each view is looked up with Butter Knife's findRequiredView, whose description string names the
 * field and method to report when the id is missing, and is then cast to the field's type with
 * castView.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Must be given the view the layout was inflated into, since any required id that is absent
     * throws. Every handler captures target, so all of them read and write this one fragment
     * instance.
     */
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        View view = Utils.findRequiredView(source, R.id.ll_country_code, "field 'llCountryCode' and method 'getCountryCode'");
        target.llCountryCode = Utils.castView(view, R.id.ll_country_code, "field 'llCountryCode'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The translucent theme, transparent window background and missing title let
                // dialog_country_code draw its own look. requestWindowFeature comes before
                // setContentView, as Android requires. Because setCancelable(false) stops the back
                // key from closing the dialog, the img_back listener is the way out.
                Dialog dialog = new Dialog(target.getContext(), android.R.style.Theme_Translucent);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_country_code);
                dialog.setCancelable(false);
                EditText searchText = (EditText) dialog.findViewById(R.id.extSearch);
                RecyclerView rvCountry = (RecyclerView) dialog.findViewById(R.id.rv_country);
                rvCountry.setLayoutManager(new LinearLayoutManager(target.getContext()));
                // countryList is replaced with a fresh list each time the row is tapped, so every
                // dialog starts from the full CountryData set rather than from a previous dialog's
                // list.
                target.countryList = new ArrayList<>();
                target.countryList.clear();
                // Fill the dialog's list with copies of the known countries
                ArrayList<CountryItem> countries = CountryData.countries;
                for (int i = 0; i < countries.size(); i++) {
                    // Each entry is copied into a new CountryItem instead of sharing the object,
                    // so later changes to items in countryList leave CountryData.countries as it
                    // was.
                    CountryItem item = new CountryItem();
                    item.name = countries.get(i).name;
                    item.code = countries.get(i).code;
                    item.dialCode = countries.get(i).dialCode;
                    target.countryList.add(item);
                }
                CountryAdapter adapter = new CountryAdapter(target.context, target.countryList);
                rvCountry.setAdapter(adapter);
                // The listener is set after setAdapter but before show, so it is in place before
                // any row can be tapped. It receives the search box and the dialog along with the
                // target.
                adapter.listener = new CountrySelectListener(target, searchText, dialog);
                dialog.findViewById(R.id.img_back).setOnClickListener(new DismissClickListener(dialog));
                // Text edits in extSearch go to CountrySearchWatcher, which holds both the target
                // and this adapter.
                searchText.addTextChangedListener(new CountrySearchWatcher(target, adapter));
                dialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_terms_privacy, "field 'imgTermsPrivacy' and method 'onClickTermsAndPrivacy'");
        target.imgTermsPrivacy = Utils.castView(view, R.id.img_terms_privacy, "field 'imgTermsPrivacy'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each tap flips the flag, and the image is the only visible sign of its state.
                // For example, false becomes true and shows the selected drawable. The sign-up
                // handler refuses to submit while the flag is false.
                target.termsAccepted = !target.termsAccepted;
                int drawable = target.termsAccepted
                        ? R.drawable.selected_terms_privacy_button
                        : R.drawable.unselected_terms_privacy_button;
                target.imgTermsPrivacy.setImageDrawable(target.context.getDrawable(drawable));
            }
        });
        view = Utils.findRequiredView(source, R.id.img_eye_off, "field 'imgEye' and method 'onClickShowPassword'");
        target.imgEye = Utils.castView(view, R.id.img_eye_off, "field 'imgEye'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // passwordVisible holds the state before this tap. True means the text is shown
                // now, so this tap hides it with the password variation and the visibility-off
                // icon.
                if (target.passwordVisible) {
                    target.imgEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_off));
                    // text password
                    target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    target.imgEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_on));
                    // visible password
                    target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // After the input type changes, the cursor is put at the end of the existing text.
                // On empty text the call is skipped.
                if (target.etPassword.getText().length() > 0) {
                    target.etPassword.setSelection(target.etPassword.getText().length());
                }
                // Password input variations make the field use a monospace typeface, so
                // century_gothic is applied again after every switch to keep the font the same in
                // both states.
                target.etPassword.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(target.context, R.font.century_gothic));
                target.etPassword.requestFocus();
                // The flag is flipped last, after the branch above has read its old value.
                target.passwordVisible = !target.passwordVisible;
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtScreenTitle' and method 'onScreenTitle'");
        target.txtScreenTitle = Utils.castView(view, R.id.txt_title, "field 'txtScreenTitle'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Repeated taps on the title while the timer runs reveal the lead source spinner
                int count = target.countdownSeconds;
                // With the timer running, taps move the count 0, 1, 2, 3, and the third tap shows
                // spinnerLeadSource and resets. The tap at count 0 starts countDownTimer only if it
                // exists and is not already running.
                if (count == 0) {
                    CountDownTimer timer = target.countDownTimer;
                    if (timer != null && !target.timerRunning) {
                        target.timerRunning = true;
                        timer.start();
                    }
                    target.countdownSeconds = target.countdownSeconds + 1;
                } else if (count > 3) {
                    // From a count above 3 the tap resets and does not advance, so the check below
                    // cannot fire on that tap.
                    target.resetCountdown();
                } else {
                    // Example with the timer running: a count of 2 becomes 3 here, and the check
                    // below then shows the spinner and resets.
                    target.countdownSeconds = count + 1;
                }
                // The reveal needs timerRunning, so taps made without the timer never show
                // the spinner.
                if (target.timerRunning && target.countdownSeconds == 3) {
                    target.spinnerLeadSource.setVisibility(View.VISIBLE);
                    target.resetCountdown();
                }
            }
        });

        // Views without a handler are bound by id only. The combined find-and-cast throws if the
        // id is missing or the view has a different type.
        target.txtTermsAndPolicy = Utils.castView(Utils.findRequiredView(source, R.id.txt_terms_condition_policy, "field 'txtTermsAndPolicy'"), R.id.txt_terms_condition_policy, "field 'txtTermsAndPolicy'", TextView.class);
        target.txtFooter = Utils.castView(Utils.findRequiredView(source, R.id.txt_footer, "field 'txtFooter'"), R.id.txt_footer, "field 'txtFooter'", TextView.class);
        target.txtCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_country_code, "field 'txtCountryCode'"), R.id.txt_country_code, "field 'txtCountryCode'", TextView.class);
        target.txtWhiteSpace = Utils.castView(Utils.findRequiredView(source, R.id.txt_white_space, "field 'txtWhiteSpace'"), R.id.txt_white_space, "field 'txtWhiteSpace'", TextView.class);
        target.tlFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_first_name, "field 'tlFirstName'"), R.id.input_first_name, "field 'tlFirstName'", TextInputLayout.class);
        target.tlLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_last_name, "field 'tlLastName'"), R.id.input_last_name, "field 'tlLastName'", TextInputLayout.class);
        target.tlNationalId = Utils.castView(Utils.findRequiredView(source, R.id.input_national_id, "field 'tlNationalId'"), R.id.input_national_id, "field 'tlNationalId'", TextInputLayout.class);
        target.tlDoctorRegistration = Utils.castView(Utils.findRequiredView(source, R.id.input_doctor_reg_number, "field 'tlDoctorRegistration'"), R.id.input_doctor_reg_number, "field 'tlDoctorRegistration'", TextInputLayout.class);
        target.tlPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_phone_number, "field 'tlPhoneNumber'"), R.id.input_phone_number, "field 'tlPhoneNumber'", TextInputLayout.class);
        target.tlEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_email, "field 'tlEmail'"), R.id.input_email, "field 'tlEmail'", TextInputLayout.class);
        target.tlPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_password, "field 'tlPassword'"), R.id.input_password, "field 'tlPassword'", TextInputLayout.class);
        target.tlOthersLeadSource = Utils.castView(Utils.findRequiredView(source, R.id.input_others_lead_source, "field 'tlOthersLeadSource'"), R.id.input_others_lead_source, "field 'tlOthersLeadSource'", TextInputLayout.class);

        target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", MaterialEditText.class);
        target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", MaterialEditText.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
        target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", MaterialEditText.class);
        target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", MaterialEditText.class);
        target.etDoctorRegistrationNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_doctor_registration, "field 'etDoctorRegistrationNumber'"), R.id.et_doctor_registration, "field 'etDoctorRegistrationNumber'", MaterialEditText.class);
        target.etDoctorNationalId = Utils.castView(Utils.findRequiredView(source, R.id.et_doctor_reg_national_id, "field 'etDoctorNationalId'"), R.id.et_doctor_reg_national_id, "field 'etDoctorNationalId'", MaterialEditText.class);
        target.etOthersLeadSource = Utils.castView(Utils.findRequiredView(source, R.id.et_others_lead_source, "field 'etOthersLeadSource'"), R.id.et_others_lead_source, "field 'etOthersLeadSource'", MaterialEditText.class);


        target.spinnerTitle = Utils.castView(Utils.findRequiredView(source, R.id.spinner_title, "field 'spinnerTitle'"), R.id.spinner_title, "field 'spinnerTitle'", DTSpinner.class);
        target.spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.spinner_day, "field 'spinnerDay'"), R.id.spinner_day, "field 'spinnerDay'", DTSpinner.class);
        target.spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.spinner_month, "field 'spinnerMonth'"), R.id.spinner_month, "field 'spinnerMonth'", DTSpinner.class);
        target.spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.spinner_year, "field 'spinnerYear'"), R.id.spinner_year, "field 'spinnerYear'", DTSpinner.class);
        target.spinnerGender = Utils.castView(Utils.findRequiredView(source, R.id.spinner_select_back, "field 'spinnerGender'"), R.id.spinner_select_back, "field 'spinnerGender'", DTSpinner.class);
        target.spinnerLeadSource = Utils.castView(Utils.findRequiredView(source, R.id.spinner_lead_source, "field 'spinnerLeadSource'"), R.id.spinner_lead_source, "field 'spinnerLeadSource'", DTSpinner.class);
        // Unlike the DTSpinner fields this one is a SmartMaterialSpinner. The sign-up handler
        // reads the district from target.selectedDistrictId, not from this view.
        target.spinnerDistrict = Utils.castView(Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict'"), R.id.spinner_district, "field 'spinnerDistrict'", SmartMaterialSpinner.class);
        Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back opens a new SignUpTypeFragment with an empty Bundle under the tag "B"
                // through the fragment's addScreen.
                Bundle bundle = new Bundle();
                Fragment screen = new SignUpTypeFragment();
                screen.setArguments(bundle);
                target.addScreen(screen, "B");
            }
        });
        Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClickSignUp'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every input is copied into fragment fields first, so the checks below and
                // submitSignUp all see the values as of this tap. The country code is read from
                // target.countryCode rather than from a view.
                target.firstName = target.etFirstName.getText().toString();
                target.lastName = target.etLastName.getText().toString();
                target.day = target.spinnerDay.getText().toString();
                target.month = target.spinnerMonth.getText().toString();
                target.year = target.spinnerYear.getText().toString();
                target.gender = target.spinnerGender.getText().toString();
                target.title = target.spinnerTitle.getText().toString();
                target.nationalId = target.etDoctorNationalId.getText().toString();
                target.registrationNumber = target.etDoctorRegistrationNumber.getText().toString();
                target.phoneNumber = target.etPhone.getText().toString();
                target.email = target.etEmail.getText().toString();
                target.password = target.etPassword.getText().toString();
                target.otherLeadSource = target.etOthersLeadSource.getText().toString();

                // An empty password only marks the field and carries on, while a non-empty invalid
                // one stops here. passwordValid is set on every path that continues, so the value
                // from this tap is used.
                if (target.password.isEmpty()) {
                    ValidationUtil.showInputError(target.etPassword, target.getResources().getString(R.string.error_enter_password));
                    target.passwordValid = false;
                } else {
                    if (!ValidationUtil.isPasswordValid(target.password)) {
                        ValidationUtil.showInputError(target.etPassword, target.getResources().getString(R.string.error_invalid_password));
                        return;
                    }
                    target.passwordValid = true;
                }

                // The phone is checked after the password and stops the tap when it is empty or
                // badly formed. phoneValid is only ever set true, and only after both checks pass.
                if (target.phoneNumber.isEmpty()) {
                    ValidationUtil.showInputError(target.etPhone, target.getString(R.string.error_insert_phone_number));
                    return;
                }
                // Mobile number starting with 01, optionally prefixed with +88 or 0088
                if (!target.phoneNumber.matches("(^([+]{1}[8]{2}|0088)?(01){1}[3-9]{1}\\d{8})$")) {
                    ValidationUtil.showInputError(target.etPhone, target.getString(R.string.error_invalid_phone_number));
                    return;
                }
                target.phoneValid = true;

                // Gender and the three date parts only get error markers here. Gender is required
                // in the final check for userType values other than 1, but not for userType 1.
                if (target.gender.isEmpty()) {
                    target.spinnerGender.setErrorMessage(target.getString(R.string.error_select_gender));
                }
                if (target.year.isEmpty()) {
                    target.spinnerYear.setErrorMessage(target.getString(R.string.error_select_birth_year));
                }
                if (target.month.isEmpty()) {
                    target.spinnerMonth.setErrorMessage(target.getString(R.string.error_select_birth_month));
                }
                if (target.day.isEmpty()) {
                    target.spinnerDay.setErrorMessage(target.getString(R.string.error_select_birth_day));
                }
                // A missing date part stops the tap only after every empty part has been marked,
                // so the user sees all the empty spinners at once.
                if (target.year.isEmpty() || target.month.isEmpty() || target.day.isEmpty()) {
                    target.dobValid = false;
                    ToastHelper.warning(target.context, target.getString(R.string.error_invalid_dob));
                    return;
                }

                String day = target.day;
                // The month label is turned into a number string by DateUtils.getMonthNumber,
                // while the day and year are used as the spinner text.
                String month = String.valueOf(DateUtils.getMonthNumber(target.month));
                String year = target.year;
                boolean thirtyDayMonth = month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11")
                        || month.equals("04") || month.equals("06") || month.equals("09");
                boolean february = month.equals("2") || month.equals("02");
                // Day 31 is rejected for months 4, 6, 9 and 11. For February, a year divisible by
                // 4 rejects days 30 and 31, and any other year also rejects 29: a year whose value
                // mod 4 is 1 turns day "29" away. parseInt runs only when the month is February,
                // and it throws NumberFormatException if the year text is not a whole number.
                boolean invalidDate = (day.equals("31") && thirtyDayMonth)
                        || (february && (Integer.parseInt(year) % 4 == 0
                        ? day.equals("30") || day.equals("31")
                        : day.equals("29") || day.equals("30") || day.equals("31")));
                if (invalidDate) {
                    target.dobValid = false;
                    ToastHelper.warning(target.context, target.getString(R.string.error_invalid_dob));
                    return;
                }
                target.dobValid = true;

                // Empty names are marked but do not stop the tap. The final allValid check rejects
                // them instead.
                if (target.lastName.isEmpty()) {
                    ValidationUtil.showInputError(target.etLastName, target.getString(R.string.error_enter_last_name));
                }
                if (target.firstName.isEmpty()) {
                    ValidationUtil.showInputError(target.etFirstName, target.getString(R.string.error_enter_first_name));
                }

                // userType 1 takes the path with the title, country code, required email,
                // registration number and national ID. Any other value takes the path with an
                // optional email and a district.
                if (target.userType == 1) {
                    if (target.title.isEmpty()) {
                        target.spinnerTitle.setErrorMessage(target.getString(R.string.error_select_title));
                    }
                    String countryCode = target.countryCode;
                    // A null or empty countryCode stops the tap with an error toast, although it
                    // is not part of allValid.
                    if (countryCode == null || countryCode.isEmpty()) {
                        ToastHelper.error(target.context, target.context.getString(R.string.error_select_country_code), false);
                        return;
                    }
                    // When the email is empty this branch sets emailValid to false, so allValid
                    // refuses it.
                    if (target.email.isEmpty()) {
                        ValidationUtil.showInputError(target.etEmail, target.getResources().getString(R.string.error_enter_email));
                        target.emailValid = false;
                    } else {
                        if (!ValidationUtil.isEmailValid(target.email)) {
                            ValidationUtil.showInputError(target.etEmail, target.getResources().getString(R.string.error_invalid_email));
                            return;
                        }
                        target.emailValid = true;
                    }
                    if (target.registrationNumber.isEmpty()) {
                        ValidationUtil.showInputError(target.etDoctorRegistrationNumber,
                                target.getString(R.string.error_enter_doctor_registration_number));
                        target.registrationValid = false;
                    } else {
                        // A registration number longer than 10 characters stops the tap. Ten or
                        // fewer, such as "1234567890", sets registrationValid.
                        if (target.registrationNumber.length() > 10) {
                            ValidationUtil.showInputError(target.etDoctorRegistrationNumber,
                                    target.getString(R.string.error_invalid_doctor_registration_number));
                            return;
                        }
                        target.registrationValid = true;
                    }
                    // An empty national ID is only marked here. The final check for userType 1 is
                    // what rejects it.
                    if (target.nationalId.isEmpty()) {
                        ValidationUtil.showInputError(target.etDoctorNationalId, target.getString(R.string.error_enter_nid));
                    }
                } else {
                    // For these users an empty email is accepted and emailValid is set true. Only
                    // a non-empty address that fails isEmailValid stops the tap.
                    if (!target.email.isEmpty() && !ValidationUtil.isEmailValid(target.email)) {
                        ValidationUtil.showInputError(target.etEmail, target.getResources().getString(R.string.error_invalid_email));
                        return;
                    }
                    target.emailValid = true;
                    int selectedDistrictId = target.selectedDistrictId;
                    // A selectedDistrictId of 0 or below counts as no district. A positive id is
                    // copied into savedDistrictId.
                    if (selectedDistrictId <= 0) {
                        ToastHelper.error(target.context, target.context.getString(R.string.error_select_district));
                        return;
                    }
                    target.savedDistrictId = selectedDistrictId;
                }

                // Terms are checked only after all the field checks, so any early-return field
                // error appears before this toast.
                if (!target.termsAccepted) {
                    ToastHelper.error(target.context, target.getString(R.string.error_terms_and_policy_not_accepted));
                    return;
                }

                boolean allValid;
                if (target.userType == 1) {
                    // Gathers the emptiness tests and flags set above. For example, a userType 1
                    // sign-up with an empty national ID gets this far and then receives the
                    // invalid-inputs toast instead of submitSignUp.
                    allValid = !target.title.isEmpty() && !target.firstName.isEmpty() && !target.lastName.isEmpty()
                            && target.dobValid && !target.nationalId.isEmpty() && target.registrationValid
                            && target.phoneValid && target.emailValid && target.passwordValid;
                } else {
                    allValid = !target.firstName.isEmpty() && !target.lastName.isEmpty() && target.dobValid
                            && !target.gender.isEmpty() && target.emailValid && target.phoneValid && target.passwordValid;
                }
                if (allValid) {
                    target.submitSignUp();
                } else {
                    es.dmoral.toasty.Toasty.error(target.context, target.getResources().getString(R.string.error_invalid_inputs), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
