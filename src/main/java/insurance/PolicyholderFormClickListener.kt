/*
 * Validates the nominee form of NomineeInformationFragment2 on click, or navigates back when built
 * with id 0. Every field is checked in turn so all missing entries get their error marked in one
 * pass, with isValidData collecting the result. Each message prefers the fragment's loaded label
 * and falls back to the local string resource when that label is null or empty. The profile update
 * is launched only when every check passes.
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

class PolicyholderFormClickListener(
    private val fragment: NomineeInformationFragment2,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // id fixes the behaviour per instance: 0 goes back, and any other value runs validation
        // and submit.
        when (id) {

            0 -> {
                fragment.onBackPressed()
            }

            else -> {
                val binding = fragment.getBinding()
                val nomineeFirstName = binding.firstNameField.text
                // Starts true and is only ever lowered; no check returns early, so later fields
                // are still flagged after an earlier one fails.
                var isValidData = true
                if (nomineeFirstName.isNullOrEmpty()) {
                    // orEmpty().ifEmpty uses the resource string when the fragment label is null
                    // or empty; the same fallback pattern repeats for every message below.
                    binding.firstNameField.setErrorMessage(
                        fragment.labelEnterFirstName.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_enter_first_name
                            )
                        }
                    )
                    isValidData = false
                }
                val nomineeLastName = binding.lastNameField.text
                if (nomineeLastName.isNullOrEmpty()) {
                    binding.lastNameField.setErrorMessage(
                        fragment.labelEnterLastName.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_enter_last_name
                            )
                        }
                    )
                    isValidData = false
                }
                // text may be null, so toString is reached through a safe call and the result is
                // tested with isNullOrEmpty.
                val nomineeBirthDay = binding.daySpinner.text?.toString()
                if (nomineeBirthDay.isNullOrEmpty()) {
                    binding.daySpinner.setErrorMessage(
                        fragment.labelSelectBirthDay.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_select_your_birth_day
                            )
                        }
                    )
                    isValidData = false
                }
                val nomineeBirthMonth = binding.monthSpinner.text?.toString()
                if (nomineeBirthMonth.isNullOrEmpty()) {
                    binding.monthSpinner.setErrorMessage(
                        fragment.labelSelectBirthMonth.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_select_your_birth_month
                            )
                        }
                    )
                    isValidData = false
                }
                val nomineeBirthYear = binding.yearSpinner.text?.toString()
                if (nomineeBirthYear.isNullOrEmpty()) {
                    binding.yearSpinner.setErrorMessage(
                        fragment.labelSelectBirthYear.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_select_your_birth_year
                            )
                        }
                    )
                    isValidData = false
                }
                // The date checks run only when all three parts are present; a missing part has
                // already been marked by its own spinner error above, so no toast is added for it.
                if (nomineeBirthDay != null && nomineeBirthDay.length > 0 && nomineeBirthMonth != null && nomineeBirthMonth.length > 0 && nomineeBirthYear != null && nomineeBirthYear.length > 0
                    ) {
                    // Localized digits and month names are converted to English first, because
                    // getMonthNumber and toInt below read the converted values.
                    val (day, month1, year) =
                        Triple(
                            LocaleTextUtils.convertDigitsToEnglish(
                                nomineeBirthDay
                            ),
                            LocaleTextUtils.convertMonthToEnglish(
                                nomineeBirthMonth
                            ),
                            LocaleTextUtils.convertDigitsToEnglish(
                                nomineeBirthYear
                            )
                        )
                    // validateDOB receives the month as its number in text form, not as the month
                    // name.
                    if (ValidationUtil.validateDOB(
                            day,
                            DateTimeUtils.getMonthNumber(
                                month1
                            ).toString(),
                            year
                        )
                    ) {
                        // toInt on day and year is reached only after validateDOB has accepted the
                        // same values.
                        val age = DateTimeUtils.getAgeFromDayMonthYear(
                            day.toInt(),
                            DateTimeUtils.getMonthNumber(month1),
                            year.toInt()
                        )
                        // The nominee must be at least 18: an age of 17 shows the restriction
                        // warning and blocks submission, while 18 passes.
                        if (age < 18) {
                            ToastHelper.warning(
                                fragment.mContext,
                                fragment.messageNomineeAgeRestriction.orEmpty()
                                    .ifEmpty {
                                        fragment.mContext?.getString(
                                            StringResourceIds.message_nominee_age_restriction
                                        )
                                    }
                            )
                            isValidData = false
                        }
                    } else {
                        // A rejected date is reported by toast only, so none of the three spinners
                        // is marked with an error.
                        ToastHelper.warning(
                            fragment.mContext,
                            fragment.labelInvalidDateOfBirth.orEmpty()
                                .ifEmpty {
                                    fragment.mContext?.getString(
                                        StringResourceIds.label_invalid_date_of_birth
                                    )
                                }
                        )
                        isValidData = false
                    }
                }
                // Gender and relationship are still checked after a rejected date, so their errors
                // appear in the same pass.
                val nomineeGender = binding.genderSpinner.text?.toString()
                if (nomineeGender.isNullOrEmpty()) {
                    binding.genderSpinner.setErrorMessage(
                        fragment.labelSelectGender.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_select_your_gender
                            )
                        }
                    )
                    isValidData = false
                }
                val nomineeRelationship = binding.relationshipSpinner.text?.toString()

                if (nomineeRelationship.isNullOrEmpty()) {
                    binding.relationshipSpinner.setErrorMessage(
                        fragment.labelSelectRelationship.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_select_your_relationsip
                            )
                        }
                    )
                    isValidData = false
                }

                // The phone is checked twice: first for presence, then for format.
                val nomineePhoneNumber = binding.phoneField.text

                if (nomineePhoneNumber.isNullOrEmpty()) {
                    binding.phoneField.setErrorMessage(
                        fragment.labelEnterPhoneNumber.orEmpty().ifEmpty {
                            fragment.mContext?.getString(
                                StringResourceIds.label_enter_your_phone_number
                            )
                        }
                    )
                    isValidData = false
                }
                // The format check runs only on a non-empty number, so an empty one gets just the
                // enter-phone error. An invalid number shows its error without lowering
                // isValidData, and this if/else-if still skips submission in that case.
                if (!nomineePhoneNumber.isNullOrEmpty() && !ValidationUtil.isPhoneValid(
                        nomineePhoneNumber
                    )
                ) {
                    binding.phoneField.setErrorMessage(fragment.labelPhoneNumberInvalid.orEmpty().ifEmpty { fragment.mContext?.getString(
                        StringResourceIds.label_your_phone_number_is_invalid) })
                } else if (isValidData) {
                    // Runs in the fragment's lifecycleScope on Dispatchers.Main, so the coroutine
                    // is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.updateOperatingProfile()
                    }
                }
            }
        }
    }

}
