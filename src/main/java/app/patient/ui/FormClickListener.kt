/*
 * Handles clicks for the member edit screen, picking its behaviour from the integer action passed
 * in at construction. Action 0 asks Dexter for camera and storage permissions, and the results go
 * to the fragment's permissionsListener. Action 1 validates the whole form and launches
 * EditMemberSubmitCoroutine only when every check passes. Action 2 calls finishOrReplace, and any
 * other value syncs the subscription checkbox and dependant visibility. Every read goes through
 * the fragment's binding and its optional label strings, and each label falls back to a string
 * resource through mContext when null or empty. The listener keeps no state between clicks, so
 * each onClick reads the current form afresh.
 */
package app.patient.ui

import android.Manifest
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ToastHelper
import app.databinding.EditMemberBinding
import app.resources2.StringResourceIds
import com.karumi.dexter.Dexter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The action code is fixed at construction, so each instance always takes the same branch of
 * onClick; both constructor properties are public vals.
 */
class FormClickListener(
    val fragment: EditMemberFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The binding is re-read and cast on every access rather than cached, so it reflects whatever
     * binding the fragment holds at click time; the cast throws ClassCastException if that binding
     * is of another type.
     */
    private val binding: EditMemberBinding
        get() = fragment.binding as EditMemberBinding

    /**
     * The view argument is not used; only the stored action decides what happens.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // With no activity attached, the permission request is skipped and the click does
                // nothing.
                if (fragment.activity != null) {
                    // CAMERA and WRITE_EXTERNAL_STORAGE are requested together; the outcome,
                    // granted or denied, arrives later in fragment.permissionsListener, not here.
                    Dexter.withActivity(fragment.activity).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(fragment.permissionsListener).check()
                }
            }
            1 -> {
                // Validates every field of the member form; submits only when nothing failed (result != 0)
                var first_name: String? = binding.firstNameField.getText()
                // Set to 1 or 0 by the first-name check and afterwards only lowered to 0, except
                // in the dependant block, where it is replaced by the dependant outcome; there is
                // no early return, so every invalid field gets its error message in a single
                // click.
                var result: Int
                if (first_name == null || first_name.length == 0) {
                    val materialEditText = binding.firstNameField
                    // Every error text follows this pattern: use the fragment's own label when it
                    // is non-empty, otherwise load the string resource through mContext; with the
                    // safe call, a missing context leaves the message null.
                    var str = fragment.enterFirstNameLabel
                    if (str == null || str.length == 0) {
                        str = fragment.mContext?.getString(StringResourceIds.label_enter_first_name)
                    }
                    materialEditText.setErrorMessage(str)
                    result = 0
                } else {
                    result = 1
                }
                var last_name: String? = binding.lastNameField.getText()
                if (last_name == null || last_name.length == 0) {
                    val materialEditText2 = binding.lastNameField
                    var str2 = fragment.enterLastNameLabel
                    if (str2 == null || str2.length == 0) {
                        str2 = fragment.mContext?.getString(StringResourceIds.label_enter_last_name)
                    }
                    materialEditText2.setErrorMessage(str2)
                    result = 0
                }
                // Age is entered in one of two ways, numeric year and month fields when
                // usesAgeInput is true or day, month and year spinners for a date of birth
                // otherwise; only one of the two is validated per click.
                if (fragment.usesAgeInput) {
                    // Both texts are parsed with toInt further down, so these fields are expected
                    // to hold digits only; a non-numeric value makes toInt throw
                    // NumberFormatException.
                    val age_year = binding.ageYearField.getText().toString()
                    val age_month = binding.ageMonthField.getText().toString()
                    val isEmpty2 = age_year.length == 0
                    var str3 = fragment.ageRequiredError
                    // Both fields empty means no age was entered at all, so the enter-age message
                    // goes on the year field.
                    if (isEmpty2 && age_month.length == 0) {
                        val materialEditText3 = binding.ageYearField
                        if (str3 == null || str3.length == 0) {
                            // The age branch uses mContext!! instead of a safe call, so it needs a
                            // non-null context whenever a fallback string has to be loaded.
                            str3 = fragment.mContext!!.getString(StringResourceIds.label_enter_an_age)
                        }
                        materialEditText3.setErrorMessage(str3)
                        ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                        binding.ageYearField.requestFocus()
                        result = 0
                    } else {
                        // Holds the months-over-11 message; like str3 it is resolved only when
                        // needed and reused by whichever branch below fails.
                        var str4 = fragment.monthsLimitError
                        if (age_year.length == 0 && age_month.length > 0) {
                            // Example: with the year empty, a month of "0" gives the enter-age
                            // error on the month field, "5" fills the year with "0" and passes,
                            // and "14" gets the months-limit error.
                            if (age_month.toInt() == 0) {
                                val materialEditText4 = binding.ageMonthField
                                if (str3 == null || str3.length == 0) {
                                    str3 = fragment.mContext!!.getString(StringResourceIds.label_enter_an_age)
                                }
                                materialEditText4.setErrorMessage(str3)
                                ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                                binding.ageMonthField.requestFocus()
                                result = 0
                            } else if (age_month.toInt() <= 11) {
                                // Months only: years default to zero
                                binding.ageYearField.setText("0")
                            } else {
                                val materialEditText5 = binding.ageMonthField
                                if (str4 == null || str4.length == 0) {
                                    str4 = fragment.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                                }
                                materialEditText5.setErrorMessage(str4)
                                ViewUtils.scrollToView(binding.ageMonthField, binding.svRoot)
                                binding.ageMonthField.requestFocus()
                                result = 0
                            }
                        } else if (age_year.length > 0 && age_month.length == 0) {
                            if (age_year.toInt() != 0) {
                                // Years only: months default to zero
                                binding.ageMonthField.setText("0")
                            } else {
                                val materialEditText6 = binding.ageYearField
                                if (str3 == null || str3.length == 0) {
                                    str3 = fragment.mContext!!.getString(StringResourceIds.label_enter_an_age)
                                }
                                materialEditText6.setErrorMessage(str3)
                                ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                                binding.ageYearField.requestFocus()
                                result = 0
                            }
                        } else if (age_year.toInt() == 0 && age_month.toInt() == 0) {
                            val materialEditText7 = binding.ageYearField
                            var str5 = fragment.ageZeroError
                            if (str5 == null || str5.length == 0) {
                                str5 = fragment.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero)
                            }
                            materialEditText7.setErrorMessage(str5)
                            ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                            binding.ageYearField.requestFocus()
                            result = 0
                        } else if (age_year.toInt() == 0) {
                            if (age_month.toInt() > 11) {
                                val materialEditText8 = binding.ageYearField
                                if (str4 == null || str4.length == 0) {
                                    str4 = fragment.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                                }
                                materialEditText8.setErrorMessage(str4)
                                ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                                binding.ageYearField.requestFocus()
                                result = 0
                            }
                        } else if (age_month.toInt() > 11) {
                            val materialEditText9 = binding.ageMonthField
                            if (str4 == null || str4.length == 0) {
                                str4 = fragment.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                            }
                            materialEditText9.setErrorMessage(str4)
                            ViewUtils.scrollToView(binding.ageYearField, binding.svRoot)
                            binding.ageMonthField.requestFocus()
                            result = 0
                        }
                    }
                } else {
                    // Date-of-birth path: each spinner is checked for empty text on its own, so a
                    // missing day, month and year all get their own error in the same click.
                    var dayText: String? = binding.daySpinner.text?.toString()
                    if (dayText == null || dayText.length == 0) {
                        val materialSpinner = binding.daySpinner
                        var str6 = fragment.selectBirthDayLabel
                        if (str6 == null || str6.length == 0) {
                            str6 = fragment.mContext?.getString(StringResourceIds.label_select_your_birth_day)
                        }
                        materialSpinner.setErrorMessage(str6)
                        result = 0
                    }
                    var monthText: String? = binding.monthSpinner.text?.toString()
                    if (monthText == null || monthText.length == 0) {
                        val materialSpinner2 = binding.monthSpinner
                        var str7 = fragment.selectBirthMonthLabel
                        if (str7 == null || str7.length == 0) {
                            str7 = fragment.mContext?.getString(StringResourceIds.label_select_your_birth_month)
                        }
                        materialSpinner2.setErrorMessage(str7)
                        result = 0
                    }
                    val yearText: String? = binding.yearSpinner.text?.toString()
                    if (yearText == null || yearText.length == 0) {
                        val materialSpinner3 = binding.yearSpinner
                        var str8 = fragment.selectBirthYearLabel
                        if (str8 == null || str8.length == 0) {
                            str8 = fragment.mContext?.getString(StringResourceIds.label_select_your_birth_year)
                        }
                        materialSpinner3.setErrorMessage(str8)
                        result = 0
                    }
                    // The combined date check runs only when all three spinner texts are present;
                    // otherwise the per-spinner errors above have already set result to 0.
                    if (!(dayText == null || dayText.length == 0)) {
                        if (!(monthText == null || monthText.length == 0)) {
                            if (!(yearText == null || yearText.length == 0)) {
                                // Day and year go through convertDigitsToEnglish and the month
                                // through convertMonthToEnglish; getMonthNumber then turns the
                                // month into a number, passed as a string to validateDOB and as an
                                // Int to getAgeFromDayMonthYear.
                                val convertDigitsToEnglish = LocaleTextUtils.convertDigitsToEnglish(dayText)
                                val monthNumber = LocaleTextUtils.convertMonthToEnglish(monthText)
                                val convertDigitsToEnglish2 = LocaleTextUtils.convertDigitsToEnglish(yearText)
                                // An invalid date is reported with a toast rather than a field
                                // error, and the dependant age rules below are skipped for it.
                                if (!ValidationUtil.validateDOB(convertDigitsToEnglish, DateTimeUtils.getMonthNumber(monthNumber).toString(), convertDigitsToEnglish2)) {
                                    var invalidDob = fragment.invalidDobLabel
                                    if (invalidDob == null || invalidDob.length == 0) {
                                        invalidDob = fragment.mContext?.getString(StringResourceIds.label_invalid_date_of_birth)
                                    }
                                    ToastHelper.warning(fragment.mContext, invalidDob)
                                    result = 0
                                } else if (fragment.isDependantMode) {
                                    // When isBirthCertificateMode is true the dependant must be under 18,
                                    // otherwise at least 18. An age of 17 passes the first rule
                                    // and fails the second.
                                    val ageFromDayMonthYear = DateTimeUtils.getAgeFromDayMonthYear(convertDigitsToEnglish.toInt(), DateTimeUtils.getMonthNumber(monthNumber), convertDigitsToEnglish2.toInt())
                                    if (fragment.isBirthCertificateMode) {
                                        if (ageFromDayMonthYear >= 18) {
                                            // Both age-rule failures are reported as toasts
                                            // through ToastHelper.warning, using the fragment's
                                            // message or the string resource as a fallback.
                                            var childMessage = fragment.childAgeRestrictionMessage
                                            if (childMessage == null || childMessage.length == 0) {
                                                childMessage = fragment.mContext?.getString(StringResourceIds.message_child_dependent_age_restriction)
                                            }
                                            ToastHelper.warning(fragment.mContext, childMessage)
                                            result = 0
                                        }
                                    } else if (ageFromDayMonthYear < 18) {
                                        var spouseMessage = fragment.spouseAgeRestrictionMessage
                                        if (spouseMessage == null || spouseMessage.length == 0) {
                                            spouseMessage = fragment.mContext?.getString(StringResourceIds.message_spouse_dependent_age_restriction)
                                        }
                                        ToastHelper.warning(fragment.mContext, spouseMessage)
                                        result = 0
                                    }
                                }
                            }
                        }
                    }
                }
                // Gender, relationship and weight are checked in both age modes, after the
                // mode-specific checks.
                var genderText: String? = binding.genderSpinner.text?.toString()
                if (genderText == null || genderText.length == 0) {
                    val materialSpinner4 = binding.genderSpinner
                    var str9 = fragment.selectGenderLabel
                    if (str9 == null || str9.length == 0) {
                        str9 = fragment.mContext?.getString(StringResourceIds.label_select_your_gender)
                    }
                    materialSpinner4.setErrorMessage(str9)
                    result = 0
                }
                var relationText: String? = binding.relationshipSpinner.text?.toString()
                if (relationText == null || relationText.length == 0) {
                    val materialSpinner5 = binding.relationshipSpinner
                    var str10 = fragment.selectRelationshipLabel
                    if (str10 == null || str10.length == 0) {
                        str10 = fragment.mContext?.getString(StringResourceIds.label_select_your_relationsip)
                    }
                    materialSpinner5.setErrorMessage(str10)
                    result = 0
                }
                var weightText: String? = binding.weightField.getText()
                if (weightText == null || weightText.length == 0) {
                    val materialEditText10 = binding.weightField
                    var str11 = fragment.enterWeightLabel
                    if (str11 == null || str11.length == 0) {
                        str11 = fragment.mContext?.getString(StringResourceIds.label_enter_your_weight)
                    }
                    materialEditText10.setErrorMessage(str11)
                    result = 0
                } else if ((weightText.toDoubleOrNull() ?: 0.0) == 0.0) {
                    val materialEditText11 = binding.weightField
                    var str12 = fragment.invalidWeightLabel
                    if (str12 == null || str12.length == 0) {
                        str12 = fragment.mContext?.getString(StringResourceIds.label_enter_valid_weight)
                    }
                    materialEditText11.setErrorMessage(str12)
                    result = 0
                }
                // Dependant fields are checked only once all shared fields have passed; if the
                // first name is empty, for example, the NID, parent names, phone and address show
                // no errors until that is fixed.
                if (fragment.isDependantMode && result != 0) {
                    var cNic: String? = binding.nidBirthField.getText()
                    // Message for an empty NID or birth field: the NID text when a spouse is being
                    // added, otherwise the birth certificate or passport text when a child is,
                    // checked in that order; with neither flag, the empty string is used.
                    val str13: String? = if (fragment.isSpouseAdded) {
                        val nidLabel = fragment.enterNidLabel
                        if (nidLabel == null || nidLabel.length == 0) fragment.mContext?.getString(StringResourceIds.error_enter_nid) else nidLabel
                    } else if (fragment.isChildAdded) {
                        val birthCertLabel = fragment.enterBirthCertLabel
                        if (birthCertLabel == null || birthCertLabel.length == 0) fragment.mContext?.getString(StringResourceIds.label_enter_birth_certificate_or_passport_number) else birthCertLabel
                    } else {
                        ""
                    }
                    // Validity of the dependant-only fields, checked separately from the rest of the form
                    var dependantResult: Int
                    if (cNic == null || cNic.length == 0) {
                        binding.nidBirthField.setErrorMessage(str13)
                        dependantResult = 0
                    } else {
                        dependantResult = 1
                    }
                    // Only spouse entries run the NID format check, and only on non-empty text, so
                    // the empty case keeps the enter-NID message; a child's number is only checked
                    // for presence.
                    if (fragment.isSpouseAdded && !(cNic == null || cNic.length == 0) && !ValidationUtil.isValidNID(cNic)) {
                        val materialEditText12 = binding.nidBirthField
                        var str14 = fragment.invalidNidLabel
                        if (str14 == null || str14.length == 0) {
                            str14 = fragment.mContext?.getString(StringResourceIds.label_your_nid_is_invalid)
                        }
                        materialEditText12.setErrorMessage(str14)
                        dependantResult = 0
                    }
                    var father_name: String? = binding.fathersNameField.getText()
                    if (father_name == null || father_name.length == 0) {
                        val materialEditText13 = binding.fathersNameField
                        var str15 = fragment.enterFathersNameLabel
                        if (str15 == null || str15.length == 0) {
                            str15 = fragment.mContext?.getString(StringResourceIds.label_enter_fathers_name)
                        }
                        materialEditText13.setErrorMessage(str15)
                        dependantResult = 0
                    }
                    var mother_name: String? = binding.mothersNameField.getText()
                    if (mother_name == null || mother_name.length == 0) {
                        val materialEditText14 = binding.mothersNameField
                        var str16 = fragment.enterMothersNameLabel
                        if (str16 == null || str16.length == 0) {
                            str16 = fragment.mContext?.getString(StringResourceIds.label_enter_mothers_name)
                        }
                        materialEditText14.setErrorMessage(str16)
                        dependantResult = 0
                    }
                    var phoneText: String? = binding.phoneField.getText()
                    if (phoneText == null || phoneText.length == 0) {
                        val materialEditText15 = binding.phoneField
                        var str17 = fragment.enterPhoneLabel
                        if (str17 == null || str17.length == 0) {
                            str17 = fragment.mContext?.getString(StringResourceIds.label_enter_your_phone_number)
                        }
                        materialEditText15.setErrorMessage(str17)
                        dependantResult = 0
                    }
                    // The format is checked only for non-empty phone text, so an empty field shows
                    // the enter-phone message and not the invalid-phone one.
                    if (!(phoneText == null || phoneText.length == 0) && !ValidationUtil.isPhoneValid(phoneText)) {
                        val materialEditText16 = binding.phoneField
                        var str18 = fragment.invalidPhoneLabel
                        if (str18 == null || str18.length == 0) {
                            str18 = fragment.mContext?.getString(StringResourceIds.label_your_phone_number_is_invalid)
                        }
                        materialEditText16.setErrorMessage(str18)
                        dependantResult = 0
                    }
                    var address_1: String? = binding.addressField.getText()
                    if (address_1 == null || address_1.length == 0) {
                        val materialEditText17 = binding.addressField
                        var str19 = fragment.enterAddressLabel
                        if (str19 == null || str19.length == 0) {
                            str19 = fragment.mContext?.getString(StringResourceIds.label_please_enter_address)
                        }
                        materialEditText17.setErrorMessage(str19)
                        // Address decides last: an empty address forces result to 0, otherwise
                        // result takes dependantResult, which can replace it outright because
                        // result was already non-zero when this block began.
                        result = 0
                    } else {
                        result = dependantResult
                    }
                }
                // Submission is launched in the fragment's lifecycleScope on the main dispatcher,
                // so it is cancelled with that lifecycle; this click handler returns without
                // waiting for submit.
                if (result != 0) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { EditMemberSubmitCoroutine(fragment).submit() }
                }
            }
            2 -> {
                // Action 2 leaves the screen through the fragment with no validation or saving.
                fragment.finishOrReplace()
            }
            else -> {
                // Any action other than 0, 1 or 2 lands here: the subscription checkbox is checked
                // exactly when the fragment is not in dependant mode, and it is set before
                // updateDependantVisibility runs.
                binding.subscriptionPlanCheckBox.setChecked(!fragment.isDependantMode)
                fragment.updateDependantVisibility()
            }
        }
    }
}
