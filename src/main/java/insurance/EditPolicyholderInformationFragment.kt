/*
 * Shows and saves a form for editing the policyholder's personal details, inside the insurance
 * activation activity that supplies the patient being edited. The form is filled from that
 * patient, while a coroutine loads the options for the date, gender, district, sub-district and
 * marital status spinners from the local repository off the main thread. On save the form is
 * validated field by field, turned into a key/value map and passed to the view model. An observer
 * on the view model's result copies the accepted values into the locally stored patient and
 * returns to the previous fragment. The district and sub-district ids are shared by the spinner
 * callbacks, validation and the request.
 */
package insurance

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.constants.InputCharset
import app.databinding.EditPolicyholderInformationBinding
import app.data.local.LocalDataRepository
import app.insurance.viewmodel.PolicyholderViewModel
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPolicyholderInformationFragment :
    BaseViewBindingFragment<EditPolicyholderInformationBinding>() {
    /**
     * Inflates the binding with attachToParent false, so the container only supplies layout
     * parameters.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = EditPolicyholderInformationBinding.inflate(inflater, container, false)

    private lateinit var viewModel: PolicyholderViewModel
    /**
     * Filled only by getDistricts; the district spinner callback indexes it by position, so its
     * order must match the items given to that spinner.
     */
    private val districts: ArrayList<District> = ArrayList()
    private var patient: ModelPatient? = null
    private lateinit var localDataRepository: LocalDataRepository
    private lateinit var act: InsuranceActivationActivity

    /**
     * -1 means no district is chosen, and validate rejects it; it is set from the stored patient
     * or from a district pick.
     */
    private var districtId = -1
    /**
     * Same -1 rule as districtId; it goes back to -1 whenever a new district is picked, so a
     * sub-district from another district is never kept.
     */
    private var subDistrictId = -1
    /**
     * Contents are replaced only by getSubDistricts and read by position in the sub-district
     * spinner callback.
     */
    private val subDistricts: ArrayList<SubDistrict> = ArrayList()

    /**
     * Localized texts stay empty until getLocaleTextFromCache fills them; each use site checks
     * with ifEmpty and falls back to the bundled string resource, so an empty value still shows a
     * label.
     */
    private var policyholderTitle: String = ""
    private var firstNameHint: String = ""
    private var lastNameHint: String = ""
    private var dateOfBirthLabel: String = ""
    private var dayHint: String = ""
    private var monthHint: String = ""
    private var yearHint: String = ""
    private var emailLabel: String = ""
    private var genderHint: String = ""
    private var phoneLabel: String = ""
    private var nidLabel: String = ""
    private var districtLabel: String = ""
    private var districtSearchHint: String = ""
    private var thanaAreaLabel: String = ""
    private var thanaAreaSearchHint: String = ""
    private var roadBlockLabel: String = ""
    private var maritalStatusLabel: String = ""
    private var saveButtonText: String = ""
    private var firstNameError: String = ""
    private var lastNameError: String = ""
    private var birthDayError: String = ""
    private var birthMonthError: String = ""
    private var birthYearError: String = ""
    private var invalidBirthDateError: String = ""
    private var emailError: String = ""
    private var invalidEmailError: String = ""
    private var genderError: String = ""
    private var nidError: String = ""
    private var districtSelectHint: String = ""
    private var thanaAreaError: String = ""
    private var roadBlockError: String = ""
    private var maritalStatusError: String = ""
    private var invalidNidError: String = ""
    private var phoneError: String = ""
    private var invalidPhoneError: String = ""

    /**
     * Looks up each text by key through getSingleLocale; a key that yields an empty string makes
     * the UI use the matching string resource instead.
     */
    override suspend fun getLocaleTextFromCache() {
        policyholderTitle = getSingleLocale("label_policyholder_information")
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        emailLabel = getSingleLocale("label_email")
        genderHint = getSingleLocale("hint_gender")
        phoneLabel = getSingleLocale("label_phone")
        nidLabel = getSingleLocale("label_national_id_no")
        districtLabel = getSingleLocale("label_district")
        districtSearchHint = getSingleLocale("hint_search_for_district")
        thanaAreaLabel = getSingleLocale("label_thana_area")
        thanaAreaSearchHint = getSingleLocale("hint_search_for_thana_area")
        roadBlockLabel = getSingleLocale("label_road_block")
        maritalStatusLabel = getSingleLocale("label_marital_status")
        saveButtonText = getSingleLocale("btn_save")

        // Error messages
        firstNameError = getSingleLocale("label_enter_first_name")
        lastNameError = getSingleLocale("label_enter_last_name")
        birthDayError = getSingleLocale("label_select_your_birth_day")
        birthMonthError = getSingleLocale("label_select_your_birth_month")
        birthYearError = getSingleLocale("label_select_your_birth_year")
        invalidBirthDateError = getSingleLocale("label_invalid_date_of_birth")
        emailError = getSingleLocale("label_enter_your_email_address")
        invalidEmailError = getSingleLocale("label_your_email_address_is_invalid")
        genderError = getSingleLocale("label_select_your_gender")
        nidError = getSingleLocale("label_enter_your_nid_no")
        districtSelectHint = getSingleLocale("hint_select_your_district")
        thanaAreaError = getSingleLocale("label_please_select_your_thana_area")
        roadBlockError = getSingleLocale("label_enter_your_road_block")
        maritalStatusError = getSingleLocale("label_select_your_marital_status")
        invalidNidError = getSingleLocale("label_your_nid_is_invalid")
        phoneError = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneError = getSingleLocale("label_your_phone_number_is_invalid")
    }

    /**
     * The cast throws if the fragment is hosted by any other activity; the patient is read from
     * that activity before any field is filled.
     */
    override fun init() {
        act = (requireActivity() as InsuranceActivationActivity)
        patient = act.insuranceModelHelper.policyholderPatient
        localDataRepository = LocalDataRepository(mContext!!)
        viewModel =
            ViewModelProviders.of(this).get(PolicyholderViewModel::class.java)

        // Dispatchers.Main is not immediate, so spinnerSetup starts only after init returns, after
        // the patient values below have been written into the fields.
        lifecycleScope.launch(Dispatchers.Main) {
            spinnerSetup()
        }

        // With no patient the form stays empty and the ids stay -1.
        patient?.let {

            binding.firstName.setText(it.firstName ?: "")
            binding.lastName.setText(it.lastName ?: "")
            binding.email.setText(it.email ?: "")

            // Caps both name fields at 20 characters.
            binding.firstName.filter = InputFilter.LengthFilter(20)
            binding.lastName.filter = InputFilter.LengthFilter(20)

            // For example, "1990-07-05" splits into ["1990", "07", "05"]: day "05", month 7 and
            // year "1990", with digits and the month name converted when the locale is "bn".
            it.dateOfBirth.let { date ->
                if (!date.isNullOrEmpty()) {
                    // Stored as year-month-day
                    val dateTokens = date.split("-".toRegex()).toTypedArray()
                    binding.daySpinner.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(
                            dateTokens[2]
                        ) else dateTokens[2]
                    )
                    // "07".toInt() gives 7, which getMonthName turns into a month name; this is
                    // the text that updatePatientInformation later maps back to a two-digit month.
                    binding.monthSpinner.setText(
                        if (locale == "bn") LocaleTextUtils.convertMonthToBengali(DateTimeUtils.getMonthName(dateTokens[1].toInt())) else DateTimeUtils.getMonthName(
                            dateTokens[1].toInt()
                        )
                    )
                    binding.yearSpinner.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(
                            dateTokens[0]
                        ) else dateTokens[0]
                    )
                }
            }

            // Use the locale text for gender hint
            val genderHintText = if (genderHint.isEmpty()) mContext!!.getString(StringResourceIds.hint_gender) else genderHint

            // The stored gender passes through convertGenderToBengali together with the current
            // locale before it is shown.
            binding.genderSpinner.setSpinnerHintText(genderHintText)
            binding.genderSpinner.setText(
                LocaleTextUtils.convertGenderToBengali(
                    it.gender ?: "",
                    locale
                )
            )

            binding.phone.setText(it.phone ?: "")
            binding.nid.setText(it.nidNumber ?: "")

            // Taking the id from the stored patient lets an unchanged district pass validation
            // without the spinner being touched.
            districtId = it.district?.id ?: -1
            binding.districtSpinner.setText(it.district?.name ?: "")

            subDistrictId = it.subDistrict?.id ?: -1
            binding.subDistrictSpinner.setText(it.subDistrict?.name ?: "")

            // Loads the sub-districts of the stored district on the view's lifecycle scope, so the
            // work stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                getSubDistricts()
                binding.subDistrictSpinner.setItems(subDistricts)
            }

            binding.roadBlock.setText(it.address ?: "")

            // Use the locale text for marital status hint
            val maritalStatusHintText = if (maritalStatusLabel.isEmpty()) mContext!!.getString(StringResourceIds.label_marital_status) else maritalStatusLabel

            binding.maritalStatusSpinner.setSpinnerHintText(
                maritalStatusHintText
            )
           // The marital status is written only when it is non-empty, so otherwise the spinner
           // keeps its hint.
           it.maritalStatus.let { status ->
               if (!status.isNullOrEmpty()) {
                   binding.maritalStatusSpinner.setText(
                       LocaleTextUtils.convertMaritalStatusToBengali(
                           status,
                           locale
                       )
                   )
               }
           }
        }

        // The back arrow finishes the whole activity rather than popping this fragment.
        binding.ivBack.setOnClickListener {
            act.finish()
        }
        binding.btnSave.setOnClickListener {
            updatePatientInformation()
        }

        // The callback is tied to this fragment's lifecycle, so system back finishes the activity
        // only while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                act.finish()
            }
        })

        // Observed with the fragment as owner; each status hides or shows the activity's loading
        // indicator before reporting.
        viewModel.observePolicyholder().observe(this) { new ->
            when (new.status) {
                STATUS.LOADING -> {
                    act.showLoadingIndicator(true)
                }

                STATUS.SUCCESS -> {

                    act.showLoadingIndicator(false)
                    // A SUCCESS that carries no patient data is reported with the same failure
                    // message as an error.
                    new.t?.let {
                        // Copies the returned fields onto the locally stored patient; if there is
                        // none, nothing is stored, but the success message still shows.
                        val model: ModelPatient? = localDataRepository.patient
                        model?.apply {
                            firstname = it.firstName
                            lastname = it.lastName
                            dateOfBirth = it.dateOfBirth
                            email = it.email
                            gender = it.gender
                            phone = it.phone
                            nid = it.nidNumber
                            address = it.address
                            maritalStatus = it.maritalStatus
                            district = it.district
                            subDistrict = it.subDistrict
                            // Assigning through the repository property writes the stored copy
                            // back, and updating patient makes later saves use the new data.
                            localDataRepository.patient  = this
                            patient = this
                        }
                        act.displayMessage(LocaleTextUtils.getLocalizedString("label_policyholder_info_updated_successfully", locale))
                        act.switchBackToFragment()
                    } ?: run {
                        act.displayError(LocaleTextUtils.getLocalizedString("label_failed_to_update_failed_user", locale))
                    }

                }

                // ERROR and every other status hide the indicator and show the same failure text.
                STATUS.ERROR -> {
                    act.showLoadingIndicator(false)
                    act.displayError(LocaleTextUtils.getLocalizedString("label_failed_to_update_failed_user", locale))
                }

                else -> {
                    act.showLoadingIndicator(false)
                    act.displayError(LocaleTextUtils.getLocalizedString("label_failed_to_update_failed_user", locale))
                }
            }
        }
    }

    /**
     * Clears the list and refills it on the IO dispatcher; callers read it on the main thread only
     * after this returns.
     */
    private suspend fun getDistricts() {
        withContext(Dispatchers.IO) {
            districts.clear()
            districts.addAll(localDataRepository.getDistricts())
        }
    }

    /**
     * Loads on the IO dispatcher using districtId as it is at call time, then replaces the list
     * contents on the calling thread. Callers read the list on the main thread only after this returns.
     */
    private suspend fun getSubDistricts() {
        val id = districtId
        val loaded = withContext(Dispatchers.IO) {
            localDataRepository.getSubDistricts(id)
        }
        // If the district changed during the load, for example from 3 to 5, the result for 3 is
        // dropped, so a stale list never replaces the one for 5.
        if (id != districtId) return
        subDistricts.clear()
        subDistricts.addAll(loaded)
    }

    /**
     * Sets up the day, month and year adapters from locale-aware lists, then loads genders on IO.
     * Districts load in a separate coroutine so the other spinners do not wait. The sub-district
     * and marital status spinners follow.
     */
    private suspend fun spinnerSetup() {
        val daysArrayAdapter =
            ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, DateTimeUtils.getDays(locale))
        binding.daySpinner.setAdapter(
            daysArrayAdapter,
            dayHint.ifEmpty { mContext?.getString(StringResourceIds.hint_day)}, true
        )

        val monthsArrayAdapter =
            ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, DateTimeUtils.getMonths(locale))
        binding.monthSpinner.setAdapter(
            monthsArrayAdapter,
            monthHint.ifEmpty { mContext?.getString(StringResourceIds.hint_month) },
            true
        )

        val yearsArrayAdapter =
            ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, DateTimeUtils.getYears(locale))
        binding.yearSpinner.setAdapter(
            yearsArrayAdapter,
            yearHint.ifEmpty { mContext?.getString(StringResourceIds.hint_year) },
            true
        )

        // A null list from the repository falls back to an empty adapter below.
        var genders: List<String>? = null
        withContext(Dispatchers.IO) {
            genders = localDataRepository.getGenders()
        }

        binding.genderSpinner.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                genders ?: emptyList()
            ),    genderHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_gender) }, true)

        // Districts are loaded in the background and then fill the district spinner
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Items are set before setupSpinner, so every position passed to the selection
            // callback indexes the filled districts list.
            getDistricts()
            binding.districtSpinner.setItems(districts)
            binding.districtSpinner.setupSpinner(
                districtLabel.ifEmpty { getString(StringResourceIds.label_district) },
                districtSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_district) },
                districtLabel.ifEmpty { getString(StringResourceIds.label_district) }
            ) { position ->
                districtId = districts[position].id
                // Reached on each district pick, and it clears the earlier sub-district choice.
                subDistrictSpinnerAdapter()
            }
        }

        // Set up outside the district coroutine, so its callback exists before any list arrives;
        // positions index subDistricts as last loaded.
        binding.subDistrictSpinner.setupSpinner(
            thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
            thanaAreaSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_thana_area) },
            thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) }
        ) { position ->
            subDistrictId = subDistricts[position].id
        }

        // Loaded on IO like the genders, with an empty list used if the result is null.
        var maritalStatuses: List<String>? = null
        withContext(Dispatchers.IO) {
            maritalStatuses = localDataRepository.getMaritalStatuses()
        }

        binding.maritalStatusSpinner.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                maritalStatuses ?: emptyList()
            ),    maritalStatusLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_marital_status) }, true)
    }

    // A new district was picked: reset the sub-district and reload its list
    private fun subDistrictSpinnerAdapter() {
        // Resetting to -1 makes validate fail until a sub-district of the new district is chosen.
        subDistrictId = -1
        binding.subDistrictSpinner.clearSelection()
        binding.subDistrictSpinner.isEnabled = true
        // Loaded the same way as in init; the results replace the spinner items once
        // getSubDistricts has filled the list.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            getSubDistricts()
            binding.subDistrictSpinner.setItems(subDistricts)
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error only on
     * that field. With an empty first name and a bad email, only the first name is flagged. It
     * returns true only when every check passes.
     */
    private fun validate(): Boolean {
        if (binding.firstName.length() <= 0) {
            binding.firstName.error = firstNameError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_first_name) }
            return false
        }
        if (binding.lastName.length() <= 0) {
            binding.lastName.error = lastNameError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_last_name) }
            return false
        }
        if (binding.daySpinner.length() <= 0 || binding.daySpinner.length() <= 0) {
            binding.daySpinner.error = birthDayError.ifEmpty { mContext?.getString(StringResourceIds.label_select_your_birth_day) }
            return false
        }
        if (binding.monthSpinner.length() <= 0 || binding.monthSpinner.length() <= 0) {
            binding.monthSpinner.error = birthMonthError.ifEmpty { mContext?.getString(StringResourceIds.label_select_your_birth_month) }
            return false
        }
        if (binding.yearSpinner.length() <= 0 || binding.yearSpinner.length() <= 0) {
            binding.yearSpinner.error = birthYearError.ifEmpty { mContext?.getString(StringResourceIds.label_select_your_birth_year) }
            return false
        }
        // Checks the three spinner texts together with badDate; the error is shown on the year
        // spinner.
        if (com.alsatix.doctime.utilities.DateTimeUtils.badDate(binding.daySpinner.value, binding.monthSpinner.value, binding.yearSpinner.value)) {
            binding.yearSpinner.error = invalidBirthDateError.ifEmpty { mContext?.getString(StringResourceIds.label_invalid_date_of_birth) }
            return false
        }
        if (binding.email.value.isEmpty()) {
            binding.email.error = emailError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_your_email_address) }
            return false
        }
        // An empty address is caught by the check above with its own message, so isValidEmail only
        // sees non-empty text.
        if (!binding.email.value.isValidEmail()) {
            binding.email.error = invalidEmailError.ifEmpty { mContext?.getString(StringResourceIds.label_your_email_address_is_invalid) }
            return false
        }
        if (binding.genderSpinner.length() <= 0 || binding.genderSpinner.text.isEmpty()) {
            binding.genderSpinner.error = genderError.ifEmpty { mContext?.getString(StringResourceIds.label_select_your_gender) }
            return false
        }
        if (binding.nid.value.isEmpty()) {
            binding.nid.error = nidError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_your_nid_no) }
            return false
        }
        // The -1 sentinel means no district is held, whether from the patient or a pick.
        if (districtId == -1) {
            binding.districtSpinner.error = districtSelectHint.ifEmpty { mContext?.getString(StringResourceIds.hint_select_your_district) }
            return false
        }
        if (subDistrictId == -1) {
            binding.subDistrictSpinner.error = thanaAreaError.ifEmpty { mContext?.getString(StringResourceIds.label_please_select_your_thana_area) }
            return false
        }
        if (binding.roadBlock.value.isEmpty()) {
            binding.roadBlock.error = roadBlockError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_your_road_block) }
            return false
        }
        if (binding.maritalStatusSpinner.length() <= 0 || binding.maritalStatusSpinner.text.isEmpty()) {
            binding.maritalStatusSpinner.error = maritalStatusError.ifEmpty { mContext?.getString(StringResourceIds.label_select_your_marital_status) }
            return false
        }

        // NID validation
        val nidText = binding.nid.value
        val nidValue = nidText
        val nidLength = nidValue.length
        // Only lengths 10, 13 or 17 pass; for example, a 12-character value is rejected. This runs
        // after the marital status check, so earlier errors are shown first.
        if ((nidLength != 10) && (nidLength != 13) && (nidLength != 17)) {
            binding.nid.error = invalidNidError.ifEmpty { mContext?.getString(StringResourceIds.label_your_nid_is_invalid) }
            return false
        }

        if (binding.phone.value.isEmpty()) {
            binding.phone.error = phoneError.ifEmpty { mContext?.getString(StringResourceIds.label_enter_your_phone_number) }
            return false
        }
        // As with email, emptiness is reported separately before isValidPhone is called.
        if (!binding.phone.value.isValidPhone()) {
            binding.phone.error = invalidPhoneError.ifEmpty { mContext?.getString(StringResourceIds.label_your_phone_number_is_invalid) }
            return false
        }

        return true
    }

    /**
     * Runs validate first, then builds the request map from field texts and the selected ids. The
     * day is zero-padded and the month name mapped to a number to form the date of birth. The NID
     * is placed under one of two keys by its length before the view model call.
     */
    private fun updatePatientInformation() {
        if (!validate()) return

        val map = HashMap<String, Any>()
        map["firstName"] = binding.firstName.value
        map["lastName"] = binding.lastName.value

        // A single-digit day gains a leading zero, so "5" becomes "05" while "12" is left as is.
        val day: String = if (binding.daySpinner.value.length == 1)
            "0" + binding.daySpinner.value
        else
            binding.daySpinner.value


        // Compares the spinner text with the twelve month resources in order; text that matches
        // none of them gives an empty month.
        val month: String =
            if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.jan))
                "01"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.feb))
                "02"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.mar))
                "03"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.apr))
                "04"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.may))
                "05"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.jun))
                "06"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.july))
                "07"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.aug))
                "08"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.sep))
                "09"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.oct))
                "10"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.nov))
                "11"
            else if (binding.monthSpinner.value == mContext?.getString(StringResourceIds.dec))
                "12"
            else ""

        // Builds year-month-day, the same order that init splits, for example "1990-07-05".
        map["dob"] = binding.yearSpinner.value + "-" + month + "-" + day
        map["email"] = binding.email.value
        map["phone"] = binding.phone.value
        map["address"] = binding.roadBlock.value
        map["gender"] = binding.genderSpinner.text
        // The district and sub-district are sent as ids, not as their display names.
        map["district"] = districtId
        map["subDistrict"] = subDistrictId
        map["maritalStatus"] = binding.maritalStatusSpinner.text

        val nid = binding.nid.value
        // Length 10 goes under "nid", while 13 or 17 goes under "nidNumber"; these are the lengths
        // validate already accepts.
        if (nid.length == 10)
            map["nid"] = nid
        else if ((nid.length == 13) || (nid.length == 17))
            map["nidNumber"] = nid
        else {

            binding.nid.error = invalidNidError.ifEmpty { mContext?.getString(StringResourceIds.label_invalid) }
            return
        }

        // The id and token come from the patient held by this fragment, which the success observer
        // replaces after each update.
        val token: String = patient!!.userToken
        viewModel.updatePolicyholderInformation(
            patient!!.id.toString(),
            map,
            token
        )
    }

    /**
     * Builds the fragment with no arguments; everything it needs comes from the host activity in
     * init.
     */
    companion object {
        fun newInstance(): EditPolicyholderInformationFragment = EditPolicyholderInformationFragment()
    }

    /**
     * Always reports that this fragment takes the back press.
     */
    fun shouldInterceptBackPress(): Boolean = true

    /**
     * Pops the parent fragment manager's back stack, then returns whatever the base class decides.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return super.onBackPressed()
    }

    /**
     * Applies the cached texts to the title, hints and button, using the string resource when a
     * text is empty. Each input also gets its input charset, such as digits only for phone and
     * NID.
     */
    override fun setLocaleToUI() {
        // Set title
        binding.title.text = policyholderTitle.ifEmpty { mContext!!.getString(StringResourceIds.label_policyholder_information) }

        // Set input field hints
        binding.firstName.setupEdittext(
            firstNameHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_first_name) },
            true,
            InputCharset.DIGIT_NAME
        )

        binding.lastName.setupEdittext(
            lastNameHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_last_name) },
            true,
            InputCharset.DIGIT_NAME
        )

        // Set date of birth label
        binding.dobTitle.text = dateOfBirthLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_date_of_birth) }

        // Set email field hint
        binding.email.setupEdittext(
            emailLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_email) },
            true,
            InputCharset.DIGIT_EMAIL
        )

        // Set phone field hint
        binding.phone.setupEdittext(
            phoneLabel.ifEmpty { mContext?.getString(StringResourceIds.label_phone) },
            true,
            InputCharset.DIGIT_NUMBER
        )

        // Set national ID field hint
        binding.nid.setupEdittext(
            nidLabel.ifEmpty { mContext?.getString(StringResourceIds.label_national_id_no) },
            true,
            InputCharset.DIGIT_NUMBER
        )

        // Set road/block field hint
        binding.roadBlock.setupEdittext(
            roadBlockLabel.ifEmpty { mContext?.getString(StringResourceIds.label_road_block) },
            true,
            InputCharset.DIGIT_ADDRESS
        )

        // Set save button text
        binding.btnSave.text = saveButtonText.ifEmpty { mContext?.getString(StringResourceIds.btn_save) }
    }
}
