/*
 * Handles every click on the patient information form through one listener class, with caseIndex
 * choosing the branch. The fragment's init passes 0 and 1 for the two consultation options, 2 and
 * 3 for the two gender options, 4 for the add-attachment button, 5 for the proceed button and 6
 * for the back icon; 6 has no branch of its own and is handled by the else branch. The branches
 * read and write the fragment's fields and binding directly, so isSelfSelected, selectedGender,
 * useAgeInput and the attachment adapters are shared with the fragment's other listeners. The
 * proceed branch checks the whole form first and only then updates the user or adds a patient
 * through the fragment's view model.
 */
package app.patient.ui2

import android.Manifest
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.toModelMyself
import app.cart.listener.ToastHelper
import app.constants.EntryPoint
import app.dialogs.DialogHelper
import app.family.Gender2
import app.network2.AppPreferences
import app.network2.CallState
import app.resources2.StringResourceIds as LabelResourceIds
import navigation.NavigationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the clicks of the patient information form; caseIndex selects the clicked control.
class PatientFormClickListener(val fragment: PatientInformationFragment, val caseIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored. The branch depends only on caseIndex, which is fixed when the
     * listener is built, so each control gets its own instance.
     */
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    with(binding) {
                        // isSelected serves as the "already chosen" flag beside isChecked, and
                        // each branch sets both on both buttons. Because of this check, tapping
                        // the option that is already chosen does nothing, and resetFormState does
                        // not wipe the birth-date fields again.
                        if (!includeConsultation.rbSelfConsultation.isSelected) {
                            includeConsultation.rbSelfConsultation.isChecked = true
                            includeConsultation.rbSelfConsultation.isSelected = true
                            // The relationship spinner is hidden for self because the proceed
                            // branch only requires a relationship when isSelfSelected is false.
                            spnRelationship.visibility = View.GONE
                            includeConsultation.rbConsultationTakenAnother.isChecked = false
                            includeConsultation.rbConsultationTakenAnother.isSelected =
                                false
                            // isSelfSelected starts as null on the fragment. Setting it here is
                            // what lets the proceed branch pass its "who is this for" check and
                            // take the updateUser path.
                            isSelfSelected = true
                            // The flag must be set before this call, because resetFormState reads
                            // isSelfSelected to choose the age toggle visibility (INVISIBLE for
                            // self). It also switches back to birth-date mode and clears the age
                            // and date inputs.
                            resetFormState()
                        }
                    }
                }
            }
            1 -> {
                with(fragment) {
                    with(binding) {
                        if (!includeConsultation.rbConsultationTakenAnother.isSelected) {
                            includeConsultation.rbConsultationTakenAnother.isChecked =
                                true
                            includeConsultation.rbConsultationTakenAnother.isSelected =
                                true
                            includeConsultation.rbSelfConsultation.isChecked = false
                            includeConsultation.rbSelfConsultation.isSelected = false
                            // The relationship spinner becomes visible because a relationship is
                            // now required by the proceed branch.
                            spnRelationship.visibility = View.VISIBLE
                            isSelfSelected = false
                            // Here resetFormState makes the age toggle visible, so years/months
                            // input is offered only when someone else is the patient.
                            resetFormState()
                        }
                    }
                }
            }
            2 -> {
                with(fragment) {
                    with(binding) {
                        if (!includeGender.rbMale.isSelected) {
                            // selectedGender holds the Gender2 value. The proceed branch treats an
                            // empty string as no choice, and updateExpertsList converts the value
                            // with convertGenderToEnglish before comparing it to Gender2
                            // constants.
                            selectedGender = Gender2.MALE.gender
                            includeGender.rbMale.isChecked = true
                            includeGender.rbMale.isSelected = true
                            includeGender.rbFemale.isChecked = false
                            includeGender.rbFemale.isSelected = false
                            // Which expert specialties can be clicked depends on both gender and
                            // age, so the expert list is filtered again after every gender change.
                            updateExpertsList()
                        }
                    }
                }
            }
            3 -> {
                with(fragment) {
                    with(binding) {
                        if (!includeGender.rbFemale.isSelected) {
                            selectedGender = Gender2.FEMALE.gender
                            includeGender.rbFemale.isChecked = true
                            includeGender.rbFemale.isSelected = true
                            includeGender.rbMale.isChecked = false
                            includeGender.rbMale.isSelected = false
                            // This is the same recalculation as for the other gender option; with
                            // gender set, updateExpertsList only filters once an age or a full
                            // birth date exists too.
                            updateExpertsList()
                        }
                    }
                }
            }
            4 -> {
                // Dexter needs a host activity, so nothing is requested while the fragment is
                // detached.
                if (fragment.activity != null) {
                    // Camera and storage-write permissions are requested together in one check,
                    // and the outcome goes to PermissionsListener, which gets the fragment.
                    Dexter.withActivity(fragment.activity)
                        .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(PermissionsListener(fragment)).check()
                }
            }
            5 -> {
                with(fragment) {
                    with(binding) {
                        // Each check below sets allValid to false but does not stop, so every
                        // failing field shows its error or toast in one tap instead of one per
                        // tap.
                        var allValid = true
                        // Null means neither consultation option has been tapped yet, except on
                        // routes where the fragment's init presets self.
                        if (isSelfSelected == null) {
                            ToastHelper.error(
                                mContext,
                                mContext?.getString(LabelResourceIds.label_select_who_you_are_taking_consultation_for)
                            )
                            allValid = false
                        }
                        if (etFullName.getText().toString().isEmpty()) {
                            // The cached locale text is used when present. Otherwise the resource
                            // string is used, and the same isNullOrEmpty().let fallback pattern is
                            // repeated for every message below.
                            etFullName.setErrorMessage(nameHint.isNullOrEmpty()
                                    .let { if (it) mContext?.getString(LabelResourceIds.label_enter_your_name) else nameHint })
                            allValid = false
                        }
                        // useAgeInput selects which input set is checked: the years/months age
                        // fields when true, the day/month/year birth pickers when false.
                        if (useAgeInput) {
                            val ageYearsRaw = includeBirthDay.edtInputAgeYear.getText().toString()
                            val ageMonthsRaw = includeBirthDay.edtInputAgeMonth.getText().toString()

                            // The arms are tried in order. The first three cover every case where
                            // a field is empty, so the toInt() calls in the later arms only ever
                            // see two non-empty strings.
                            when {
                                // Neither year nor month entered
                                ageYearsRaw.isEmpty() && ageMonthsRaw.isEmpty() -> {
                                    ToastHelper.error(mContext, optionalInfoText.isNullOrEmpty()
                                            .let { if (it) mContext!!.getString(LabelResourceIds.label_enter_an_age) else optionalInfoText })
                                    includeBirthDay.edtInputAgeYear.requestFocus()
                                    allValid = false
                                }
                                // Year empty, month entered
                                ageYearsRaw.isEmpty() && ageMonthsRaw.isNotEmpty() -> {
                                    // Examples: year empty with month "5" gets the year filled as
                                    // "0" and passes; month "0" fails with the enter-an-age
                                    // message; month "14" fails with the months-over-11 message.
                                    if (ageMonthsRaw.toInt() == 0) {
                                        // Case: Year = '', Month = '0' -> Invalid
                                        ToastHelper.error(mContext, optionalInfoText.isNullOrEmpty()
                                                .let { if (it) mContext!!.getString(LabelResourceIds.label_enter_an_age) else optionalInfoText })
                                        includeBirthDay.edtInputAgeYear.requestFocus() // Focus on Year (the required field)
                                        allValid = false
                                    } else if (ageMonthsRaw.toInt() <= 11) {
                                        // Case: Year = '', Month > 0 (1-11) -> Assign Year = '0', Valid
                                        includeBirthDay.edtInputAgeYear.setText("0") // AUTO-FILL YEAR
                                    } else {
                                        // Case: Year = '', Month > 11 -> Invalid
                                        ToastHelper.error(mContext, noteText.isNullOrEmpty()
                                                .let { if (it) mContext!!.getString(LabelResourceIds.label_months_can_not_be_more_than_11) else noteText })
                                        includeBirthDay.edtInputAgeMonth.requestFocus()
                                        allValid = false
                                    }
                                }
                                // Year entered, month empty
                                ageYearsRaw.isNotEmpty() && ageMonthsRaw.isEmpty() -> {
                                    // Example: year "3" with month empty gets the month filled as
                                    // "0" and passes; year "0" with month empty fails. The
                                    // filled-in value is what addPatient later reads.
                                    if (ageYearsRaw.toInt() == 0) {
                                        // Case: Year = '0', Month = '' -> Invalid
                                        ToastHelper.error(mContext, optionalInfoText.isNullOrEmpty()
                                                .let { if (it) mContext!!.getString(LabelResourceIds.label_enter_an_age) else optionalInfoText })
                                        includeBirthDay.edtInputAgeYear.requestFocus() // Focus on Year
                                        allValid = false
                                    } else {
                                        // Case: Year > 0, Month = '' -> Assign Month = '0', Valid
                                        includeBirthDay.edtInputAgeMonth.setText("0") // AUTO-FILL MONTH
                                    }
                                }
                                // Both year and month are zero
                                ageYearsRaw.toInt() == 0 && ageMonthsRaw.toInt() == 0 -> {
                                    // Reached only with both fields filled, for example "0" and
                                    // "0", or "00" and "0", since toInt() compares the numbers and
                                    // not the text.
                                    ToastHelper.error(mContext, subtitleText.isNullOrEmpty()
                                            .let { if (it) mContext!!.getString(LabelResourceIds.label_age_years_and_month_can_not_be_zero) else subtitleText })
                                    includeBirthDay.edtInputAgeYear.requestFocus()
                                    allValid = false
                                }
                                // Year is zero and month is above 11
                                ageYearsRaw.toInt() == 0 -> {
                                    // With a year of zero, months 1 to 11 pass silently. For
                                    // example "0" and "7" is valid, while "0" and "12" fails.
                                    if (ageMonthsRaw.toInt() > 11) {
                                        ToastHelper.error(mContext, noteText.isNullOrEmpty()
                                                .let { if (it) mContext!!.getString(LabelResourceIds.label_months_can_not_be_more_than_11) else noteText })
                                        includeBirthDay.edtInputAgeYear.requestFocus()
                                        allValid = false
                                    }
                                }
                                // Year above zero and month above 11
                                ageMonthsRaw.toInt() > 11 -> {
                                    // The year is above zero here, so only the month range is left
                                    // to check. For example "2" and "13" fails, while "2" and "11"
                                    // passes.
                                    ToastHelper.error(mContext, noteText.isNullOrEmpty()
                                            .let { if (it) mContext!!.getString(LabelResourceIds.label_months_can_not_be_more_than_11) else noteText })
                                    includeBirthDay.edtInputAgeMonth.requestFocus()
                                    allValid = false
                                }
                            }
                        } else {
                            // In birth-date mode each picker is checked on its own, so each empty
                            // one shows its own error under the field.
                            val birthDay = includeBirthDay.spnBirthDay.text

                            if (birthDay.isNullOrEmpty()) {
                                includeBirthDay.spnBirthDay.setError(
                                    birthDayHint.isNullOrEmpty().let {
                                        if (it) mContext?.getString(LabelResourceIds.label_select_your_birth_day) else birthDayHint
                                    }
                                )
                                allValid = false
                            }

                            val birthMonth = includeBirthDay.spnBirthMonth.text
                            if (birthMonth.isNullOrEmpty()) {
                                includeBirthDay.spnBirthMonth.setError(
                                    birthMonthHint.isNullOrEmpty().let {
                                        if (it) mContext?.getString(LabelResourceIds.label_select_your_birth_month) else birthMonthHint
                                    }
                                )
                                allValid = false
                            }

                            val birthYear = includeBirthDay.edtBirthYear.text
                            if (birthYear.isNullOrEmpty()) {
                                includeBirthDay.edtBirthYear.setError(
                                    birthYearHint.isNullOrEmpty().let {
                                        if (it) mContext?.getString(LabelResourceIds.label_select_your_birth_year) else birthYearHint
                                    }
                                )
                                allValid = false
                            }

                            // The date is only checked as a whole once all three parts exist. Day
                            // and year go through convertDigitsToEnglish, the month through
                            // convertMonthToEnglish, and getMonthNumber turns the month into the
                            // number that validateDOB takes.
                            if (!birthDay.isNullOrEmpty() && !birthMonth.isNullOrEmpty() && !birthYear.isNullOrEmpty()) {
                                val convertedDay =
                                    LocaleTextUtils.convertDigitsToEnglish(birthDay.toString())
                                val convertedMonth =
                                    LocaleTextUtils.convertMonthToEnglish(birthMonth.toString())
                                val convertedYear =
                                    LocaleTextUtils.convertDigitsToEnglish(birthYear.toString())
                                val isValid = ValidationUtil.validateDOB(
                                    convertedDay,
                                    DateTimeUtils.getMonthNumber(convertedMonth).toString(),
                                    convertedYear
                                )

                                // An impossible or rejected date shows a warning toast rather than
                                // a field error.
                                if (!isValid) {
                                    allValid = false
                                    ToastHelper.warning(
                                        mContext,
                                        invalidDobLabel.isNullOrEmpty().let {
                                            if (it) mContext?.getString(LabelResourceIds.label_invalid_date_of_birth) else invalidDobLabel
                                        }
                                    )
                                }
                            }
                        }

                        // selectedGender stays "" until a gender option is tapped.
                        // clearInputFields does not touch it, so a gender choice survives
                        // switching between self and another person.
                        if (selectedGender == "") {
                            ToastHelper.error(
                                mContext,
                                genderHint.isNullOrEmpty().let {
                                    if (it) mContext?.getString(LabelResourceIds.label_select_your_gender) else genderHint
                                }
                            )
                            allValid = false
                        }

                        val spinnerRelative = spnRelationship.text?.toString()
                        // A relationship is required only when the patient is someone else. With
                        // isSelfSelected null this check is skipped, because that case already
                        // failed above.
                        if (isSelfSelected == false && spinnerRelative.isNullOrEmpty()) {
                            spnRelationship.setErrorMessage(
                                relationshipHint.isNullOrEmpty().let {
                                    if (it) mContext?.getString(LabelResourceIds.label_select_your_relationsip) else relationshipHint
                                }
                            )
                            allValid = false
                        }

                        val weight = metWeight.text.toString()
                        if (!weight.isNullOrEmpty()) {
                            if ((weight.toDoubleOrNull() ?: 0.0) == 0.0) {
                                metWeight.setError(summaryText.isNullOrEmpty()
                                        .let { if (it) mContext?.getString(
                                            LabelResourceIds.label_enter_valid_weight) else summaryText })
                                allValid = false
                            } else if (weight.toDouble() > 250) {
                                metWeight.setError(footerText.isNullOrEmpty()
                                        .let { if (it) mContext?.getString(LabelResourceIds.weight_must_be_below_250_kg) else footerText })
                                allValid = false
                            }
                        }

                        // Images and PDFs are counted together, and a null adapter counts as zero.
                        // Eleven or more in total fails.
                        val attachmentCount = (imageAdapter?.itemCount ?: 0).plus(pdfAdapter?.itemCount ?: 0)
                        if (attachmentCount > 10){
                            ToastHelper.error(mContext, firstName.isNullOrEmpty().let {
                                if (it) mContext!!.getString(LabelResourceIds.message_maximum_attachment) else firstName
                            })
                            allValid = false
                        }

                        // totalAttachmentSize is kept in the units removeAttachmentSize works in:
                        // megabytes, with kB sizes divided by 1000. A total above 20 fails.
                        if (totalAttachmentSize> 20f) {
                            ToastHelper.error(mContext, titleText.isNullOrEmpty().let {
                                if (it) mContext!!.getString(LabelResourceIds.message_max_attachments_size_exceed) else titleText
                            }, false)
                            allValid = false
                        }

                        // When the screen was opened with an expert fee list, one specialty must
                        // be chosen. specialFee is set by updateExpertsList or onSelected and
                        // cleared whenever no expert position fits. The dialog gets a
                        // PatientDialogListener, and the 25 is passed through as is.
                        if (expertSpecialFee != null) {
                            if (specialFee == null) {
                                DialogHelper.showBasicDialog(mContext!!,
                                    attentionLabel.isNullOrEmpty().let { if (it) mContext?.getString(LabelResourceIds.label_attention) else attentionLabel },
                                    concernTitle.isNullOrEmpty().let { if (it) mContext?.getString(LabelResourceIds.label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor) else concernTitle },
                                    25, PatientDialogListener(), null)
                                allValid = false
                            }
                        }

                        // isSelfSelected cannot be null when allValid is still true, so true saves
                        // the signed-in user and false adds a new patient.
                        if (allValid) {
                            if (isSelfSelected == true) {
                                Log.d(logTag, "updateMySelf: ")
                                // The stored user is changed in place with name, age or birth
                                // date, and gender, then handed to updateUser through
                                // toModelMyself. The reply is observed in the fragment's onCreate
                                // by UserUpdateResponseHandler.
                                val user = AppPreferences.getUser(mContext)
                                // splitFullName returns first and last name. The last name is null
                                // for a one-word name, and that null is stored on the user as is.
                                val firstName = splitFullName()
                                user.firstName = firstName[0]
                                user.lastName = firstName[1]
                                if (useAgeInput) {
                                    // In age mode only the years are stored on the user; the
                                    // months field is not copied.
                                    val age = binding.includeBirthDay.edtInputAgeYear.getText()
                                    // The !! holds because validation guaranteed a year, or filled
                                    // in "0" when only months were given.
                                    user.age = LocaleTextUtils.convertDigitsToEnglish(age!!).toInt()
                                } else {
                                    val day = binding.includeBirthDay.spnBirthDay.text
                                    val month = binding.includeBirthDay.spnBirthMonth.text
                                    val year = binding.includeBirthDay.edtBirthYear.text
                                    val convertedDay = LocaleTextUtils.convertDigitsToEnglish(day!!.toString())
                                    val convertedMonth = LocaleTextUtils.convertMonthToEnglish(month!!.toString())
                                    val convertedYear = LocaleTextUtils.convertDigitsToEnglish(year!!.toString())
                                    // The same day, month-number and year conversion used in
                                    // validation is repeated here, and makeDate builds the date
                                    // string stored on the user.
                                    val formattedDate = DateTimeUtils.makeDate(convertedDay, DateTimeUtils.getMonthNumber(convertedMonth).toString(), convertedYear, 1)
                                    user.dateOfBirth = formattedDate
                                }
                                user.gender = LocaleTextUtils.convertGenderToEnglish(selectedGender)
                                viewModel.updateUser(user.toModelMyself())
                            } else if (isSelfSelected == false) {
                                // addPatient is a suspend function because it reads the
                                // relationship inside withContext, so it is launched in the
                                // fragment's lifecycleScope. Its result arrives through
                                // observeAddedPatient in onCreate, which leads to routeAfterSave.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    addPatient()
                                }
                            } else {
                                val label = if (route == EntryPoint.DIAGNOSTIC.value || route == EntryPoint.DIAGNOSTIC_PACKAGE.value) {
                                    mContext?.getString(LabelResourceIds.label_select_who_you_are_taking_diagnostic_for)
                                } else if (route == EntryPoint.B2C.value) {
                                    mContext?.getString(LabelResourceIds.label_select_who_you_are_taking_health_plan_for)
                                } else {
                                    mContext?.getString(LabelResourceIds.label_select_who_you_are_taking_consultation_for)
                                }
                                ToastHelper.error(mContext, label)
                            }
                        } else {
                            // Only a log line is written here, since every failing check has
                            // already shown its own message.
                            Log.d(logTag, "initListeners: all not valid")
                        }
                    }
                }
            }
            else -> fragment.apply {
                // The back icon lands here. The attachment lists held by CallState.getInstance()
                // are cleared so that the next opening of the form starts without them.
                CallState.getInstance().tempAttachment.clear()
                CallState.getInstance().attachments.clear()
                // This follows the same choices as the fragment's backCallback, with one extra
                // case keyed on the host's redirectRoute. The cast requires the host to be a
                // DiagnosticActivity whenever route is neither of the first two values.
                if (route == EntryPoint.MANAGE_PATIENT.value) {
                    checkSelfAddedOrNot()
                } else if (route == EntryPoint.IS_FOR_MYSELF_ONLY.value) {
                    // A null patient under "myself_added" tells the result listener that nothing
                    // was saved.
                    setFragmentResult("myself_added", bundleOf("key_patient" to null))
                    parentFragmentManager.popBackStack()
                } else if ((activity as DiagnosticActivity).redirectRoute == NavigationSource.DIAGNOSTIC_PACKAGE_SIMPLE_LOGIN.input) {
                    activity?.finish()
                } else {
                    // requireFragmentManager throws when the fragment is not attached, so the pop
                    // is only tried while fragmentManager is non-null.
                    if (fragmentManager != null) {
                        requireFragmentManager().popBackStack()
                    }
                }
            }
        }
    }
}
