/*
 * Fills the add-family-member form for editing an existing patient, reading fragment.patient and
 * writing straight into the fragment's binding and state. It sets isLoaded, picks the header and
 * button labels and loads the photo. It then shows either a date of birth or an age, depending on
 * isGeneratedDob, and fills in weight, relationship and gender. Only the relationship lookup
 * leaves the caller's dispatcher, so run must be called where views may be touched. patient and
 * mContext must be non-null, or the !! calls throw.
 */
package app.subscription.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.alsatix.doctime.R
import app.data.local.LocalDataRepository
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitUiWithPatientCoroutine(private val fragment: AddFamilyMemberFragment) {

    suspend fun run() {

        fragment.isLoaded = true
                // A cached label wins, and an empty cache entry falls back to the string resource.
                // The header wording depends on isLaunchedFromIfl.
                if (fragment.isLaunchedFromIfl) {
                    fragment.binding.addPatientLabelText.text = if (fragment.editFamilyMemberLabel.isNullOrEmpty())
                        fragment.mContext?.getString(R.string.label_edit_family_member) else fragment.editFamilyMemberLabel
                } else {
                    fragment.binding.addPatientLabelText.text = if (fragment.editPatientLabel.isNullOrEmpty())
                        fragment.mContext?.getString(R.string.label_edit_patient) else fragment.editPatientLabel
                }
                fragment.binding.proceedButton.text = if (fragment.updatePatientLabel.isNullOrEmpty()) fragment.mContext?.getString(R.string.btn_update) else fragment.updatePatientLabel
                ImageLoader.loadImageWithErrorPlaceHolder(
                    fragment.mContext!!,
                    fragment.binding.ivPhoto,
                    fragment.patient!!.photo,
                    ContextCompat.getDrawable(fragment.mContext!!, R.drawable.ic_upload_photo)!!
                )

                fragment.namePlacementFaultTolerance()


                // isGeneratedDob() == 0 means a real date is on file, so the day, month and year
                // fields are shown and the age fields hidden. Any other value shows the stored age
                // instead.
                if (fragment.patient!!.isGeneratedDob()==0) {
                    fragment.hasDateOfBirth = true
                    if (fragment.patient?.getDateOfBirth()!=null) {
                        // The date is expected as year-month-day. For example, "1990-07-15" gives
                        // day "15", month getMonthName(7) and year "1990", each turned into
                        // Bengali digits or a Bengali month name when the locale is "bn".
                        val date = fragment.patient!!.getDateOfBirth()!!.split("-".toRegex()).toTypedArray()
                        fragment.binding.daySpinner
                            .text = if (fragment.getLocale() == "bn") LocaleTextUtils.convertDigitsToBengali(date[2]) else date[2]
                        fragment.binding.monthSpinner.text =
                            if (fragment.getLocale() == "bn") LocaleTextUtils.convertMonthToBengali(
                                DateTimeUtils.getMonthName(date[1].toInt())
                            ) else DateTimeUtils.getMonthName(date[1].toInt())
                        fragment.binding.yearSpinner.text =
                            if (fragment.getLocale() == "bn") LocaleTextUtils.convertDigitsToBengali(date[0]) else date[0]
                    }
                    fragment.binding.ageMonthGroup.visibility = View.GONE
                    fragment.binding.dobHeaderGroup.visibility = View.VISIBLE
                } else {
                    fragment.hasDateOfBirth = false
                    fragment.binding.ageYearEditText.setText(fragment.patient!!.age.toString())
                    fragment.binding.ageMonthEditText.setText(fragment.patient!!.ageMonth.toString())
                    fragment.binding.ageMonthGroup.visibility = View.VISIBLE
                    fragment.binding.dobHeaderGroup.visibility = View.GONE
                }
                fragment.binding.weightSpinner.setText(fragment.patient!!.weight)
                var relationName = ""
                // relationship lookup reads local storage, so it runs off the main thread
                withContext(Dispatchers.IO) {
                    relationName = LocalDataRepository(
                        fragment.mContext!!
                    ).getRelationByValue(fragment.patient!!.relationship)?.name?.toString() ?: ""
                }
                // withContext suspends until the lookup ends, so relationName is already set here.
                // A missing relation or name leaves it empty.
                fragment.binding.relationshipSpinner.text = relationName
                fragment.binding.genderSpinner.text = LocaleTextUtils.convertGenderToBengali(
                    fragment.patient!!.gender,
                    fragment.getLocale()
                )
                // A benefited member's box is checked and locked so it cannot be unticked here,
                // and updateUi then runs for that state.
                if (fragment.patient!!.isBenefitedMember) {
                    fragment.binding.familyBenefitsCheckBox.isChecked = true
                    fragment.binding.familyBenefitsCheckBox.isClickable = false
                    fragment.updateUi()
                }
    }
}
