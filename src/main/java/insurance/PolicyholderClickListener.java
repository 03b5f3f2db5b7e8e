/*
 * Handles clicks on the policyholder edit screen. Action 0 goes back; any other action validates
 * every form field and, only when all pass, copies the values into the fragment's patient and
 * passes it to the view model. Validation does not stop at the first failure, so each invalid
 * field shows its own error in the same click. Each message is the matching fragment label when
 * that label is non-empty, otherwise a string resource read through the fragment context; with no
 * context the message is null.
 */
package insurance;

import android.content.Context;
import android.view.View;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.ValidationUtil;

import app.databinding.EditPolicyholderInformationBinding;
import kotlin.jvm.internal.Intrinsics;
import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;
import app.insurance.viewmodel.PolicyholderViewModel;

public final class PolicyholderClickListener implements View.OnClickListener {
    /**
     * Picks the behaviour: 0 means go back, and any other value means validate and save.
     */
    public final int action;
    public final EditPolicyholderInformationFragment fragment;

    public PolicyholderClickListener(EditPolicyholderInformationFragment editPolicyholderInformationFragment, int i) {
        this.action = i;
        this.fragment = editPolicyholderInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        EditPolicyholderInformationFragment fragment = this.fragment;
        // Only 0 is singled out, so every other action value takes the save path; 1 and 7, for
        // example, behave the same.
        switch (this.action) {
            case 0:
                // Uses the fragment's own back handling without validating or saving anything.
                fragment.onBackPressed();
                return;
            default: {
                // Validate every field, showing an error on each invalid one
                boolean isValid = true;
                String firstName = ((EditPolicyholderInformationBinding) fragment.getBinding()).etFirstName.getText();
                // A null or empty name counts as missing. Text made only of spaces passes, because
                // only the length is tested.
                if (firstName == null || firstName.length() == 0) {
                    MaterialEditText etFirstName = ((EditPolicyholderInformationBinding) fragment.getBinding()).etFirstName;
                    String label = fragment.labelEnterFirstName;
                    String message;
                    // The same label-first, resource-second choice of message is repeated for
                    // every check below.
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_first_name) : null;
                    } else {
                        message = fragment.labelEnterFirstName;
                    }
                    etFirstName.setErrorMessage(message);
                    isValid = false;
                }
                // The last name gets the same null-or-empty test as the first name, with its own
                // label and resource.
                String lastName = ((EditPolicyholderInformationBinding) fragment.getBinding()).etLastName.getText();
                if (lastName == null || lastName.length() == 0) {
                    MaterialEditText etLastName = ((EditPolicyholderInformationBinding) fragment.getBinding()).etLastName;
                    String label = fragment.labelEnterLastName;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_last_name) : null;
                    } else {
                        message = fragment.labelEnterLastName;
                    }
                    etLastName.setErrorMessage(message);
                    isValid = false;
                }
                // Spinner text is a CharSequence, so it is turned into a String; a null text stays
                // null and is treated as missing.
                CharSequence dayText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerDay.getText();
                String day;
                if (dayText != null) {
                    day = dayText.toString();
                } else {
                    day = null;
                }
                // day stays in scope because the combined date check further down reuses it.
                if (day == null || day.length() == 0) {
                    MaterialSpinner spinnerDay = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerDay;
                    String label = fragment.labelSelectBirthDay;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_select_your_birth_day) : null;
                    } else {
                        message = fragment.labelSelectBirthDay;
                    }
                    spinnerDay.setErrorMessage(message);
                    isValid = false;
                }
                // The month text is read the same way as the day; the value kept here is the shown
                // month name, not a number.
                CharSequence monthText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMonth.getText();
                String month;
                if (monthText != null) {
                    month = monthText.toString();
                } else {
                    month = null;
                }
                if (month == null || month.length() == 0) {
                    MaterialSpinner spinnerMonth = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMonth;
                    String label = fragment.labelSelectBirthMonth;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_select_your_birth_month) : null;
                    } else {
                        message = fragment.labelSelectBirthMonth;
                    }
                    spinnerMonth.setErrorMessage(message);
                    isValid = false;
                }
                // The year is read and checked like the day and month, and kept for the date
                // check.
                CharSequence yearText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerYear.getText();
                String year;
                if (yearText != null) {
                    year = yearText.toString();
                } else {
                    year = null;
                }
                if (year == null || year.length() == 0) {
                    MaterialSpinner spinnerYear = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerYear;
                    String label = fragment.labelSelectBirthYear;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_select_your_birth_year) : null;
                    } else {
                        message = fragment.labelSelectBirthYear;
                    }
                    spinnerYear.setErrorMessage(message);
                    isValid = false;
                }
                // The date check runs only when day, month and year are all present. A missing
                // part shows only its own field error, never the invalid-date toast. The month
                // name is converted to English and then turned into a number here, and the day and
                // year digits are converted to English too.
                if (day != null && day.length() != 0 && month != null && month.length() != 0
                        && year != null && year.length() != 0
                        && !ValidationUtil.validateDOB(LocaleTextUtils.INSTANCE.convertDigitsToEnglish(day),
                                String.valueOf(DateTimeUtils.getMonthNumber(LocaleTextUtils.INSTANCE.convertMonthToEnglish(month))),
                                LocaleTextUtils.INSTANCE.convertDigitsToEnglish(year))) {
                    // An impossible date is reported as an error toast rather than on a spinner,
                    // and it clears isValid like a field error.
                    Context context = fragment.getMContext();
                    String label = fragment.labelInvalidDateOfBirth;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context labelContext = fragment.getMContext();
                        message = labelContext != null ? labelContext.getString(StringResourceIds.label_invalid_date_of_birth) : null;
                    } else {
                        message = fragment.labelInvalidDateOfBirth;
                    }
                    ToastHelper.error(context, message);
                    isValid = false;
                }
                // An empty email gets the enter-email message. The format check below runs only on
                // non-empty text, so one click never gives this field both messages.
                String email = ((EditPolicyholderInformationBinding) fragment.getBinding()).etEmail.getText();
                if (email == null || email.length() == 0) {
                    MaterialEditText etEmail = ((EditPolicyholderInformationBinding) fragment.getBinding()).etEmail;
                    String label = fragment.labelEnterEmail;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_your_email_address) : null;
                    } else {
                        message = fragment.labelEnterEmail;
                    }
                    etEmail.setErrorMessage(message);
                    isValid = false;
                }
                // isEmailValid is reached only with non-empty text, so a blank field never also
                // gets the invalid-format message.
                if (email != null && email.length() != 0 && !ValidationUtil.isEmailValid(email)) {
                    MaterialEditText etEmail = ((EditPolicyholderInformationBinding) fragment.getBinding()).etEmail;
                    String label = fragment.labelInvalidEmail;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_your_email_address_is_invalid) : null;
                    } else {
                        message = fragment.labelInvalidEmail;
                    }
                    etEmail.setErrorMessage(message);
                    isValid = false;
                }
                // Gender comes from a spinner, so a null text is treated as missing just like an
                // empty one.
                CharSequence genderText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerGender.getText();
                String gender;
                if (genderText != null) {
                    gender = genderText.toString();
                } else {
                    gender = null;
                }
                if (gender == null || gender.length() == 0) {
                    MaterialSpinner spinnerGender = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerGender;
                    String label = fragment.labelSelectGender;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_select_your_gender) : null;
                    } else {
                        message = fragment.labelSelectGender;
                    }
                    spinnerGender.setErrorMessage(message);
                    isValid = false;
                }
                // Phone uses the same split as email: missing and badly formatted numbers get
                // different messages, and at most one of them per click.
                String phone = ((EditPolicyholderInformationBinding) fragment.getBinding()).etPhone.getText();
                if (phone == null || phone.length() == 0) {
                    MaterialEditText etPhone = ((EditPolicyholderInformationBinding) fragment.getBinding()).etPhone;
                    String label = fragment.labelEnterPhone;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_your_phone_number) : null;
                    } else {
                        message = fragment.labelEnterPhone;
                    }
                    etPhone.setErrorMessage(message);
                    isValid = false;
                }
                // The format is checked on the raw text as typed; conversion to English digits
                // happens only when the value is stored.
                if (phone != null && phone.length() != 0 && !ValidationUtil.isPhoneValid(phone)) {
                    MaterialEditText etPhone = ((EditPolicyholderInformationBinding) fragment.getBinding()).etPhone;
                    String label = fragment.labelInvalidPhone;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_your_phone_number_is_invalid) : null;
                    } else {
                        message = fragment.labelInvalidPhone;
                    }
                    etPhone.setErrorMessage(message);
                    isValid = false;
                }
                // The NID follows the same pattern: empty text gets the enter message, and
                // non-empty text that fails isValidNID gets the invalid message.
                String nid = ((EditPolicyholderInformationBinding) fragment.getBinding()).etNid.getText();
                if (nid == null || nid.length() == 0) {
                    MaterialEditText etNid = ((EditPolicyholderInformationBinding) fragment.getBinding()).etNid;
                    String label = fragment.labelEnterNid;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_your_nid_no) : null;
                    } else {
                        message = fragment.labelEnterNid;
                    }
                    etNid.setErrorMessage(message);
                    isValid = false;
                }
                if (nid != null && nid.length() != 0 && !ValidationUtil.isValidNID(nid)) {
                    MaterialEditText etNid = ((EditPolicyholderInformationBinding) fragment.getBinding()).etNid;
                    String label = fragment.labelInvalidNid;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_your_nid_is_invalid) : null;
                    } else {
                        message = fragment.labelInvalidNid;
                    }
                    etNid.setErrorMessage(message);
                    isValid = false;
                }
                // District and thana come from ids held by the fragment, not from form text. An id
                // of 0 or below counts as unselected, so districtId 0 raises an error toast.
                if (fragment.districtId <= 0) {
                    Context context = fragment.getMContext();
                    String label = fragment.labelSelectDistrict;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context labelContext = fragment.getMContext();
                        message = labelContext != null ? labelContext.getString(StringResourceIds.hint_select_your_district) : null;
                    } else {
                        message = fragment.labelSelectDistrict;
                    }
                    ToastHelper.error(context, message);
                    isValid = false;
                }
                // This check is independent of the district check, so a click with neither
                // selected shows two error toasts.
                if (fragment.subDistrictId <= 0) {
                    Context context = fragment.getMContext();
                    String label = fragment.labelSelectThana;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context labelContext = fragment.getMContext();
                        message = labelContext != null ? labelContext.getString(StringResourceIds.label_please_select_your_thana_area) : null;
                    } else {
                        message = fragment.labelSelectThana;
                    }
                    ToastHelper.error(context, message);
                    isValid = false;
                }
                // The road or block text is saved as the patient's address and only has to be
                // non-empty.
                String roadBlock = ((EditPolicyholderInformationBinding) fragment.getBinding()).etRoadBlock.getText();
                if (roadBlock == null || roadBlock.length() == 0) {
                    MaterialEditText etRoadBlock = ((EditPolicyholderInformationBinding) fragment.getBinding()).etRoadBlock;
                    String label = fragment.labelEnterRoadBlock;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_enter_your_road_block) : null;
                    } else {
                        message = fragment.labelEnterRoadBlock;
                    }
                    etRoadBlock.setErrorMessage(message);
                    isValid = false;
                }
                CharSequence maritalStatusText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMaritalStatus.getText();
                String maritalStatus;
                if (maritalStatusText != null) {
                    maritalStatus = maritalStatusText.toString();
                } else {
                    maritalStatus = null;
                }
                // Marital status is the last check, so all earlier fields have already shown their
                // errors when it fails.
                if (maritalStatus == null || maritalStatus.length() == 0) {
                    MaterialSpinner spinnerMaritalStatus = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMaritalStatus;
                    String label = fragment.labelSelectMaritalStatus;
                    String message;
                    if (label == null || label.length() == 0) {
                        Context context = fragment.getMContext();
                        message = context != null ? context.getString(StringResourceIds.label_select_your_marital_status) : null;
                    } else {
                        message = fragment.labelSelectMaritalStatus;
                    }
                    spinnerMaritalStatus.setErrorMessage(message);
                    isValid = false;
                }
                // Only a fully valid form reaches the save path. The fields are read again from
                // the binding rather than reusing the values checked above.
                if (isValid) {
                    String firstNameValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etFirstName.getText();
                    String lastNameValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etLastName.getText();
                    CharSequence dayValueText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerDay.getText();
                    String dayValue;
                    if (dayValueText != null) {
                        dayValue = dayValueText.toString();
                    } else {
                        dayValue = null;
                    }
                    CharSequence monthValueText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMonth.getText();
                    String monthValue;
                    if (monthValueText != null) {
                        monthValue = monthValueText.toString();
                    } else {
                        monthValue = null;
                    }
                    CharSequence yearValueText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerYear.getText();
                    String yearValue;
                    if (yearValueText != null) {
                        yearValue = yearValueText.toString();
                    } else {
                        yearValue = null;
                    }
                    LocaleTextUtils converter = LocaleTextUtils.INSTANCE;
                    // These checks cannot fail here, since isValid being true means each of the
                    // three date spinners had non-empty text.
                    Intrinsics.checkNotNull(dayValue);
                    String englishDay = converter.convertDigitsToEnglish(dayValue);
                    Intrinsics.checkNotNull(monthValue);
                    // The month goes through convertMonthToEnglish before getMonthNumber, the same
                    // steps as the date check, so validation and saving read the month the same
                    // way.
                    String englishMonth = converter.convertMonthToEnglish(monthValue);
                    Intrinsics.checkNotNull(yearValue);
                    String englishYear = converter.convertDigitsToEnglish(yearValue);
                    // 1 selects the year-month-day output format
                    String dateOfBirth = DateTimeUtils.makeDate(englishDay,
                            String.valueOf(DateTimeUtils.getMonthNumber(englishMonth)), englishYear, 1);
                    String emailValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etEmail.getText();
                    CharSequence genderValueText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerGender.getText();
                    String genderValue = genderValueText != null ? genderValueText.toString() : null;
                    String phoneValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etPhone.getText();
                    String nidValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etNid.getText();
                    String addressValue = ((EditPolicyholderInformationBinding) fragment.getBinding()).etRoadBlock.getText();
                    CharSequence maritalStatusValueText = ((EditPolicyholderInformationBinding) fragment.getBinding()).spinnerMaritalStatus.getText();
                    String maritalStatusValue;
                    if (maritalStatusValueText != null) {
                        maritalStatusValue = maritalStatusValueText.toString();
                    } else {
                        maritalStatusValue = null;
                    }
                    // With no patient on the fragment, the validated values are dropped and
                    // nothing reaches the view model.
                    ModelPatient patient = fragment.patient;
                    if (patient != null) {
                        patient.setFirstName(firstNameValue);
                        patient.setLastName(lastNameValue);
                        patient.setDateOfBirth(dateOfBirth);
                        patient.setEmail(emailValue);
                        // Gender and marital status are stored in English form; marital status
                        // also takes the fragment locale, and a null spinner text becomes an empty
                        // string first.
                        patient.gender = converter.convertGenderToEnglish(genderValue);
                        patient.setNidNumber(nidValue);
                        patient.setDistrictId(fragment.districtId);
                        patient.setSubDistrictId(fragment.subDistrictId);
                        patient.setAddress(addressValue);
                        // photo is set to null on every save made from this screen.
                        patient.photo = null;
                        patient.setMaritalStatus(converter.convertMaritalStatusToEnglish(
                                maritalStatusValue == null ? "" : maritalStatusValue, fragment.getLocale()));
                        // Phone digits are converted to English before storing, while the email,
                        // NID and address are stored exactly as typed.
                        patient.phone = phoneValue != null ? converter.convertDigitsToEnglish(phoneValue) : null;
                        PolicyholderViewModel viewModel = null;
                        PolicyholderViewModel fragmentViewModel = fragment.viewModel;
                        // If viewModel was never set, this throws an uninitialized-property error
                        // instead of saving.
                        if (fragmentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        } else {
                            viewModel = fragmentViewModel;
                        }
                        // updatePolicyholder receives the same patient object that was just
                        // modified in place, not a copy.
                        viewModel.updatePolicyholder(patient);
                    }
                }
                return;
            }
        }
    }
}
