/*
 * Handles a click on the first insurance setup step, with the branch chosen by the type fixed at
 * construction. Type 0 only switches the fragment to its policyholder edit view. Any other type
 * checks the policyholder fields in the fragment's binding and marks each bad field, and when all
 * pass it copies the values into the fragment's patient and sends the patient to the view model
 * with updateSubscriber. The checks run one after another without stopping early, so a single
 * click shows every error at once, and isValid gathers the outcome. Each error text is the
 * fragment's preset message when that is non-empty, otherwise a string resource read through the
 * fragment's context.
 */
package insurance;

import android.content.Context;
import android.view.View;

import app.databinding.FragmentInsuranceSetupStep1Binding;
import app.insurance.viewmodel.SubscriberViewModel;
import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.ValidationUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyholderClickListener2 implements View.OnClickListener {
  /**
   * Picks the branch in onClick: 0 opens the edit view, and any other value validates and saves.
   */
  public final int type;

  /**
   * Fragment that supplies the binding, the preset error texts, the selected ids, the patient and
   * the view model.
   */
  public final InsuranceSetupStep1Fragment fragment;

  @Override
  public final void onClick(View view) {
    final int type = this.type;
    final InsuranceSetupStep1Fragment insuranceSetupStep1Fragment = this.fragment;

    // type 0 opens the edit view; any other type validates the form and saves the policyholder
    switch (type) {
      case 0:
        Intrinsics.checkNotNullParameter(insuranceSetupStep1Fragment, "this$0");
        insuranceSetupStep1Fragment.showPolicyHolderEditView();
        break;
      default:
        Intrinsics.checkNotNullParameter(insuranceSetupStep1Fragment, "this$0");
        // isValid starts from the first-name result, and later failing checks only ever set it to
        // false, never back to true.
        boolean isValid;
        String firstName = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etFirstName.getText();
        // Null and "" both count as empty; text made only of spaces passes this check.
        if (firstName == null || firstName.length() == 0) {
          MaterialEditText firstNameInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etFirstName;
          // A preset message on the fragment wins; a null or empty one falls back to the resource,
          // and with no context the field gets a null message.
          String message = insuranceSetupStep1Fragment.enterFirstNameError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_first_name) : null;
          }
          firstNameInput.setErrorMessage(message);
          // The name, date-of-birth and email checks also reopen the edit view so the marked field
          // is visible; the gender check and the additional-info checks that follow do not.
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        } else {
          isValid = true;
        }
        String lastName = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etLastName.getText();
        if (lastName == null || lastName.length() == 0) {
          MaterialEditText lastNameInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etLastName;
          String message = insuranceSetupStep1Fragment.enterLastNameError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_last_name) : null;
          }
          lastNameInput.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        CharSequence birthDayText = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthDay.getText();
        // Spinner text is a CharSequence, so it is turned into a String for the same null-or-empty
        // test as the text fields.
        String birthDay = birthDayText != null ? birthDayText.toString() : null;
        if (birthDay == null || birthDay.length() == 0) {
          MaterialSpinner birthDaySpinner = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthDay;
          String message = insuranceSetupStep1Fragment.selectBirthDayError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_select_your_birth_day) : null;
          }
          birthDaySpinner.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        CharSequence birthMonthText = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthMonth.getText();
        String birthMonth = birthMonthText != null ? birthMonthText.toString() : null;
        if (birthMonth == null || birthMonth.length() == 0) {
          MaterialSpinner birthMonthSpinner = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthMonth;
          String message = insuranceSetupStep1Fragment.selectBirthMonthError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_select_your_birth_month) : null;
          }
          birthMonthSpinner.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        CharSequence birthYearText = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthYear.getText();
        String birthYear = birthYearText != null ? birthYearText.toString() : null;
        if (birthYear == null || birthYear.length() == 0) {
          MaterialSpinner birthYearSpinner = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthYear;
          String message = insuranceSetupStep1Fragment.selectBirthYearError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_select_your_birth_year) : null;
          }
          birthYearSpinner.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        // The date is checked only when day, month and year are all filled, so an empty part
        // reports only its own error. Day and year digits are converted to English digits, and the
        // month name is converted to English and then to its number with getMonthNumber, before
        // validateDOB sees them.
        if (!(birthDay == null || birthDay.length() == 0)
          && !(birthMonth == null || birthMonth.length() == 0)
          && !(birthYear == null || birthYear.length() == 0)
          && !ValidationUtil.validateDOB(LocaleTextUtils.INSTANCE.convertDigitsToEnglish(birthDay), String.valueOf(DateTimeUtils.getMonthNumber(LocaleTextUtils.INSTANCE.convertMonthToEnglish(birthMonth))), LocaleTextUtils.INSTANCE.convertDigitsToEnglish(birthYear))) {
          // Context for the toast is fetched separately from the one used for the fallback message
          // text.
          Context mContext = insuranceSetupStep1Fragment.getMContext();
          String message = insuranceSetupStep1Fragment.invalidDateOfBirthError;
          if (message == null || message.length() == 0) {
            Context context = insuranceSetupStep1Fragment.getMContext();
            message = context != null ? context.getString(StringResourceIds.label_invalid_date_of_birth) : null;
          }
          // A bad date is reported as a warning toast rather than on any single spinner.
          ToastHelper.warning(mContext, message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        String email = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etEmail.getText();
        if (email == null || email.length() == 0) {
          MaterialEditText emailInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etEmail;
          String message = insuranceSetupStep1Fragment.enterEmailError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_your_email_address) : null;
          }
          emailInput.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        // The format is tested only for a non-empty email, so an empty one gets only the
        // enter-email error, not both messages.
        if (!(email == null || email.length() == 0) && !ValidationUtil.isEmailValid(email)) {
          MaterialEditText emailInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etEmail;
          String message = insuranceSetupStep1Fragment.invalidEmailError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_your_email_address_is_invalid) : null;
          }
          emailInput.setErrorMessage(message);
          insuranceSetupStep1Fragment.showPolicyHolderEditView();
          isValid = false;
        }
        CharSequence genderText = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerGender.getText();
        String gender = genderText != null ? genderText.toString() : null;
        if (gender == null || gender.length() == 0) {
          MaterialSpinner genderSpinner = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerGender;
          String message = insuranceSetupStep1Fragment.selectGenderError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_select_your_gender) : null;
          }
          genderSpinner.setErrorMessage(message);
          // A missing gender sets an error and fails validation but, unlike the fields above it,
          // does not reopen the edit view.
          isValid = false;
        }
        String phone = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etPhone.getText();
        if (phone == null || phone.length() == 0) {
          MaterialEditText phoneInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etPhone;
          String message = insuranceSetupStep1Fragment.enterPhoneError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_your_phone_number) : null;
          }
          phoneInput.setErrorMessage(message);
          isValid = false;
        }
        // As with email, the phone format is tested only when the field is non-empty, so the two
        // phone errors never both appear.
        if (!(phone == null || phone.length() == 0) && !ValidationUtil.isPhoneValid(phone)) {
          MaterialEditText phoneInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etPhone;
          String message = insuranceSetupStep1Fragment.invalidPhoneError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_your_phone_number_is_invalid) : null;
          }
          phoneInput.setErrorMessage(message);
          isValid = false;
        }
        String nid = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etNid.getText();
        if (nid == null || nid.length() == 0) {
          MaterialEditText nidInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etNid;
          String message = insuranceSetupStep1Fragment.enterNidError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_your_nid_no) : null;
          }
          nidInput.setErrorMessage(message);
          isValid = false;
        } else if (!ValidationUtil.isValidNID(nid)) {
          MaterialEditText nidInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etNid;
          String message = insuranceSetupStep1Fragment.nidInvalidError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_your_nid_is_invalid) : null;
          }
          nidInput.setErrorMessage(message);
          isValid = false;
        }
        // A negative id means no district has been chosen; both this check and the sub-district
        // check below show an error toast instead of a field error.
        if (insuranceSetupStep1Fragment.selectedDistrictId < 0) {
          Context mContext = insuranceSetupStep1Fragment.getMContext();
          String message = insuranceSetupStep1Fragment.selectDistrictHint;
          if (message == null || message.length() == 0) {
            Context context = insuranceSetupStep1Fragment.getMContext();
            message = context != null ? context.getString(StringResourceIds.hint_select_your_district) : null;
          }
          ToastHelper.error(mContext, message);
          isValid = false;
        }
        // The sub-district is checked on its own, so with nothing chosen the user sees two error
        // toasts in a row.
        if (insuranceSetupStep1Fragment.selectedSubDistrictId < 0) {
          Context mContext = insuranceSetupStep1Fragment.getMContext();
          String message = insuranceSetupStep1Fragment.selectThanaAreaError;
          if (message == null || message.length() == 0) {
            Context context = insuranceSetupStep1Fragment.getMContext();
            message = context != null ? context.getString(StringResourceIds.label_please_select_your_thana_area) : null;
          }
          ToastHelper.error(mContext, message);
          isValid = false;
        }
        String roadBlock = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etRoadBlock.getText();
        // Road block text is the only address input checked here; it is saved below as the
        // patient's address.
        if (roadBlock == null || roadBlock.length() == 0) {
          MaterialEditText roadBlockInput = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etRoadBlock;
          String message = insuranceSetupStep1Fragment.enterRoadBlockError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_enter_your_road_block) : null;
          }
          roadBlockInput.setErrorMessage(message);
          isValid = false;
        }
        CharSequence maritalStatusText = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.spinnerMaritalStatus.getText();
        String maritalStatus = maritalStatusText != null ? maritalStatusText.toString() : null;
        // A missing marital status marks the spinner but never clears isValid; it still blocks the
        // save, because the save sits only in the else branch.
        if (maritalStatus == null || maritalStatus.length() == 0) {
          MaterialSpinner maritalStatusSpinner = ((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.spinnerMaritalStatus;
          String message = insuranceSetupStep1Fragment.selectMaritalStatusError;
          if (message == null || message.length() == 0) {
            Context mContext = insuranceSetupStep1Fragment.getMContext();
            message = mContext != null ? mContext.getString(StringResourceIds.label_select_your_marital_status) : null;
          }
          maritalStatusSpinner.setErrorMessage(message);
        } else {
          // Saving needs every earlier check to pass and a marital status to be present.
          if (isValid) {
            // Values are read from the views again instead of reusing the checked locals;
            // String.valueOf would turn a null into the text "null", but the checks above have
            // already required non-empty text.
            String firstNameValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etFirstName.getText());
            String lastNameValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etLastName.getText());
            String birthDayValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthDay.getText());
            String birthMonthValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthMonth.getText());
            String birthYearValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerBirthYear.getText());
            LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
            String birthDayInEnglish = localeTextUtils.convertDigitsToEnglish(birthDayValue);
            String birthMonthInEnglish = localeTextUtils.convertMonthToEnglish(birthMonthValue);
            String birthYearInEnglish = localeTextUtils.convertDigitsToEnglish(birthYearValue);
            // Builds the stored date of birth from the English-digit day, the numeric month and
            // the English-digit year.
            String dateOfBirth = DateTimeUtils.makeDate(birthDayInEnglish, String.valueOf(DateTimeUtils.getMonthNumber(birthMonthInEnglish)), birthYearInEnglish, 1);
            String emailValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.etEmail.getText());
            String genderValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderEdit.spinnerGender.getText());
            String phoneValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etPhone.getText());
            String nidValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etNid.getText());
            String addressValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.etRoadBlock.getText());
            String maritalStatusValue = String.valueOf(((FragmentInsuranceSetupStep1Binding) insuranceSetupStep1Fragment.getBinding()).incPolicyholderAdditionalInfo.spinnerMaritalStatus.getText());
            ModelPatient modelPatient = insuranceSetupStep1Fragment.patient;
            // With no patient loaded, a fully valid form saves nothing and shows no message.
            if (modelPatient != null) {
              modelPatient.setFirstName(firstNameValue);
              modelPatient.setLastName(lastNameValue);
              modelPatient.setDateOfBirth(dateOfBirth);
              modelPatient.setEmail(emailValue);
              // Gender and marital status are stored in English form; the marital status
              // conversion also takes the fragment's locale.
              modelPatient.gender = localeTextUtils.convertGenderToEnglish(genderValue);
              modelPatient.setNidNumber(nidValue);
              // District and sub-district come from the fragment's selected ids, which the checks
              // above proved are not negative.
              modelPatient.setDistrictId(insuranceSetupStep1Fragment.selectedDistrictId);
              modelPatient.setSubDistrictId(insuranceSetupStep1Fragment.selectedSubDistrictId);
              modelPatient.setAddress(addressValue);
              modelPatient.setMaritalStatus(localeTextUtils.convertMaritalStatusToEnglish(maritalStatusValue, insuranceSetupStep1Fragment.getLocale()));
              modelPatient.phone = phoneValue;
              // The patient's photo is set to null on every save made through this listener.
              modelPatient.photo = null;
              // If viewModel is still unset, the uninitialized-property error is thrown after the
              // patient object has already been changed.
              SubscriberViewModel subscriberViewModel = insuranceSetupStep1Fragment.viewModel;
              if (subscriberViewModel != null) {
                subscriberViewModel.updateSubscriber(modelPatient);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
              }
            }
          }
        }
        break;
    }
  }

  /**
   * Both fields are final, so a listener's branch and target fragment never change after
   * construction.
   */
  public PolicyholderClickListener2(InsuranceSetupStep1Fragment insuranceSetupStep1Fragment, int type) {
    this.type = type;
    this.fragment = insuranceSetupStep1Fragment;
  }
}
