/*
 * Handles taps on the add-member screen, with each listener tied to one integer action chosen at
 * construction. The submit action checks the form fields of AddMemberFragment, puts an error on
 * each bad input or shows a toast, and only when every check passes launches submitToRemote on the
 * fragment's lifecycle scope. Each message prefers a string already held by the fragment and falls
 * back to a string resource through mContext. The other actions request camera and storage
 * permissions through Dexter, replace the screen with ManagePatientFragment, or flip the
 * extra-details section.
 */
package app.patient.ui

import android.view.View
import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds
import app.subscription.ui.ManagePatientFragment
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance serves one button. Any action value other than the three constants in the companion
 * object falls to the else branch of onClick, which toggles the extra details.
 */
class RegistrationClickListener(
    val fragment: AddMemberFragment,
    val action: Int
) : View.OnClickListener {
  /**
   * The tapped view is not used; the behaviour depends only on the action given at construction.
   */
  override fun onClick(view: View) {
    when (action) {
      ACTION_OPEN_CAMERA_AND_FILE_PERMISSION -> {
        // Dexter needs a host activity, so a tap made while the fragment has no activity does
        // nothing.
        if (fragment.activity != null) {
          // Both permissions are requested in one check, and the result goes to the fragment's
          // permissionsListener.
          Dexter.withActivity(fragment.activity)
              .withPermissions("android.permission.CAMERA",
                  "android.permission.WRITE_EXTERNAL_STORAGE")
              .withListener(fragment.permissionsListener)
              .check()
        }
      }
      ACTION_SUBMIT -> {
        // with(fragment) lets the block use the fragment's binding, flags and message fields
        // directly. The block's last expression, the if/else on isSubmitAllowed, becomes isValid.
        val isValid = with(fragment) {
          // Every check below only clears this flag and none returns early, so a single tap marks
          // every bad field at once.
          var isValidNow = true
          binding.firstNameInput.getText()
            .also { if (it.isNullOrEmpty()) {
                // The fragment's firstNameError is used unless it is null or empty; otherwise the
                // resource string is used, which is null when mContext is null.
                binding.firstNameInput.setErrorMessage(
                    fragment.firstNameError.takeUnless { it.isNullOrEmpty() }
                        ?: mContext?.getString(StringResourceIds.label_enter_first_name))
                isValidNow = false
              }
            }
          binding.lastNameInput.getText()
            .also { if (it.isNullOrEmpty()) {
                binding.lastNameInput.setErrorMessage(
                    lastNameError.takeUnless { it.isNullOrEmpty() }
                        ?: mContext?.getString(StringResourceIds.label_enter_last_name))
                isValidNow = false
              }
            }
          // When hasDob is true, the age comes from the year and month inputs; otherwise it comes
          // from the day, month and year spinners.
          if (hasDob) {
            val ageYear = binding.ageYearInput.getText().toString()
            val ageMonth = binding.ageMonthInput.getText().toString()
            // The first three branches cover an empty year or month, so every later branch can
            // parse both texts. For example, year "" with month "5" fills the year with "0", and
            // year "3" with month "" fills the month with "0".
            when {
              ageYear.isEmpty() && ageMonth.isEmpty() -> {
                binding.ageYearInput.setErrorMessage(
                    ageRequiredError.takeUnless { it.isNullOrEmpty() }
                        ?: mContext!!.getString(StringResourceIds.label_enter_an_age))
                // Every age error scrolls to the year input, even when focus then goes to the
                // month input.
                ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                binding.ageYearInput.requestFocus()
                isValidNow = false
              }
              ageYear.isEmpty() && ageMonth.isNotEmpty() -> when {
                ageMonth.toInt() == 0 -> {
                  binding.ageMonthInput.setErrorMessage(
                      ageRequiredError.takeUnless { it.isNullOrEmpty() }
                          ?: mContext!!.getString(StringResourceIds.label_enter_an_age))
                  ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                  binding.ageMonthInput.requestFocus()
                  isValidNow = false
                }
                // Months 1 to 11 with no year are accepted and the year is written as "0";
                // isValidNow stays true.
                ageMonth.toInt() <= 11 -> binding.ageYearInput.setText("0")
                else -> {
                  binding.ageMonthInput.setErrorMessage(
                      monthsLimitError.takeUnless { it.isNullOrEmpty() }
                          ?: mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11))
                  ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                  binding.ageMonthInput.requestFocus()
                  isValidNow = false
                }
              }
              ageYear.isNotEmpty() && ageMonth.isEmpty() -> when {
                ageYear.toInt() == 0 -> {
                  binding.ageYearInput.setErrorMessage(
                      ageRequiredError.takeUnless { it.isNullOrEmpty() }
                          ?: mContext!!.getString(StringResourceIds.label_enter_an_age))
                  ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                  binding.ageYearInput.requestFocus()
                  isValidNow = false
                }
                else -> binding.ageMonthInput.setText("0")
              }
              // This branch is reached only when both fields have text. Year "0" with month "0" is
              // rejected as a zero age.
              ageYear.toInt() == 0 && ageMonth.toInt() == 0 -> {
                binding.ageYearInput.setErrorMessage(ageZeroError.takeUnless { it.isNullOrEmpty()}
                    ?: mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero))
                ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                binding.ageYearInput.requestFocus()
                isValidNow = false
              }
              // Year 0 with months 1 to 11 matches here without an error, so the months-limit
              // branch below is not reached for it.
              ageYear.toInt() == 0 -> if (ageMonth.toInt() > 11) {
                binding.ageYearInput.setErrorMessage(monthsLimitError.takeUnless { it.isNullOrEmpty() }
                    ?: mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11))
                ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                binding.ageYearInput.requestFocus()
                isValidNow = false
              }
              // For example, year "2" with month "14" puts the limit error on the month input.
              ageMonth.toInt() > 11 -> {
                binding.ageMonthInput.setErrorMessage(
                    monthsLimitError.takeUnless { it.isNullOrEmpty() }
                        ?: mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11))
                ViewUtils.scrollToView(binding.ageYearInput, binding.scrollView)
                binding.ageMonthInput.requestFocus()
                isValidNow = false
              }
            }
          } else {
            // A spinner with null text counts as empty, the same as a blank one.
            val day = binding.daySpinner.text?.toString()
            if (day.isNullOrEmpty()) {
              binding.daySpinner.setErrorMessage(dayError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_select_your_birth_day))
              isValidNow = false
            }
            val month = binding.monthSpinner.text?.toString()
            if (month.isNullOrEmpty()) {
              binding.monthSpinner.setErrorMessage(monthError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_select_your_birth_month))
              isValidNow = false
            }
            val year = binding.yearSpinner.text?.toString()
            if (year.isNullOrEmpty()) {
              binding.yearSpinner.setErrorMessage(yearError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_select_your_birth_year))
              isValidNow = false
            }
            // The date is checked only when all three parts are picked. Digits and the month name
            // are turned into English first so ValidationUtil and DateTimeUtils can read them, and
            // the month is passed as its number.
            if (!day.isNullOrEmpty() && !month.isNullOrEmpty() && !year.isNullOrEmpty()) {
              val enDay = LocaleTextUtils.convertDigitsToEnglish(day)
              val enMonth = LocaleTextUtils.convertMonthToEnglish(month)
              val enYear = LocaleTextUtils.convertDigitsToEnglish(year)
              if (!ValidationUtil.validateDOB(enDay, DateTimeUtils.getMonthNumber(enMonth)
                      .toString(), enYear)) {
                // An invalid date is reported as a toast and not on any single spinner.
                ToastHelper.warning(mContext,
                    invalidDobError.takeUnless { it.isNullOrEmpty() }
                        ?: mContext?.getString(StringResourceIds.label_invalid_date_of_birth))
                isValidNow = false
              } else if (showExtraDetails) {
                val age = DateTimeUtils.getAgeFromDayMonthYear(enDay.toInt(),
                    DateTimeUtils.getMonthNumber(enMonth), enYear.toInt())
                if (age < 18 && !isBirthCertificateMode) {
                  ToastHelper.warning(mContext,
                      spouseAgeRestrictionMessage.takeUnless { it.isNullOrEmpty() }
                          ?: mContext?.getString(StringResourceIds.message_spouse_dependent_age_restriction))
                  isValidNow = false
                }
                if (age >= 18 && isBirthCertificateMode) {
                  ToastHelper.warning(mContext,
                      childAgeRestrictionMessage.takeUnless { it.isNullOrEmpty() }
                          ?: mContext?.getString(StringResourceIds.message_child_dependent_age_restriction))
                  isValidNow = false
                }
              }
            }
          }
          // Gender, relationship and weight are checked in every mode.
          val gender = binding.genderSpinner.text?.toString()
          if (gender.isNullOrEmpty()) {
            binding.genderSpinner.setErrorMessage(genderError.takeUnless { it.isNullOrEmpty() }
                ?: mContext?.getString(StringResourceIds.label_select_your_gender))
            isValidNow = false
          }
          val relationship = binding.relationshipSpinner.text?.toString()
          if (relationship.isNullOrEmpty()) {
            binding.relationshipSpinner.setErrorMessage(
                relationshipError.takeUnless { it.isNullOrEmpty() }
                    ?: mContext?.getString(StringResourceIds.label_select_your_relationsip))
            isValidNow = false
          }
          val weight = binding.weightInput.getText()
          if (weight.isNullOrEmpty()) {
            binding.weightInput.setErrorMessage(weightPrompt.takeUnless { it.isNullOrEmpty() }
                ?: mContext?.getString(StringResourceIds.label_enter_your_weight))
            isValidNow = false
          } else if ((weight.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            binding.weightInput.setErrorMessage(invalidWeightError.takeUnless { it.isNullOrEmpty() }
                ?: mContext?.getString(StringResourceIds.label_enter_valid_weight))
            isValidNow = false
          }
          // The extra fields are checked only when the basic checks above have passed, so their
          // errors appear on a later tap, once the basic fields are fixed.
          if (showExtraDetails && isValidNow) {
            val nid = binding.nidBirthInput.getText()
            // This local hides the fragment's nidError, which is why the fallback reads
            // this.nidError. Birth-certificate mode uses birthCertError, or else the birth
            // certificate or passport prompt.
            val nidError = if (isBirthCertificateMode) if (birthCertError.isNullOrEmpty()) {
                mContext?.getString(StringResourceIds.label_enter_birth_certificate_or_passport_number)
            } else {
              birthCertError
            } else if (this.nidError.isNullOrEmpty()) mContext?.getString(StringResourceIds.error_enter_nid) else this.nidError
            if (nid.isNullOrEmpty()) {
              binding.nidBirthInput.setErrorMessage(nidError)
              isValidNow = false
            }
            // The number's format is checked only in NID mode; a birth certificate or passport
            // number only has to be present.
            if (!isBirthCertificateMode && !nid.isNullOrEmpty() && !ValidationUtil.isValidNID(nid)) {
              binding.nidBirthInput.setErrorMessage(invalidNidError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_your_nid_is_invalid))
              isValidNow = false
            }
            val fathersName = binding.fathersNameInput.getText()
            if (fathersName.isNullOrEmpty()) {
              binding.fathersNameInput.setErrorMessage(
                  fathersNameError.takeUnless { it.isNullOrEmpty() }
                      ?: mContext?.getString(StringResourceIds.label_enter_fathers_name))
              isValidNow = false
            }
            val mothersName = binding.mothersNameInput.getText()
            if (mothersName.isNullOrEmpty()) {
              binding.mothersNameInput.setErrorMessage(
                  mothersNameError.takeUnless { it.isNullOrEmpty() }
                      ?: mContext?.getString(StringResourceIds.label_enter_mothers_name))
              isValidNow = false
            }
            val phone = binding.phoneInput.getText()
            if (phone.isNullOrEmpty()) {
              binding.phoneInput.setErrorMessage(phoneError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_enter_your_phone_number))
              isValidNow = false
            }
            // The format check runs only on a non-empty phone number, so an empty field shows just
            // the missing-number message.
            if (!phone.isNullOrEmpty() && !ValidationUtil.isPhoneValid(phone)) {
              binding.phoneInput.setErrorMessage(invalidPhoneError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_your_phone_number_is_invalid))
              isValidNow = false
            }
            val address = binding.addressInput.getText()
            if (address.isNullOrEmpty()) {
              binding.addressInput.setErrorMessage(addressError.takeUnless { it.isNullOrEmpty() }
                  ?: mContext?.getString(StringResourceIds.label_please_enter_address))
              isValidNow = false
            }
          }
          // When isSubmitAllowed is false, the form is rejected even if every field passed. The
          // message is placed on the gender spinner.
          if (!isSubmitAllowed) {
            binding.genderSpinner.setErrorMessage(
                invalidGenderRelationMessage.takeUnless { it.isNullOrEmpty() }
                    ?: mContext?.getString(StringResourceIds.message_invalid_gender_relation))
            false
          } else isValidNow
        }
        // The submission starts on the main dispatcher within the fragment's lifecycleScope, so it
        // is cancelled if that lifecycle is destroyed.
        if (isValid) fragment.lifecycleScope.launch(Dispatchers.Main){
            fragment.submitToRemote()}
      }
      // Opens the legacy patient screen, passing on the fragment's isInitialLaunch flag.
      ACTION_CALL_LEGACY_REGISTRATION -> fragment.replaceScreen(
          ManagePatientFragment.newInstance(fragment.isInitialLaunch),
          "EFML")
      else -> {
        // The checkbox is set to the opposite of the current showExtraDetails before
        // toggleExtraDetails is called.
        fragment.binding.subscriptionPlanCheckBox.isChecked = !fragment.showExtraDetails
        fragment.toggleExtraDetails()
      }
    }
  }

  /**
   * These values are passed as action when a listener is created; no constant names the toggle
   * action that the else branch handles.
   */
  companion object {
    const val ACTION_OPEN_CAMERA_AND_FILE_PERMISSION = 0
    const val ACTION_SUBMIT = 1
    const val ACTION_CALL_LEGACY_REGISTRATION = 2
  }

}
