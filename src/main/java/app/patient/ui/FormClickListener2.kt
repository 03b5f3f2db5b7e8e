/*
 * Handles the clicks of an add-patient form, with the integer given at construction choosing what
 * a click does. Action 0 runs every field check over the form binding, marking errors on all
 * failing fields in one pass, and launches owner.submitPatient only when none failed. Actions 1, 2
 * and 3 forward to the owning fragment to preview attachments, go back, or flip the extra-details
 * check box. Any other value asks for camera and storage permissions through Dexter. The listener
 * keeps no state of its own; everything it reads or writes lives on the owner fragment and its
 * binding.
 */
package app.patient.ui

import android.Manifest
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.databinding.AddPatientBinding
import app.dialogs.DialogHelper
import app.model.ParcelableItem
import app.resources2.StringResourceIds
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormClickListener2(private val owner: AddPatientFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Validates the whole form and submits it only when every check passes
            0 -> {
                // When owner.specialFee is null but owner.expertSpecialFee is set, only a dialog
                // is shown, and no field is validated or submitted on this click.
                if (owner.specialFee == null && owner.expertSpecialFee != null) {
                    DialogHelper.showBasicDialog(
                        owner.mContext!!,
                        "Attention",
                        owner.getString(StringResourceIds.label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor),
                        25,
                        owner.BasicDialogListener(),
                        null
                    )
                } else {
                    // The cast throws if the owner's binding is not an AddPatientBinding, so this
                    // branch assumes the add-patient layout is the one inflated.
                    val binding: AddPatientBinding = owner.getBinding() as AddPatientBinding
                    var isValid: Boolean
                    // The first-name result seeds isValid, and every later check can only set it
                    // to false, so all failing fields get their error marked in the same click
                    // instead of stopping at the first.
                    if (!TextUtils.isEmpty(binding.firstNameEditText.getText())) {
                        isValid = true
                    } else {
                        // Each message uses the owner's label when it is non-empty and falls back
                        // to the string resource, a pattern repeated for the errors below.
                        binding.firstNameEditText.setErrorMessage(if (!TextUtils.isEmpty(owner.enterFirstNameLabel2)) owner.enterFirstNameLabel2 else owner.mContext?.getString(StringResourceIds.label_enter_first_name))
                        isValid = false
                    }
                    if (TextUtils.isEmpty(binding.lastNameEditText.getText())) {
                        binding.lastNameEditText.setErrorMessage(if (!TextUtils.isEmpty(owner.enterLastNameLabel2)) owner.enterLastNameLabel2 else owner.mContext?.getString(StringResourceIds.label_enter_last_name))
                        isValid = false
                    }
                    // Age mode reads years and months as text, and the branches below cover which
                    // of the two are empty, writing "0" into the empty one when the other alone
                    // defines an age.
                    if (owner.isAgeInputMode) {
                        val ageYear: String = binding.ageYearEditText.getText().toString()
                        val ageMonth: String = binding.ageMonthEditText.getText().toString()
                        if (ageYear.isEmpty() && ageMonth.isEmpty()) {
                            ToastHelper.error(
                                owner.mContext,
                                if (!TextUtils.isEmpty(owner.enterAgeLabel))
                                    owner.enterAgeLabel
                                else owner.mContext!!.getString(StringResourceIds.label_enter_an_age)
                            )
                            // Age errors are toasts rather than field errors, so the form is
                            // scrolled to the years field and focus is moved there to point at the
                            // problem.
                            ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                            binding.ageYearEditText.requestFocus()
                            isValid = false
                        } else if (ageYear.isEmpty() && !ageMonth.isEmpty()) {
                            // With only months filled, 0 counts as no age, 1 to 11 writes "0" into
                            // years and passes, and 12 or more fails with the months-limit
                            // message; for example, months "5" becomes 0 years 5 months.
                            if (ageMonth.toInt() == 0) {
                                ToastHelper.error(
                                    owner.mContext,
                                    if (!TextUtils.isEmpty(owner.enterAgeLabel))
                                        owner.enterAgeLabel
                                    else owner.mContext!!.getString(StringResourceIds.label_enter_an_age)
                                )
                                ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                                binding.ageYearEditText.requestFocus()
                                isValid = false
                            } else if (ageMonth.toInt() <= 11) {
                                binding.ageYearEditText.setText("0")
                            } else {
                                ToastHelper.error(
                                    owner.mContext,
                                    if (!TextUtils.isEmpty(owner.monthsLimitMessage))
                                        owner.monthsLimitMessage
                                    else owner.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                                )
                                // For this months-limit error focus goes to the months field,
                                // though the scroll target is still the years field.
                                ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                                binding.ageMonthEditText.requestFocus()
                                isValid = false
                            }
                        } else if (ageYear.isEmpty() || !ageMonth.isEmpty()) {
                            // Both earlier branches covered an empty year, so here the year is
                            // filled and this branch runs only when months are filled too. Then 0
                            // and 0 fails, and any year needs months of at most 11; for example,
                            // "2" and "14" fails while "0" and "7" passes.
                            if (ageYear.toInt() == 0 && ageMonth.toInt() == 0) {
                                ToastHelper.error(
                                    owner.mContext,
                                    if (!TextUtils.isEmpty(owner.ageZeroMessage))
                                        owner.ageZeroMessage
                                    else owner.mContext!!.getString(StringResourceIds.label_age_years_and_month_can_not_be_zero)
                                )
                                ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                                binding.ageYearEditText.requestFocus()
                                isValid = false
                            } else if (ageYear.toInt() == 0) {
                                if (ageMonth.toInt() > 11) {
                                    ToastHelper.error(
                                        owner.mContext,
                                        if (!TextUtils.isEmpty(owner.monthsLimitMessage))
                                            owner.monthsLimitMessage
                                        else owner.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                                    )
                                    ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                                    binding.ageYearEditText.requestFocus()
                                    isValid = false
                                }
                            } else if (ageMonth.toInt() > 11) {
                                ToastHelper.error(
                                    owner.mContext,
                                    if (!TextUtils.isEmpty(owner.monthsLimitMessage))
                                        owner.monthsLimitMessage
                                    else owner.mContext!!.getString(StringResourceIds.label_months_can_not_be_more_than_11)
                                )
                                ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                                binding.ageMonthEditText.requestFocus()
                                isValid = false
                            }
                        } else if (ageYear.toInt() != 0) {
                            // Here years are filled and months are empty, so a non-zero year
                            // writes "0" into months; for example, "3" becomes 3 years 0 months,
                            // while year "0" falls to the enter-age error below.
                            binding.ageMonthEditText.setText("0")
                        } else {
                            ToastHelper.error(
                                owner.mContext,
                                if (!TextUtils.isEmpty(owner.enterAgeLabel))
                                    owner.enterAgeLabel
                                else owner.mContext!!.getString(StringResourceIds.label_enter_an_age)
                            )
                            ViewUtils.scrollToView(binding.ageYearEditText, binding.scrollView)
                            binding.ageYearEditText.requestFocus()
                            isValid = false
                        }
                    } else {
                        // Date mode flags each empty day, month or year spinner separately and
                        // checks the date itself only once all three are chosen.
                        val birthDay: String? = binding.daySpinner.text?.toString()
                        if (birthDay.isNullOrEmpty()) {
                            binding.daySpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.selectBirthDayLabel)) owner.selectBirthDayLabel else owner.mContext?.getString(
                                StringResourceIds.label_select_your_birth_day
                            ))
                            isValid = false
                        }
                        val birthMonth: String? = binding.monthSpinner.text?.toString()
                        if (birthMonth.isNullOrEmpty()) {
                            binding.monthSpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.selectBirthMonthLabel)) owner.selectBirthMonthLabel else owner.mContext?.getString(
                                StringResourceIds.label_select_your_birth_month
                            ))
                            isValid = false
                        }
                        val birthYear: String? = binding.yearSpinner.text?.toString()
                        if (birthYear.isNullOrEmpty()) {
                            binding.yearSpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.selectBirthYearLabel)) owner.selectBirthYearLabel else owner.mContext?.getString(
                                StringResourceIds.label_select_your_birth_year
                            ))
                            isValid = false
                        }
                        if (!birthDay.isNullOrEmpty() && !birthMonth.isNullOrEmpty() && !birthYear.isNullOrEmpty()) {
                            // Localized digits and month names are converted to English before
                            // parsing, and the month name is turned into its number for
                            // validateDOB.
                            val englishDay: String = LocaleTextUtils.convertDigitsToEnglish(birthDay)
                            val englishMonth: String = LocaleTextUtils.convertMonthToEnglish(birthMonth)
                            val englishYear: String = LocaleTextUtils.convertDigitsToEnglish(birthYear)
                            if (ValidationUtil.validateDOB(
                                    englishDay,
                                    java.lang.String.valueOf(DateTimeUtils.getMonthNumber(englishMonth)),
                                    englishYear
                                )
                            ) {
                                // With extra details on, the age from the date must suit the
                                // dependent type. When a passport is required the person must be
                                // under 18, otherwise 18 or older; for example, age 18 fails the
                                // first case and age 17 fails the second.
                                if (owner.hasExtraDetails) {
                                    val age: Int = DateTimeUtils.getAgeFromDayMonthYear(
                                        englishDay.toInt(),
                                        DateTimeUtils.getMonthNumber(englishMonth),
                                        englishYear.toInt()
                                    )
                                    if (owner.isPassportRequired) {
                                        if (age >= 18) {
                                            ToastHelper.warning(
                                                owner.mContext,
                                                if (!TextUtils.isEmpty(owner.childAgeRestrictionMessage)) owner.childAgeRestrictionMessage else owner.mContext?.getString(
                                                    StringResourceIds.message_child_dependent_age_restriction
                                                )
                                            )
                                            isValid = false
                                        }
                                    } else if (age < 18) {
                                        ToastHelper.warning(
                                            owner.mContext,
                                            if (!TextUtils.isEmpty(owner.spouseAgeRestrictionMessage)) owner.spouseAgeRestrictionMessage else owner.mContext?.getString(
                                                StringResourceIds.message_spouse_dependent_age_restriction
                                            )
                                        )
                                        isValid = false
                                    }
                                }
                            } else {
                                ToastHelper.warning(
                                    owner.mContext,
                                    if (!TextUtils.isEmpty(owner.invalidDobLabel)) owner.invalidDobLabel else owner.mContext?.getString(
                                        StringResourceIds.label_invalid_date_of_birth
                                    )
                                )
                                isValid = false
                            }
                        }
                    }
                    // Gender and relationship are required in both age modes.
                    val userGender: String? = binding.genderSpinner.text?.toString()
                    if (userGender.isNullOrEmpty()) {
                        binding.genderSpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.gender)) owner.gender else owner.mContext?.getString(
                            StringResourceIds.label_select_your_gender
                        ))
                        isValid = false
                    }
                    val userRelationship: String? = binding.relationshipSpinner.text?.toString()
                    if (userRelationship.isNullOrEmpty()) {
                        binding.relationshipSpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.selectRelationshipLabel2)) owner.selectRelationshipLabel2 else owner.mContext?.getString(
                            StringResourceIds.label_select_your_relationsip
                        ))
                        isValid = false
                    }
                    // Weight is required, must not be 0 and must not exceed 250, so "250" passes
                    // and "250.5" fails. Text that does not parse as a number lands in the catch
                    // and gets the below-250 message, as "abc" would.
                    try {
                        if (!TextUtils.isEmpty(binding.weightEditText.getText())) {
                            if (binding.weightEditText.getText().toDouble() == 0.0) {
                                binding.weightEditText.setErrorMessage(
                                    if (!TextUtils.isEmpty(owner.validWeightLabel2)) owner.validWeightLabel2 else owner.mContext?.getString(
                                        StringResourceIds.label_enter_valid_weight
                                    )
                                )
                                isValid = false
                            } else if (binding.weightEditText.getText().toDouble() > 250.0) {
                                binding.weightEditText.setErrorMessage(if (!TextUtils.isEmpty(owner.weightBelow250Message)) owner.weightBelow250Message else owner.mContext?.getString(
                                    StringResourceIds.weight_must_be_below_250_kg
                                ))
                                isValid = false
                            }
                        } else {
                            binding.weightEditText.setErrorMessage(if (!TextUtils.isEmpty(owner.enterWeightLabel2)) owner.enterWeightLabel2 else owner.mContext?.getString(
                                StringResourceIds.label_enter_your_weight
                            ))
                            isValid = false
                        }
                    } catch (e: Exception) {
                        binding.weightEditText.setErrorMessage(if (!TextUtils.isEmpty(owner.weightBelow250Message)) owner.weightBelow250Message else owner.mContext?.getString(
                            StringResourceIds.weight_must_be_below_250_kg
                        ))
                        isValid = false
                    }
                    // Both adapters are dereferenced with !!, so they must be set before this
                    // branch runs. More than 10 photos and PDFs together fails.
                    val photoCount: Int = owner.photoAdapter!!.getItemCount()
                    val pdfCount: Int = owner.pdfAdapter!!.getItemCount()
                    if (photoCount + pdfCount > 10) {
                        ToastHelper.error(
                            owner.mContext,
                            if (!TextUtils.isEmpty(owner.maxAttachmentMessage)) owner.maxAttachmentMessage else owner.mContext!!.getString(
                                StringResourceIds.message_maximum_attachment
                            )
                        )
                        isValid = false
                    }
                    // Total attachment size in MB
                    var cloudAttachmentSize = 0.0f
                    // Photo sizes come from each item's bitmap, so every item in photoAdapter must
                    // be a Bitmap or the cast throws.
                    if (owner.photoAdapter!!.getItemCount() > 0) {
                        val photoAttachmentCount: Int = owner.photoAdapter!!.getItemCount()
                        for (i in 0 until photoAttachmentCount) {
                            cloudAttachmentSize += ImageUtils.getBitmapSize(
                                owner.photoAdapter!!.get(i) as Bitmap
                            )
                        }
                    }
                    if (owner.pdfAdapter!!.getItemCount() > 0) {
                        val pdfAttachmentCount: Int = owner.pdfAdapter!!.getItemCount()
                        for (i2 in 0 until pdfAttachmentCount) {
                            // Every item in pdfAdapter must be a ParcelableItem, whose size text
                            // is parsed below.
                            val modelAttachment = owner.pdfAdapter!!.get(i2) as ParcelableItem
                            // The size text looks like "<number> MB" or "<number> kB"
                            val attachedSize =
                                modelAttachment.size.substring(0, modelAttachment.size.indexOf(" ")).toFloat()
                            // The number before the first space is added as is for MB and divided
                            // by 1000 for kB, so "512 kB" adds 0.512. A size text containing
                            // neither unit adds nothing.
                            if (modelAttachment.size.contains("MB")) {
                                cloudAttachmentSize += attachedSize
                            } else if (modelAttachment.size.contains("kB")) {
                                cloudAttachmentSize += attachedSize / 1000.0f
                            }
                        }
                    }
                    // The total is logged at error level on every submit attempt, whether or not
                    // it is over the limit.
                    Log.e("Q#_ATT", "Total attachments size: $cloudAttachmentSize MB")
                    // A total over 20 MB fails; for example, three photos of 7 MB each sum to 21.
                    if (cloudAttachmentSize > 20.0f) {
                        ToastHelper.error(
                            owner.mContext,
                            if (!TextUtils.isEmpty(owner.maxAttachmentsSizeMessage)) owner.maxAttachmentsSizeMessage else owner.mContext!!.getString(
                                StringResourceIds.message_max_attachments_size_exceed
                            ),
                            false
                        )
                        isValid = false
                    }
                    // owner.validateInputs replaces isValid rather than combining with it, which
                    // keeps earlier failures only because it runs after every earlier check has
                    // passed. With extra details off it is skipped.
                    if (owner.hasExtraDetails && isValid) {
                        isValid = owner.validateInputs()
                    }
                    // When owner.isValidationEnabled is false, the gender spinner gets the
                    // gender-relation error and the form fails, whatever else passed.
                    if (!owner.isValidationEnabled) {
                        binding.genderSpinner.setErrorMessage(if (!TextUtils.isEmpty(owner.invalidGenderRelationMessage)) owner.invalidGenderRelationMessage else owner.mContext?.getString(
                            StringResourceIds.message_invalid_gender_relation
                        ))
                        isValid = false
                    }
                    // The mobile number is checked on every attempt, with an absent field giving
                    // an empty string, but the result only blocks submission when the user is a
                    // pharmacy manager; a null user skips it.
                    val isSuccessful = owner.mobileNumberValidationUseCase.invoke(
                        binding.contactNumberEditText?.getText()
                            ?: String.EMPTY
                    ).isSuccessful
                    if (owner.user?.isPharmacyManager == true && !isSuccessful) {
                        // Unlike the other fields, this uses the platform setError with the
                        // resource string, with no owner label override.
                        binding.contactNumberEditText.setError(owner.getString(StringResourceIds.enter_valid_mobile_number))
                        isValid = false
                    }

                    // Height is checked only when comeFor is 175. The feet field, read into
                    // heightInMeter, must be 1 to 7, and the inch field, read into
                    // heightInCentimeter, may be empty or 0 to 11. For example, 5 and 11 passes, 8
                    // fails, and 5 and 12 fails.
                    if (owner.comeFor == 175) {
                        val heightInMeter =
                            binding.heightFeetEditText.text.toString()
                        val heightInCentimeter =
                            binding.heightInchEditText.text.toString()

                        if (heightInMeter.isEmpty()) {
                            binding.heightFeetEditText.error = "Invalid height"
                            isValid = false
                        } else if (heightInMeter.toInt() !in 1..7) {
                            binding.heightFeetEditText.error = "Invalid height"
                            isValid = false
                        }
                        if (heightInCentimeter.isNotEmpty()) {
                            if (heightInCentimeter.toInt() < 0 || heightInCentimeter.toInt() >= 12) {
                                binding.heightInchEditText.error = "Invalid height"
                                isValid = false
                            }
                        }

                    }
                    // Submission runs in the fragment's lifecycleScope on the main dispatcher, so
                    // it is cancelled if the fragment's lifecycle is destroyed before it finishes.
                    // An invalid form just returns with its errors shown.
                    if (isValid) {
                        owner.lifecycleScope.launch(Dispatchers.Main) {
                            owner.submitPatient()
                        }
                        return
                    }
                    return
                }
                return
            }

            1 -> {
                // Action 1 opens the attachment preview with both flags false and no item.
                owner.showAttachmentPreview(false, false, null)
                return
            }

            2 -> {
                // Action 2 hands the click to the owner's back handling.
                owner.handleBackPress()
                return
            }

            3 -> {
                val binding3: AddPatientBinding = owner.getBinding() as AddPatientBinding
                // Action 3 sets the subscription-plan check box to the opposite of
                // owner.hasExtraDetails and then asks the owner to refresh the extra-details
                // section.
                binding3.subscriptionPlanCheckBox.setChecked(!owner.hasExtraDetails)
                owner.updateExtraDetailsVisibility()
                return
            }

            else -> {
                // Any other action asks Dexter for camera and external-storage write permission
                // and hands the outcome to AttachmentPermissionListener. When the fragment has no
                // activity, the click does nothing.
                if (owner.activity != null) {
                    Dexter.withActivity(owner.activity)
                        .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(
                            AttachmentPermissionListener(
                                owner
                            )
                        ).check()
                }
                return
            }
        }
    }
}
