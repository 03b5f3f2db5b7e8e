/*
 * Handles clicks for the nominee setup screen, with the integer type chosen at construction
 * deciding the action. Type 0 acts as back: it closes the nominee form pane if it is open,
 * otherwise it defers to the fragment's own back handling. Type 1 opens the form pane, and type 2
 * shows a nominee selection bottom sheet. Every other type validates the whole form, marks each
 * failing field or shows a toast, and only when all checks pass switches back to the card pane and
 * calls the fragment's continuation. Error texts prefer the fragment's labels and fall back to
 * string resources.
 */
package insurance

import android.view.View
import app.cart.listener.ToastHelper
import app.family.NomineeRole
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import app.resources2.StringResourceIds
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Type values other than 0, 1 and 2 all fall to the validation branch, so any unknown type submits
 * the form.
 */
class InsuranceClickListener(private val fragment: InsuranceSetupNomineeFragment, private val type: Int) : View.OnClickListener {

    // Uses the fragment's label when it is set, otherwise the string resource
    private fun labelOrResource(label: String?, resId: Int): String? =
        if (label.isNullOrEmpty()) fragment.mContext?.getString(resId) else label

    override fun onClick(v: View?) {
        when(type){
            0 ->{
                // While the form pane is open, back returns to the card pane instead of leaving
                // the screen.
                if(fragment.binding.addNomineeInclude.nomineeInfo.visibility == View.VISIBLE){
                    fragment.binding.addNomineeInclude.nomineeInfo.visibility = View.GONE
                    fragment.binding.cardLayout.visibility = View.VISIBLE
                } else fragment.onBackPressed()
            }
            1 ->{
                fragment.binding.cardLayout.visibility = View.GONE
                fragment.binding.addNomineeInclude.nomineeInfo.visibility = View.VISIBLE
            }
            2 -> {
                // The sheet is kept in the fragment's bottomSheetDialog field before it is shown
                // under the tag NSBS.
                fragment.bottomSheetDialog = NomineeSelectionBottomSheetFragment.newInstance(
                    fragment,
                    NomineeRole.NOMINEE
                )
                fragment.bottomSheetDialog?.show(fragment.parentFragmentManager, "NSBS")
            }
            else ->{
                // The checks never return early, so one pass marks every invalid field at once;
                // the flag can only go from true to false.
                var isFormValid = true
                val includeLayout = fragment.binding.addNomineeInclude
                if (includeLayout.firstNameField.getText().isNullOrEmpty()) {
                    includeLayout.firstNameField.setErrorMessage(labelOrResource(fragment.enterFirstNameError, StringResourceIds.label_enter_first_name))
                    isFormValid = false
                }
                if (includeLayout.lastNameField.getText().isNullOrEmpty()) {
                    includeLayout.lastNameField.setErrorMessage(labelOrResource(fragment.enterLastNameError, StringResourceIds.label_enter_last_name))
                    isFormValid = false
                }
                val phoneNumber = includeLayout.phoneField.getText()
                if (phoneNumber.isNullOrEmpty()) {
                    includeLayout.phoneField.setErrorMessage(labelOrResource(fragment.enterPhoneError, StringResourceIds.label_enter_your_phone_number))
                    isFormValid = false
                }
                // The format is only checked when a number is present, so an empty phone field
                // gets the "enter" error and not also the "invalid" one.
                if (!phoneNumber.isNullOrEmpty() && !ValidationUtil.isPhoneValid(phoneNumber)) {
                    includeLayout.phoneField.setErrorMessage(labelOrResource(fragment.invalidPhoneError, StringResourceIds.label_your_phone_number_is_invalid))
                    isFormValid = false
                }
                val birthDay = includeLayout.dayPicker.text?.toString()
                if (birthDay.isNullOrEmpty()) {
                    includeLayout.dayPicker.setErrorMessage(labelOrResource(fragment.selectBirthDayError, StringResourceIds.label_select_your_birth_day))
                    isFormValid = false
                }
                val birthMonth = includeLayout.monthPicker.text?.toString()
                if (birthMonth.isNullOrEmpty()) {
                    includeLayout.monthPicker.setErrorMessage(labelOrResource(fragment.selectBirthMonthError, StringResourceIds.label_select_your_birth_month))
                    isFormValid = false
                }
                val birthYear = includeLayout.yearPicker.text?.toString()
                if (birthYear.isNullOrEmpty()) {
                    includeLayout.yearPicker.setErrorMessage(labelOrResource(fragment.selectBirthYearError, StringResourceIds.label_select_your_birth_year))
                    isFormValid = false
                }

                // The combined date check runs only when all three parts are present; each missing
                // part has already been flagged on its own picker.
                if (!birthDay.isNullOrEmpty() && !birthMonth.isNullOrEmpty() && !birthYear.isNullOrEmpty()) {
                    // Localized digits and the month name are normalized first, so the month can
                    // be mapped to a number and the day and year can be parsed with toInt.
                    val day      = LocaleTextUtils.convertDigitsToEnglish(birthDay)
                    val month    = LocaleTextUtils.convertMonthToEnglish(birthMonth)
                    val year     = LocaleTextUtils.convertDigitsToEnglish(birthYear)
                    // The month name is turned into its number, passed as a string for validation
                    // and as an Int for the age calculation.
                    if (ValidationUtil.validateDOB(day, DateTimeUtils.getMonthNumber(month).toString(),year)) {
                        val age: Int = DateTimeUtils.getAgeFromDayMonthYear(day.toInt(), DateTimeUtils.getMonthNumber(month), year.toInt())
                        // For example, an age of 17 fails and shows a toast, while 18 passes; a
                        // toast is used because no single picker is at fault.
                        if(age < 18){
                            ToastHelper.warning(fragment.mContext, labelOrResource(fragment.nomineeAgeError, StringResourceIds.message_nominee_age_restriction))
                            isFormValid = false
                        }
                    } else {
                        ToastHelper.warning(fragment.mContext, labelOrResource(fragment.invalidDobError, StringResourceIds.label_invalid_date_of_birth))
                        isFormValid = false
                    }
                }
                if (includeLayout.genderPicker.text?.toString().isNullOrEmpty()) {
                    includeLayout.genderPicker.setErrorMessage(labelOrResource(fragment.selectGenderError, StringResourceIds.label_select_your_gender))
                    isFormValid = false
                }
                if (includeLayout.relationshipPicker.text?.toString().isNullOrEmpty()) {
                    includeLayout.relationshipPicker.setErrorMessage(labelOrResource(fragment.selectRelationshipError, StringResourceIds.label_select_your_relationsip))
                    isFormValid = false
                }


                // Nothing happens on an invalid form beyond the errors and toasts already shown.
                if (isFormValid) {
                    // The panes switch back before the profile is submitted.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        with(fragment) {
                            binding.cardLayout.visibility = View.VISIBLE
                            binding.addNomineeInclude.nomineeInfo.visibility = View.GONE
                            // The continuation runs on the main dispatcher, after the card pane is
                            // shown again and the form pane is hidden.
                            proceedNextClickedContinuation()
                        }
                    }
                }
            }
        }
    }
}
