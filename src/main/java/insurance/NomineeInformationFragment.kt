/*
 * Shows one nominee, a ModelPatient passed in through the fragment arguments, first as a read-only
 * card and then as an edit form, and sends the edited values to PatientInfoViewModel. newInstance
 * stores the patient, and init reads it back, wires the clicks and the result observer, then
 * launches a Main-thread coroutine that fills the spinners, the card and the form in that order.
 * The DB lookups inside those steps switch to Dispatchers.IO and come back to Main before touching
 * views. Label fields start empty and are filled by getLocaleTextFromCache; when one is still
 * empty, the matching string resource is used instead. Proceeding runs
 * FormValidationClickListener, and the reply from updatePatient reaches PatientResponseHandler.
 */
package insurance

import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.NomineeInformationBinding
import app.constants.InputCharset
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.insurance.viewmodel.PatientInfoViewModel
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NomineeInformationFragment: BaseViewBindingFragment<NomineeInformationBinding>() {

    /**
     * Builds the fragment with its patient already in the arguments, so init can read it back
     * under the same key.
     */
    companion object Factory {
        private val TAG = NomineeInformationFragment::class.java.simpleName

        fun newInstance(patient: ModelPatient): NomineeInformationFragment {
            val nomineeInformationFragment = NomineeInformationFragment()
            val bundle = Bundle()
            // The key must match the one init reads; a different string would leave patient null.
            bundle.putSerializable("key_patient", patient)
            nomineeInformationFragment.arguments = bundle
            return nomineeInformationFragment
        }
    }

    /**
     * Each text field stays empty until getLocaleTextFromCache fills it. Callers test it with
     * isNullOrEmpty and fall back to a string resource, so an empty cache value still shows a
     * resource text.
     */
    private var nomineeInformationLabel = ""
    private var nomineeLabel = ""
    private var nameLabel = ""
    private var firstNameHint = ""
    private var lastNameHint = ""
    private var dateOfBirthLabel = ""
    private var relationshipLabel = ""
    private var genderHint = ""
    private var dayHint = ""
    private var monthHint = ""
    private var yearHint = ""
    private var additionalInfoLabel = ""
    private var phoneLabel = ""
    private var proceedButtonText = ""
    /**
     * Kept internal rather than private, so other classes in the module, such as the listener that
     * receives this fragment, can read these messages. They are filled only by
     * getLocaleTextFromCache.
     */
    internal var enterFirstNameMessage = ""
    internal var enterLastNameMessage = ""
    internal var selectBirthDayMessage = ""
    internal var selectBirthMonthMessage = ""
    internal var selectBirthYearMessage = ""
    internal var invalidDateOfBirthMessage = ""
    internal var selectRelationshipMessage = ""
    internal var selectGenderMessage = ""
    internal var enterPhoneNumberMessage = ""
    internal var invalidPhoneNumberMessage = ""

    internal var nomineeAgeRestrictionMessage = ""
    private var nidMatchMessage = ""

    private lateinit var viewModel: PatientInfoViewModel

    @JvmField var patient: ModelPatient?= null

    /**
     * Overwrites every label and message with the cached text for its key. A key with no cached
     * text is expected to leave the field empty, so the resource fallback applies.
     */
    override suspend fun getLocaleTextFromCache() {
        nomineeInformationLabel = getSingleLocale("label_nominee_information")
        nomineeLabel = getSingleLocale("label_nominee")
        nameLabel = getSingleLocale("label_name")
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        relationshipLabel = getSingleLocale("label_relationship")
        genderHint = getSingleLocale("hint_gender")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        additionalInfoLabel = getSingleLocale("label_additional_information")
        phoneLabel = getSingleLocale("label_phone")
        proceedButtonText = getSingleLocale("btn_proceed_next")
        enterFirstNameMessage = getSingleLocale("label_enter_first_name")
        enterLastNameMessage = getSingleLocale("label_enter_last_name")
        selectBirthDayMessage = getSingleLocale("label_select_your_birth_day")
        selectBirthMonthMessage = getSingleLocale("label_select_your_birth_month")
        selectBirthYearMessage = getSingleLocale("label_select_your_birth_year")
        invalidDateOfBirthMessage = getSingleLocale("label_invalid_date_of_birth")
        selectRelationshipMessage = getSingleLocale("label_select_your_relationship")
        selectGenderMessage = getSingleLocale("label_select_your_gender")
        enterPhoneNumberMessage = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneNumberMessage = getSingleLocale("label_your_phone_number_is_invalid")
        nomineeAgeRestrictionMessage = getSingleLocale("message_nominee_age_restriction")
        nidMatchMessage = getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_nid")
    }

    override fun init() {
        arguments?.let {
            // Reads back the patient that newInstance stored under "key_patient".
            patient = it.getSerializable("key_patient") as ModelPatient
        }
        initLoadingDialog()
        // Passing the fragment as owner scopes the view model to this fragment's lifetime.
        viewModel = ViewModelProvider(this).get(PatientInfoViewModel::class.java)

        binding.nomineeView.llEdit.setOnClickListener {
            showNomineeEdit()
        }

        binding.btnProceedNext.setOnClickListener {
            // The update reads mContext with !!, so the form's checks (FormValidationClickListener,
            // which starts the update when all pass) run only while a context is attached.
            if (mContext!=null){
                FormValidationClickListener(1, this).onClick(it)
            }
        }

        // Registered with the fragment as lifecycle owner, so the handler only gets update results
        // while the fragment is active.
        viewModel.observePatient().observe(this, PatientResponseHandler(this))

        // Runs the three setup steps one after another. Each one suspends on its IO lookup and
        // resumes on Main, so views are only set on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            spinnerSetup()
            setupNomineeInformationView()
            setupNomineeInformationEdit()
        }

        // Set directly, outside the coroutine, so the phone can show before the spinner and
        // relation lookups finish.
        binding.nomineeAdditionalInfo.metPhone.setText(patient?.phone)
    }

    /**
     * Hides the read-only card and shows the edit form. Nothing in this class switches back.
     */
    fun showNomineeEdit(){
        binding.nomineeView.root.visibility = View.GONE
        binding.nomineeEdit.root.visibility = View.VISIBLE
    }

    private suspend fun setupNomineeInformationView() {

        // Loads the patient photo, with an avatar built from the name, or a nominee placeholder
        // text, as the error image.
        ImageLoader.loadImageWithErrorPlaceHolder(requireContext(), binding.nomineeView.ivPolicyHolder, patient?.photo, AvatarGenerator.generateAvatar(requireContext(), patient?.name.placeholderText(UserRole.NOMINEE)))

        binding.nomineeView.tvName.text = patient?.name
        // Without a date of birth, tvDob keeps its layout text rather than an empty formatted
        // date.
        if (!patient?.dateOfBirth.isNullOrEmpty()){
            binding.nomineeView.tvDob.text = DateTimeUtils.getFormattedDate(patient?.dateOfBirth)
        }
        var relationshipValue = ""
        withContext(Dispatchers.IO) {
            // Maps the stored relationship value to its display name on IO. An unknown value shows
            // as an empty string.
            relationshipValue = LocalDataRepository(mContext!!).getRelationByValue(patient!!.relationship)?.name ?: ""
        }
        binding.nomineeView.tvRelationship.text = relationshipValue
        binding.nomineeView.tvGender.text = LocaleTextUtils.convertGenderToBengali(patient!!.gender, locale)
    }

    private suspend fun setupNomineeInformationEdit() {
        //set the maximum characters of the fields
        binding.nomineeEdit.firstName.setFilter(InputFilter.LengthFilter(20))
        binding.nomineeEdit.lastName.setFilter(InputFilter.LengthFilter(20))

        patient?.let { patient ->
            //set nominee info to edit view
            if (patient.lastName == null){
                // With no stored last name, the full name in firstName is split on spaces. The
                // last word becomes the last name and the rest become the first name, so "Ana
                // Maria Lopez" gives first "Ana Maria" and last "Lopez". Two words split one each,
                // and a single word fills only the first name.
                patient.firstName?.trim()?.split(" ")?.toTypedArray()?.let {
                    if(it.size == 2){
                        binding.nomineeEdit.firstName.setText(it[0])
                        binding.nomineeEdit.lastName.setText(it[1])
                    }else if(it.size > 2){
                        val firstNameBuilder = StringBuilder()
                        for (i in 0 until it.size - 1){
                            firstNameBuilder.append(it[i]).append(" ")
                        }
                        binding.nomineeEdit.firstName.setText(firstNameBuilder.toString().trim())
                        binding.nomineeEdit.lastName.setText(it[it.size - 1])
                    }else if (it.size == 1){
                        binding.nomineeEdit.firstName.setText(it[0])
                    }
                }
            }else{
                // When a last name is stored, both parts are shown as saved, without splitting.
                patient.apply {
                    binding.nomineeEdit.firstName.setText(firstName)
                    binding.nomineeEdit.lastName.setText(lastName)
                }
            }
        }

        //set the DOB
        if (!patient?.dateOfBirth.isNullOrEmpty()){
            // The date is split on "-" as year-month-day: "1990-07-15" gives day "15", month 7
            // through getMonthName, and year "1990". Under locale "bn", the digits and the month
            // name are converted before they are shown.
            val dateOfBirthList = patient!!.dateOfBirth!!.split("-".toRegex()).toTypedArray()
            dateOfBirthList.let {
                binding.nomineeEdit.daySpinner.setText(if (locale=="bn")LocaleTextUtils.convertDigitsToBengali(it[2]) else it[2])
                val monthName = DateTimeUtils.getMonthName(Integer.parseInt(it[1]))
                binding.nomineeEdit.monthSpinner.setText(if (locale=="bn")LocaleTextUtils.convertMonthToBengali(monthName) else monthName)
                binding.nomineeEdit.yearSpinner.setText(if (locale=="bn")LocaleTextUtils.convertDigitsToBengali(it[0]) else it[0])
            }
        }

        //set the relationship
        var relationshipNameValue: String?=""
        withContext(Dispatchers.IO) {
            // getRelationByValue may find nothing, in which case the spinner text is set to null.
            relationshipNameValue = LocalDataRepository(mContext!!).getRelationByValue(patient!!.relationship)?.name
        }
        binding.nomineeEdit.relationshipSpinner.setText(relationshipNameValue)

        //set the gender
        binding.nomineeEdit.genderSpinner.setText(LocaleTextUtils.convertGenderToBengali(patient?.gender?:"", locale))
    }

    /**
     * Gives each dropdown its adapter and hint. Day, month and year lists come from DateTimeUtils
     * for the current locale, and relationship and gender names come from LocalDataRepository on
     * IO. A null list becomes an empty dropdown, and an empty cached hint falls back to the string
     * resource.
     */
    private suspend fun spinnerSetup() {

        val database = LocalDataRepository(mContext!!)

        val dayList = DateTimeUtils.getDays(locale)
        binding.nomineeEdit.daySpinner.setAdapter(ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, dayList), if (dayHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_day) else dayHint, true)

        val monthList = DateTimeUtils.getMonths(locale)
        binding.nomineeEdit.monthSpinner.setAdapter(ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, monthList), if (monthHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_month) else monthHint, true)

        val yearList = DateTimeUtils.getYears(locale)
        binding.nomineeEdit.yearSpinner.setAdapter(ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, yearList), if (yearHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_year) else yearHint, true)

        var relationship: List<String>?=null
        withContext(Dispatchers.IO){
            relationship = database.getAllRelationShipName()
        }
        binding.nomineeEdit.relationshipSpinner.setAdapter(ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, relationship?: emptyList()), if (relationshipLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_relationship) else relationshipLabel, true)

        var gender: List<String>?=null
        withContext(Dispatchers.IO) {
            gender = database.getAllGenderName()
        }
        binding.nomineeEdit.genderSpinner.setAdapter(ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, gender?: emptyList()), if (genderHint.isNullOrEmpty()) mContext!!.getString(StringResourceIds.hint_gender) else genderHint, true)
    }

    /**
     * Reads the form back into the patient and sends it. Localized day, year and month text is
     * converted to English before makeDate builds the date, using the month number from
     * getMonthNumber. The relationship name is mapped back to its stored value on IO. The spinner
     * texts are forced non-null with !!.
     */
    internal suspend fun updateOperatingProfile() {

        val firstName = binding.nomineeEdit.firstName.getText()
        val lastName = binding.nomineeEdit.lastName.getText()
        val dayStr = binding.nomineeEdit.daySpinner.text?.toString()
        val monthStr = binding.nomineeEdit.monthSpinner.text?.toString()
        val yearStr = binding.nomineeEdit.yearSpinner.text?.toString()
        val day = LocaleTextUtils.convertDigitsToEnglish(dayStr!!)
        val month = LocaleTextUtils.convertMonthToEnglish(monthStr!!)
        val year = LocaleTextUtils.convertDigitsToEnglish(yearStr!!)
        Log.v(TAG, "day: $day month: $month year:$year")
        val dob = DateTimeUtils.makeDate(day, DateTimeUtils.getMonthNumber(month).toString(), year, 1)
        val gender = binding.nomineeEdit.genderSpinner.text?.toString()
        val relationship = binding.nomineeEdit.relationshipSpinner.text?.toString()
        val phone = binding.nomineeAdditionalInfo.metPhone.getText()
        var relationshipValue: String?=""
        withContext(Dispatchers.IO){
            // If no relation matches the selected name, relationshipValue becomes null and is sent
            // as such in relationshipForRequest.
            relationshipValue = LocalDataRepository(mContext!!).getRelationByName(relationship.toString())?.value?.toString()
        }

        patient?.let {
            it.firstName = firstName
            it.lastName = lastName
            it.phone = phone
            it.dateOfBirth = dob
            it.gender = LocaleTextUtils.convertGenderToEnglish(gender)
            it.relationshipForRequest = relationshipValue
            // Clears the photo on the object before the update, so the request goes out without
            // the photo loaded for the card.
            it.photo = null
            // The result comes back through the observer registered in init, not as a return value
            // here.
            viewModel.updatePatient(it)
        }
    }

    /**
     * Applies each label, using the cached locale text when present and the string resource
     * otherwise. The card's gender title reuses genderHint, and both DOB titles share
     * dateOfBirthLabel.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, if (nomineeInformationLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_nominee_information) else nomineeInformationLabel)
        TextViewUtils.setLocaleText(binding.tvNominee, if (nomineeLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_nominee) else nomineeLabel)
        TextViewUtils.setLocaleText(binding.tvNidHint, if (nidMatchMessage.isNullOrEmpty()) mContext?.getString(StringResourceIds.message_insurance_make_sure_all_of_your_information_matching_with_your_nid) else nidMatchMessage)

        // nominee information view
        TextViewUtils.setLocaleText(binding.nomineeView.tvNameTitle, if (nameLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_name) else nameLabel)
        TextViewUtils.setLocaleText(binding.nomineeView.tvDobTitle, if (dateOfBirthLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_date_of_birth) else dateOfBirthLabel)
        TextViewUtils.setLocaleText(binding.nomineeView.tvRelationshipTitle, if (relationshipLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_relationship) else relationshipLabel)
        TextViewUtils.setLocaleText(binding.nomineeView.tvGenderTitle, if (genderHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_gender) else genderHint)

        //nominee information edit
        binding.nomineeEdit.firstName.setupEdittext(if (firstNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_first_name) else firstNameHint, true, InputCharset.DIGIT_NAME)
        // Name fields take the DIGIT_NAME charset, in addition to the 20-character limit set in
        // setupNomineeInformationEdit.
        binding.nomineeEdit.lastName.setupEdittext(if (lastNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_last_name) else lastNameHint, true, InputCharset.DIGIT_NAME)
        TextViewUtils.setLocaleText(binding.nomineeEdit.dobTitle, if (dateOfBirthLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_date_of_birth) else dateOfBirthLabel)

        //Additional information
        TextViewUtils.setLocaleText(binding.nomineeAdditionalInfo.tvAdditionalInformation, if (additionalInfoLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_additional_information) else additionalInfoLabel)
        // The phone field uses the DIGIT_NUMBER charset. Its text was already set from the patient
        // in init.
        binding.nomineeAdditionalInfo.metPhone.setupEdittext(if (phoneLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_phone) else phoneLabel, true, InputCharset.DIGIT_NUMBER)
        TextViewUtils.setLocaleText(binding.btnProceedNext, if (proceedButtonText.isNullOrEmpty()) mContext?.getString(StringResourceIds.btn_proceed_next) else proceedButtonText)
    }

    /**
     * Inflates with the fragment's own layoutInflater, not the inflater parameter, and passes
     * false so the view is not added to container here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): NomineeInformationBinding {
        return NomineeInformationBinding.inflate(layoutInflater, container, false)
    }

}
