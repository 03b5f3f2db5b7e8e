/*
 * Validates the nominee form of NomineeInformationFragment, reading and writing the fragment's
 * bindings and cached messages directly. The validation path marks every failing field rather than
 * stopping early, and each message uses cached text, falling back to a resource when that text is
 * null or empty. Every field error also calls showNomineeEdit, so the editor is visible to show
 * it. updateOperatingProfile is launched only when every check has passed.
 */
package insurance

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Kind 0 shows the nominee editor; any other kind validates the nominee form and proceeds only when every field is valid.
internal class FormValidationClickListener(private val kind: Int, private val fragment: NomineeInformationFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            0 -> fragment.showNomineeEdit()

            else -> {

                // Starts true and only ever becomes false, so a single failed check is enough to
                // block the update.
                var isSuccess = true

                if (fragment.binding.nomineeEdit.firstName.getText().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.firstName.setErrorMessage(if (fragment.enterFirstNameMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_enter_first_name) else fragment.enterFirstNameMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeEdit.lastName.getText().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.lastName.setErrorMessage(if (fragment.enterLastNameMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_enter_last_name) else fragment.enterLastNameMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeEdit.daySpinner.text?.toString().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.daySpinner.setErrorMessage(if (fragment.selectBirthDayMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_select_your_birth_day) else fragment.selectBirthDayMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeEdit.monthSpinner.text?.toString().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.monthSpinner.setErrorMessage(if (fragment.selectBirthMonthMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_select_your_birth_month) else fragment.selectBirthMonthMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeEdit.yearSpinner.text?.toString().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.yearSpinner.setErrorMessage(if (fragment.selectBirthYearMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_select_your_birth_year) else fragment.selectBirthYearMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                // Read again after the empty checks, because the date rules need all three parts.
                val day = fragment.binding.nomineeEdit.daySpinner.text?.toString()

                val month = fragment.binding.nomineeEdit.monthSpinner.text?.toString()

                val year = fragment.binding.nomineeEdit.yearSpinner.text?.toString()

                val isDayValueInvalid = day.isNullOrEmpty()

                // Localised digits and month names are converted to English before validateDOB and
                // getMonthNumber read them.
                if (!(isDayValueInvalid || month.isNullOrEmpty() || year.isNullOrEmpty())) {

                    val dayValue = LocaleTextUtils.convertDigitsToEnglish(day)

                    val monthValue = LocaleTextUtils.convertMonthToEnglish(month)

                    val yearValue = LocaleTextUtils.convertDigitsToEnglish(year)

                    val isDobStrFormatValid = ValidationUtil.validateDOB(dayValue, DateTimeUtils.getMonthNumber(

                        monthValue).toString(), yearValue)

                    if (isDobStrFormatValid) {

                        val age = DateTimeUtils.getAgeFromDayMonthYear(dayValue.toInt(), DateTimeUtils.getMonthNumber(

                            monthValue), yearValue.toInt())

                        // A nominee must be at least 18: an age of 17 fails and 18 passes.
                        if (age < 18) {

                            ToastHelper.warning(fragment.mContext, if (fragment.nomineeAgeRestrictionMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.message_nominee_age_restriction) else fragment.nomineeAgeRestrictionMessage)

                            isSuccess = false

                        }

                    } else {

                        // validateDOB rejected the parts, so the age check is skipped.
                        ToastHelper.warning(fragment.mContext, if (fragment.invalidDateOfBirthMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_invalid_date_of_birth) else fragment.invalidDateOfBirthMessage)

                        isSuccess = false

                    }

                }

                if (fragment.binding.nomineeEdit.genderSpinner.text?.toString().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.genderSpinner.setErrorMessage(if (fragment.selectGenderMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_select_your_gender) else fragment.selectGenderMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeEdit.relationshipSpinner.text?.toString().isNullOrEmpty()) {

                    fragment.binding.nomineeEdit.relationshipSpinner.setErrorMessage(if (fragment.selectRelationshipMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_select_your_relationsip) else fragment.selectRelationshipMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                if (fragment.binding.nomineeAdditionalInfo.metPhone.getText().isNullOrEmpty()) {

                    fragment.binding.nomineeAdditionalInfo.metPhone.setErrorMessage(if (fragment.enterPhoneNumberMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_enter_your_phone_number) else fragment.enterPhoneNumberMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                // The phone is converted to English digits before the format check. If the
                // conversion throws, the original text is kept and checked as it is.
                var phone: String? = fragment.binding.nomineeAdditionalInfo.metPhone.getText()

                try {

                    if (!phone.isNullOrEmpty()) {

                        phone = LocaleTextUtils.convertDigitsToEnglish(phone)

                    }

                } catch (_: Exception) { }

                // Only a non-empty number is format-checked, so an empty phone keeps just its
                // "enter phone" message.
                if (!phone.isNullOrEmpty() && !ValidationUtil.isPhoneValid(phone)) {

                    fragment.binding.nomineeAdditionalInfo.metPhone.setErrorMessage(if (fragment.invalidPhoneNumberMessage.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_your_phone_number_is_invalid) else fragment.invalidPhoneNumberMessage)

                    fragment.showNomineeEdit()

                    isSuccess = false

                }

                // Proceeds only when no check failed, and the profile is updated on the main
                // dispatcher.
                if (isSuccess) {

                    fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.updateOperatingProfile() }

                }

            }

        }

    }
}
