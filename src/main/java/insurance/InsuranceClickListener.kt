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
 * Shared click handler for the nominee setup screen. `type` picks the action: 0 goes back, 1 opens
 * the edit form, 2 opens the nominee picker sheet, and any other value validates and submits the
 * form.
 */
class InsuranceClickListener(private val fragment: InsuranceSetupNomineeFragment, private val type: Int) : View.OnClickListener {

    // Uses the fragment's label when it is set, otherwise the string resource
    private fun labelOrResource(label: String?, resId: Int): String? =
        if (label.isNullOrEmpty()) fragment.mContext?.getString(resId) else label

    override fun onClick(v: View?) {
        when(type){
            0 ->{
                // Back first closes an open edit form and returns to the card view. It leaves the
                // screen only when the form is already hidden.
                if(fragment.binding.addNomineeInclude.editLayout.visibility == View.VISIBLE){
                    fragment.binding.addNomineeInclude.editLayout.visibility = View.GONE
                    fragment.binding.cardLayout.visibility = View.VISIBLE
                } else fragment.onBackPressed()
            }
            // The card and the edit form are swapped so only one of the two panes shows at a time.
            1 ->{
                fragment.binding.cardLayout.visibility = View.GONE
                fragment.binding.addNomineeInclude.editLayout.visibility = View.VISIBLE
            }
            2 -> {
                fragment.bottomSheetDialog = NomineeSelectionBottomSheet.newInstance(
                    fragment,
                    NomineeRole.NOMINEE
                )
                // "NSBS" is the fragment manager tag under which this sheet is shown.
                fragment.bottomSheetDialog?.show(fragment.parentFragmentManager, "NSBS")
            }
            else ->{
                // Every check below runs even after one fails, so all invalid fields show their
                // errors on a single tap.
                var isFormValid = true
                val includeLayout = fragment.binding.addNomineeInclude
                if (includeLayout.firstNameInput.text.isNullOrEmpty()) {
                    includeLayout.firstNameInput.setErrorMessage(labelOrResource(fragment.enterFirstNameError, StringResourceIds.label_enter_first_name))
                    isFormValid = false
                }
                if (includeLayout.lastNameInput.text.isNullOrEmpty()) {
                    includeLayout.lastNameInput.setErrorMessage(labelOrResource(fragment.enterLastNameError, StringResourceIds.label_enter_last_name))
                    isFormValid = false
                }
                val phoneNumber = includeLayout.phoneInput.text
                if (phoneNumber.isNullOrEmpty()) {
                    includeLayout.phoneInput.setErrorMessage(labelOrResource(fragment.enterPhoneError, StringResourceIds.label_enter_your_phone_number))
                    isFormValid = false
                }
                // The format check runs only on a non-empty number, so an empty field shows just
                // the "enter phone" error and not both.
                if (!phoneNumber.isNullOrEmpty() && !ValidationUtil.isPhoneValid(phoneNumber)) {
                    includeLayout.phoneInput.setErrorMessage(labelOrResource(fragment.invalidPhoneError, StringResourceIds.label_your_phone_number_is_invalid))
                    isFormValid = false
                }
                val birthDay = includeLayout.birthDaySpinner.text?.toString()
                if (birthDay.isNullOrEmpty()) {
                    includeLayout.birthDaySpinner.setErrorMessage(labelOrResource(fragment.selectBirthDayError, StringResourceIds.label_select_your_birth_day))
                    isFormValid = false
                }
                val birthMonth = includeLayout.birthMonthSpinner.text?.toString()
                if (birthMonth.isNullOrEmpty()) {
                    includeLayout.birthMonthSpinner.setErrorMessage(labelOrResource(fragment.selectBirthMonthError, StringResourceIds.label_select_your_birth_month))
                    isFormValid = false
                }
                val birthYear = includeLayout.birthYearSpinner.text?.toString()
                if (birthYear.isNullOrEmpty()) {
                    includeLayout.birthYearSpinner.setErrorMessage(labelOrResource(fragment.selectBirthYearError, StringResourceIds.label_select_your_birth_year))
                    isFormValid = false
                }

                // The date checks need all three parts. A missing part has already been flagged on
                // its own spinner above.
                if (!birthDay.isNullOrEmpty() && !birthMonth.isNullOrEmpty() && !birthYear.isNullOrEmpty()) {
                    // The spinners may hold localized digits or month names, so they are converted
                    // to English before any parsing.
                    val day      = LocaleTextUtils.convertDigitsToEnglish(birthDay)
                    val month    = LocaleTextUtils.convertMonthToEnglish(birthMonth)
                    val year     = LocaleTextUtils.convertDigitsToEnglish(birthYear)
                    // The date is validated before `toInt` is called, so the conversions below
                    // only see a day, month and year that passed.
                    if (ValidationUtil.validateDOB(day, DateTimeUtils.getMonthNumber(month).toString(),year)) {
                        val age: Int = DateTimeUtils.getAgeFromDayMonthYear(day.toInt(), DateTimeUtils.getMonthNumber(month), year.toInt())
                        // A nominee must be at least 18. For example, an age of 17 blocks
                        // submission with a toast rather than a field error.
                        if(age < 18){
                            ToastHelper.warning(fragment.mContext, labelOrResource(fragment.nomineeAgeError, StringResourceIds.message_nominee_age_restriction))
                            isFormValid = false
                        }
                    } else {
                        ToastHelper.warning(fragment.mContext, labelOrResource(fragment.invalidDobError, StringResourceIds.label_invalid_date_of_birth))
                        isFormValid = false
                    }
                }
                if (includeLayout.genderSpinner.text?.toString().isNullOrEmpty()) {
                    includeLayout.genderSpinner.setErrorMessage(labelOrResource(fragment.selectGenderError, StringResourceIds.label_select_your_gender))
                    isFormValid = false
                }
                if (includeLayout.relationshipSpinner.text?.toString().isNullOrEmpty()) {
                    includeLayout.relationshipSpinner.setErrorMessage(labelOrResource(fragment.selectRelationshipError, StringResourceIds.label_select_your_relationsip))
                    isFormValid = false
                }


                // The form is submitted only when every check above passed.
                if (isFormValid) {
                    // The panes switch back before the location checks, so the card view returns
                    // even if a missing selection below stops the submission.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        with(fragment) {
                            binding.cardLayout.visibility = View.VISIBLE
                            binding.addNomineeInclude.editLayout.visibility = View.GONE
                            mContext?.let { ctx ->
                                val modelPatient = ModelPatient().apply {
                                    this.role = NomineeRole.POLICYHOLDER
                                    this.age = DateTimeUtils.getAgeFromDayMonthYear(
                                        binding.addNomineeInclude.birthDaySpinner.text.toString(),
                                        binding.addNomineeInclude.birthMonthSpinner.text.toString(),
                                        binding.addNomineeInclude.birthYearSpinner.text.toString()
                                    )
                                    this.patientInfo = mutableListOf(
                                        ModelPatientInfo().apply {
                                            // Only the first name is set here. It is replaced
                                            // below by the first and last names joined with one
                                            // space.
                                            this.full_name = binding.addNomineeInclude.firstNameInput.getText()
                                        }
                                    )
                                    this.birthdate = DateTimeUtils.formatBirthDate(
                                        binding.addNomineeInclude.birthDaySpinner.text.toString(),
                                        binding.addNomineeInclude.birthMonthSpinner.text.toString(),
                                        binding.addNomineeInclude.birthYearSpinner.text.toString()
                                    )
                                }
                                // A missing province, district or upazila each gives the same
                                // message, and each stops submission before any address field is
                                // written.
                                if (province == null) {
                                    ToastHelper.error(ctx, ValueExtractorUtils.getString(selectionError, ctx, StringResourceIds.message_select_province_district_upazila_union))
                                    return@launch
                                } else if (district == null) {
                                    ToastHelper.error(ctx, ValueExtractorUtils.getString(selectionError, ctx, StringResourceIds.message_select_province_district_upazila_union))
                                    return@launch
                                } else if (upazila == null) {
                                    ToastHelper.error(ctx, ValueExtractorUtils.getString(selectionError, ctx, StringResourceIds.message_select_province_district_upazila_union))
                                    return@launch
                                } else {
                                    (modelPatient.patientInfo?.get(0))?.apply {
                                        this.address?.apply {
                                            district_id = district?.id?.toString()
                                            upazila_id = upazila?.id?.toString()
                                            address_1 = addressLine1.getText()
                                            address_2 = addressLine2.getText()?.takeIf { it.isNotEmpty() }
                                        }
                                    }
                                }
                                // This is checked apart from the null check above, so a province
                                // without an id still stops submission.
                                if (province?.id == null) {
                                    ToastHelper.error(ctx, ValueExtractorUtils.getString(fragment.enterProvinceError, ctx, StringResourceIds.message_select_province))
                                    return@launch
                                }

                                with(binding.addNomineeInclude) {
                                    modelPatient.apply {
                                        this.patientInfo?.get(0)?.also { patientInfo ->
                                            patientInfo.also { info ->
                                                info.alive_status = ValueExtractorUtils.aliveStatus(isAlive)
                                                info.father_name = ValueExtractorUtils.setValue(fatherNameInput.getText())
                                                // An empty mother name is stored as
                                                // `ModelPatient.ANONYMOUS` instead of blank text.
                                                info.mother_name = if(motherName.text.isNullOrEmpty()) ModelPatient.ANONYMOUS else
                                                    ValueExtractorUtils.setValue(this@with.motherName.getText())
                                                info.full_name   = ValueExtractorUtils.setValue(firstNameInput.getText()) + " " + ValueExtractorUtils.setValue(lastNameInput.getText())
                                                info.email       = ValueExtractorUtils.setValue(emailInput.getText())
                                                info.mobile      = ValueExtractorUtils.setValue(phoneInput.getText())
                                                info.gender      = ValueExtractorUtils.setValue(genderSpinner.getText().toString())
                                                info.relationWithPolicyHolder = ValueExtractorUtils.relation(relationshipSpinner.getText().toString())
                                                info.act = 1

                                                // `location.second` is the maps URL. A full address
                                                // is built only when it is non-empty, and it
                                                // replaces any address filled in earlier.
                                                val url = fragment.location?.second
                                                if (url!!.isNotEmpty()) {
                                                    val address = ModelPatientInfo.PatientInfo.Address().apply {
                                                        // Maps URL
                                                        maps_url = url

                                                        // Region
                                                        region = ValueExtractorUtils.setValue(fragment.binding.addNomineeInclude.addressInput.getText())
                                                        address_type = ModelPatientInfo.PatientInfo.Address.FACILITY

                                                        // Division
                                                        this@apply.division = fragment.province?.let { province ->
                                                            ModelBaseSubcategory().apply {
                                                                setId(province.id)
                                                                setName(
                                                                    ValueExtractorUtils.getString(
                                                                        province.bnName,
                                                                        fragment.mContext,
                                                                        StringResourceIds.label_bn_name
                                                                    )
                                                                )
                                                                this.provinceId = province.provinceId
                                                                // `type` holds the name in the current app language:
                                                                // the English name when English is set, otherwise
                                                                // `bnName`.
                                                                this.type = if (fragment.appPreferences?.isLanguageEnglish == true) province.name else province.bnName
                                                            }
                                                        }
                                                        // Country
                                                        country = fragment.assetsHelper!!.bdCountry

                                                        // District
                                                        district = fragment.district?.let { district ->
                                                            ModelBaseSubcategory().apply {
                                                                setId(district.id)
                                                                setName(
                                                                    ValueExtractorUtils.getString(
                                                                        district.bnName,
                                                                        fragment.mContext,
                                                                        StringResourceIds.label_bn_name
                                                                    )
                                                                )
                                                                divisionId = district.divisionId
                                                                this.type = if (fragment.appPreferences?.isLanguageEnglish == true) district.name else district.bnName
                                                            }
                                                        }

                                                        // Upazila
                                                        upazila = fragment.upazila?.let { upazila ->
                                                            ModelBaseSubcategory().apply {
                                                                setId(upazila.id)
                                                                setName(
                                                                    ValueExtractorUtils.getString(
                                                                        upazila.bnName,
                                                                        fragment.mContext,
                                                                        StringResourceIds.label_bn_name
                                                                    )
                                                                )
                                                                districtId = upazila.districtId
                                                                this.type = if (fragment.appPreferences?.isLanguageEnglish == true) upazila.name else upazila.bnName
                                                            }
                                                        }
                                                        // Address
                                                        address_line_1 = ValueExtractorUtils.setValue(fragment.binding.addNomineeInclude.addressInput!!.text)
                                                        address_line_2 = ""
                                                        location = ModelPatientInfo.PatientInfo.Address.Location().apply {
                                                            type = "Point"
                                                            // GeoJSON Point order is longitude first, so the
                                                            // inner pair's second element, the longitude, goes
                                                            // before its first, the latitude.
                                                            coordinates = listOf(
                                                                fragment.location?.first?.second, // longitude
                                                                fragment.location?.first?.first   // latitude
                                                            )
                                                        }
                                                    }
                                                    info.address = address
                                                }
                                                // Alive Status
                                                if (!isAlive) {
                                                    // A death date is recorded only for a nominee marked
                                                    // as not alive.
                                                    info.die_date = fragment.deathDateOfNominee
                                                }
                                            }
                                        }
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    fragment.updateOperatingProfile(modelPatient)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
