/*
 * Runs the first step of insurance activation, where the user reviews and edits the policyholder's
 * details. init finds the host activity and takes the person id of the plan's first subscribed
 * member. It then fetches that person's operating profile and, on success, fills the read-only
 * summary, the edit form and the additional-information section from the returned patient. The
 * same patient is also handed back to the activity's insurance helper. Spinner choices come from
 * LocalDataRepository on the IO dispatcher, and the selected district id decides which
 * sub-districts are loaded, with -1 meaning nothing chosen.
 */
package insurance

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.databinding.FragmentInsuranceSetupStep1Binding
import app.family.MemberCategory
import app.constants.InputCharset
import app.constants.UserRole
import app.insurance.viewmodel.SubscriberViewModel
import app.cart.listener.ToastHelper
import app.network.Resource
import diagnostic.listeners.SpinnerItemListener
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.customs.MaterialDialogSpinner
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.toRequired
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

class InsuranceSetupStep1Fragment : BaseViewBindingFragment<FragmentInsuranceSetupStep1Binding>() {
    /**
     * Assigned in init before either observer is attached; both observers and the profile fetch
     * depend on it.
     */
    lateinit var viewModel: SubscriberViewModel

    /**
     * Set in init to the host when it is an InsuranceActivationActivity, otherwise null.
     */
    @JvmField var activity: InsuranceActivationActivity? = null

    /**
     * Stays null until an operating-profile response succeeds. The setup methods read it through
     * safe calls, so a null patient leaves text fields empty and sets both location ids to -1.
     */
    @JvmField var patient: ModelPatient? = null

    /**
     * Person id of the first subscribed member of the activity's plan; when null, init never calls
     * fetchOperatingProfile.
     */
    private var patientPersonId: Int? = null

    /**
     * Kept index-aligned with the district spinner items, because the listener turns the selected
     * position back into a District with getOrNull.
     */
    @JvmField val districts = arrayListOf<District>()
    /**
     * Cleared and refilled for the current selectedDistrictId each time the sub-district spinner
     * is rebuilt; its order matches the spinner items.
     */
    @JvmField val subDistricts = arrayListOf<SubDistrict>()

    companion object {
        // Picks the first entry of subscribedMembers as the policyholder.
        const val ZERO_INDEX = 0
    }

    /**
     * -1 means no district is chosen. It is the query key for sub-districts and decides whether
     * the sub-district spinner is enabled after a reload.
     */
    @JvmField var selectedDistrictId = -1
    /**
     * -1 means no sub-district is chosen; it is reset to -1 whenever the district changes.
     */
    @JvmField var selectedSubDistrictId = -1

    /**
     * Each text field below starts empty. Every place that displays one falls back to the matching
     * string resource through ifEmpty while it is still empty.
     */
    private var insuranceSetupTitle = ""
    private var stepFormat = ""
    private var policyholderInfoTitle = ""
    private var policyholderInfoMessage = ""
    private var nameLabel = ""
    private var firstNameHint = ""
    private var lastNameHint = ""
    private var dateOfBirthLabel = ""
    private var genderHint = ""
    private var emailLabel = ""
    private var dayHint = ""
    private var monthHint = ""
    private var yearHint = ""
    private var additionalInfoLabel = ""
    private var phoneLabel = ""
    private var nationalIdLabel = ""
    private var nidMatchMessage = ""
    private var districtLabel = ""
    private var districtSearchHint = ""
    private var thanaAreaLabel = ""
    private var thanaAreaSearchHint = ""
    private var roadBlockLabel = ""
    private var maritalStatusLabel = ""
    private var enterFirstNameError = ""
    private var enterLastNameError = ""
    private var selectBirthDayError = ""
    private var selectBirthMonthError = ""
    private var selectBirthYearError = ""
    private var invalidDateOfBirthError = ""
    private var enterEmailError = ""
    private var invalidEmailError = ""
    private var selectGenderError = ""
    private var enterNidError = ""
    private var selectDistrictHint = ""
    private var selectThanaAreaError = ""
    private var enterRoadBlockError = ""
    private var selectMaritalStatusError = ""
    private var nidInvalidError = ""
    private var proceedButtonLabel = ""
    private var enterPhoneError = ""
    private var invalidPhoneError = ""


    /**
     * Looks up each key in turn and stores the result in its field with also; the order of the
     * calls does not affect the stored values.
     */
    override suspend fun getLocaleTextFromCache() {
        // The result of this lookup is not kept in any field.
        getSingleLocale("label_loading")
        getSingleLocale("label_insurance_setup").also { insuranceSetupTitle = it }
        getSingleLocale("fmt_step_out_of_step").also { stepFormat = it }
        getSingleLocale("label_policyholder_information").also { policyholderInfoTitle = it }
        getSingleLocale("message_policyholder_information_fill_up_for_insurance_activation").also { policyholderInfoMessage = it }
        getSingleLocale("label_name").also { nameLabel = it }
        getSingleLocale("hint_first_name").also { firstNameHint = it }
        getSingleLocale("hint_last_name").also { lastNameHint = it }
        getSingleLocale("label_date_of_birth").also { dateOfBirthLabel = it }
        getSingleLocale("hint_gender").also { genderHint = it }
        getSingleLocale("label_email").also { emailLabel = it }
        getSingleLocale("hint_day").also { dayHint = it }
        getSingleLocale("hint_month").also { monthHint = it }
        getSingleLocale("hint_year").also { yearHint = it }

        getSingleLocale("label_additional_information").also { additionalInfoLabel = it }
        getSingleLocale("label_phone").also { phoneLabel = it }
        getSingleLocale("label_national_id_no").also { nationalIdLabel = it }
        getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_nid").also { nidMatchMessage = it }
        getSingleLocale("label_district").also { districtLabel = it }
        getSingleLocale("hint_search_for_district").also { districtSearchHint = it }
        getSingleLocale("label_thana_area").also { thanaAreaLabel = it }
        getSingleLocale("hint_search_for_thana_area").also { thanaAreaSearchHint = it }
        getSingleLocale("label_road_block").also { roadBlockLabel = it }
        getSingleLocale("label_marital_status").also { maritalStatusLabel = it }

        getSingleLocale("label_enter_first_name").also { enterFirstNameError = it }
        getSingleLocale("label_your_nid_is_invalid").also { nidInvalidError = it }
        getSingleLocale("label_enter_last_name").also { enterLastNameError = it }
        getSingleLocale("label_select_your_birth_day").also { selectBirthDayError = it }
        getSingleLocale("label_select_your_birth_month").also { selectBirthMonthError = it }
        getSingleLocale("label_select_your_birth_year").also { selectBirthYearError = it }
        getSingleLocale("label_invalid_date_of_birth").also { invalidDateOfBirthError = it }
        getSingleLocale("label_enter_your_email_address").also { enterEmailError = it }
        getSingleLocale("label_your_email_address_is_invalid").also { invalidEmailError = it }
        getSingleLocale("label_select_your_gender").also { selectGenderError = it }
        getSingleLocale("label_enter_your_nid_no").also { enterNidError = it }
        getSingleLocale("hint_select_your_district").also { selectDistrictHint = it }
        getSingleLocale("label_please_select_your_thana_area").also { selectThanaAreaError = it }
        getSingleLocale("label_enter_your_road_block").also { enterRoadBlockError = it }
        getSingleLocale("label_select_your_marital_status").also { selectMaritalStatusError = it }
        getSingleLocale("btn_proceed_next").also { proceedButtonLabel = it }

        getSingleLocale("label_enter_your_phone_number").also { enterPhoneError = it }
        getSingleLocale("label_your_phone_number_is_invalid").also { invalidPhoneError = it }
    }

    /**
     * Wires the screen and then starts the profile fetch. The fetch comes last, after the loading
     * dialog exists and both observers are attached.
     */
    override fun init() {
        initLoadingDialog()
        // Keeps the host only if it is an InsuranceActivationActivity; any other host yields null.
        activity = requireActivity().let { if (it is InsuranceActivationActivity) it else null }
        // Each step in the chain is a safe call, so a missing helper, plan, member list or first
        // member makes the id null.
        patientPersonId = activity?.insuranceModelHelper?.modelSubPlan?.subscribedMembers?.getOrNull(
            ZERO_INDEX
        )?.personId

        viewModel = ViewModelProvider(this)[SubscriberViewModel::class.java]

        // spinnerSetup and setUpMaritalStatus run as separate Main-thread coroutines. Each one
        // suspends at its own IO block, so neither waits for the other.
        lifecycleScope.launch(Dispatchers.Main) {
            spinnerSetup()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            setUpMaritalStatus()
        }

        // The FAMILY route shows step 1 out of 4; every other route shows 1 out of 3.
        if (activity!!.route == MemberCategory.FAMILY) {
            TextViewUtils.setFmtText(
                binding.tvStep,
                stepFormat,
                StringResourceIds.fmt_step_out_of_step,
                "1",
                "4"
            )
        } else {
            TextViewUtils.setFmtText(
                binding.tvStep,
                stepFormat,
                StringResourceIds.fmt_step_out_of_step,
                "1",
                "3"
            )
        }
        TextViewUtils.changeLocale(binding.tvStep, locale)

        // Limits first and last name input to 20 characters each.
        binding.incPolicyholderEdit.etFirstName.setFilter(InputFilter.LengthFilter(20))
        binding.incPolicyholderEdit.etLastName.setFilter(InputFilter.LengthFilter(20))

        // Editing swaps the read-only summary for the edit form; no code here switches back.
        binding.incPolicyholderView.btnEdit.setOnClickListener {
            showPolicyHolderEditView()
        }

        // Goes straight to step two without reading any of the form's values.
        binding.btnProceedNext.setOnClickListener {
            activity?.showInsuranceSetupStepTwoFragment()
        }

        // Every response hides the loading dialog. On success, patient is replaced and all three
        // views are refilled. The patient goes to the helper only when it is non-null. On failure,
        // the response message is shown as an error toast.
        viewModel.observeOperatingProfile().observe(this) { responseObj ->
            hideLoadingDialog()

            if (responseObj.status == Resource.Status.SUCCESS) {
                patient = responseObj.data?.patient
                setupPolicyHolderInformationView()
                setupPolicyHolderInformationEdit()
                setupPolicyHolderAdditionalInformation()
                patient?.let { activity?.insuranceModelHelper?.setPolicyholderPatient(it) }
            } else {
                ToastHelper.error(mContext, responseObj.message, true)
            }
        }

        // Success stores the returned patient, if there is one, in the helper and moves to step
        // two. Failure shows the message as an error toast.
        viewModel.observeSubscriber().observe(this) { responseObj ->
            hideLoadingDialog()

            if (responseObj.status == Resource.Status.SUCCESS) {
                responseObj.data?.patient?.let { activity?.insuranceModelHelper?.setPolicyholderPatient(it) }
                activity?.showInsuranceSetupStepTwoFragment()
            } else {
                ToastHelper.error(mContext, responseObj.message, true)
            }
        }

        // The dialog shown here is hidden by the operating-profile observer when a response
        // arrives.
        if (patientPersonId != null) {
            showLoadingDialog()

            viewModel.fetchOperatingProfile(patientPersonId!!)
        }
    }

    /**
     * Clears and refills on the IO dispatcher. Callers read the list on Main only after
     * withContext returns, so they see the full list.
     */
    private suspend fun getDistricts() {
        withContext(Dispatchers.IO) {
            districts.clear()
            districts.addAll(LocalDataRepository(mContext!!).fetchAllDistrict())
        }
    }

    /**
     * Uses selectedDistrictId as it is when the call runs, so the caller must set the district
     * first.
     */
    private suspend fun getSubDistricts() {
        withContext(Dispatchers.IO) {
            subDistricts.clear()
            subDistricts.addAll(LocalDataRepository(mContext!!).fetchSubDistrictsByDistrictId(selectedDistrictId))
        }
    }

    /**
     * Fills the read-only summary. The avatar generated from the name and the policyholder role
     * serves as the error placeholder for the photo.
     */
    fun setupPolicyHolderInformationView() {
        ImageLoader.loadImageWithErrorPlaceHolder(
            requireContext(),
            binding.incPolicyholderView.ivPolicyHolder,
            patient?.photo,
            AvatarGenerator.generateAvatar(requireContext(), placeholderText(patient?.name, UserRole.POLICY_HOLDER))
        )
        binding.incPolicyholderView.tvName.text = patient?.name
        // Date of birth is only written when present; otherwise the view keeps its earlier text.
        if (!patient?.dateOfBirth.isNullOrEmpty()) binding.incPolicyholderView.tvDateOfBirth.text =
            DateTimeUtils.getFormattedDate(patient?.dateOfBirth)
        binding.incPolicyholderView.tvEmail.text = patient?.email
        // A null gender is passed as an empty string to the locale conversion.
        binding.incPolicyholderView.tvGender.text =
            LocaleTextUtils.convertGenderToBengali(patient?.gender ?: "", locale)
    }

    /**
     * Copies the patient's phone, NID, location, address and marital status into the
     * additional-information form. A missing district or sub-district sets its id to -1, and its
     * spinner text is set to an empty string.
     */
    fun setupPolicyHolderAdditionalInformation() {
        binding.incPolicyholderAdditionalInfo.etPhone.setText(patient?.phone ?: "")
        binding.incPolicyholderAdditionalInfo.etNid.setText(patient?.nidNumber ?: "")

        // District Setup
        selectedDistrictId = patient?.district?.id ?: -1
        binding.incPolicyholderAdditionalInfo.spnDistrict.setText(patient?.district?.name ?: "")

        // Sub-District Setup
        selectedSubDistrictId = patient?.subDistrict?.id ?: -1
        binding.incPolicyholderAdditionalInfo.spnSubDistrict.setText(patient?.subDistrict?.name ?: "")
        // Bound to the view's lifecycle. It reloads sub-districts for the district just taken from
        // the patient and rebuilds the spinner with those items.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            getSubDistricts()
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.setupSpinner(
                thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
                thanaAreaSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_thana_area) },
                thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
                listener = object : SpinnerItemListener {
                    override fun onSpinnerItemSelected(selectedItem: Int) {
                        // A position outside the list gives -1 rather than throwing.
                        selectedSubDistrictId = subDistricts.getOrNull(selectedItem)?.id ?: -1
                    }
                }
            )
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.setItems(ArrayList(subDistricts.map { it.name ?: "" }))
            // For a patient with no district the id is -1, so the spinner is left disabled.
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.isEnabled = selectedDistrictId != -1
        }

        binding.incPolicyholderAdditionalInfo.etAddress.setText(patient?.address ?: "")
        // Marital Status Setup
        patient?.maritalStatus?.takeIf { it.isNotEmpty() }?.also {
            binding.incPolicyholderAdditionalInfo.spnMaritalStatus.setText(LocaleTextUtils.convertMaritalStatusToBengali(it, locale))
        }
    }

    /**
     * Fills the edit form. The stored date is split into day, month and year spinner texts.
     */
    fun setupPolicyHolderInformationEdit() {
        binding.incPolicyholderEdit.etFirstName.setText(patient?.firstName ?: "")
        binding.incPolicyholderEdit.etLastName.setText(patient?.lastName ?: "")
        binding.incPolicyholderEdit.etEmail.setText(patient?.email ?: "")
        if (!patient?.dateOfBirth.isNullOrEmpty()) {
            // yyyy-MM-dd
            val dateSplit = patient!!.dateOfBirth!!.split("-")
            binding.incPolicyholderEdit.spnDay.setText(
                if (locale == "bn")
                    LocaleTextUtils.convertDigitsToBengali(dateSplit[2])
                else dateSplit[2]
            )
            binding.incPolicyholderEdit.spnMonth.setText(
                if (locale == "bn")
                    LocaleTextUtils.convertMonthToBengali(DateTimeUtils.getMonthName(dateSplit[1].toInt()))
                else DateTimeUtils.getMonthName(dateSplit[1].toInt())
            )
            binding.incPolicyholderEdit.spnYear.setText(
                if (locale == "bn")
                    LocaleTextUtils.convertDigitsToBengali(dateSplit[0])
                else dateSplit[0]
            )
        }
        binding.incPolicyholderEdit.spnGender.setText(
            LocaleTextUtils.convertGenderToBengali(patient?.gender ?: "", locale)
        )
    }

    /**
     * Builds the day, month and year adapters right away on Main, then loads genders on IO.
     * District loading is launched as a child coroutine, so this method can return before the
     * district list is filled.
     */
    private suspend fun spinnerSetup() {
        val localDataRepository = LocalDataRepository(mContext!!)
        // day list setup
        binding.incPolicyholderEdit.spnDay.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                DateTimeUtils.getDays(locale)
            ),
            dayHint.ifEmpty { mContext?.getString(StringResourceIds.hint_day) },
            true
        )

        // month list setup
        binding.incPolicyholderEdit.spnMonth.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                DateTimeUtils.getMonths(locale)
            ),
            monthHint.ifEmpty { mContext?.getString(StringResourceIds.hint_month) },
            true
        )

        // year list setup
        binding.incPolicyholderEdit.spnYear.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                DateTimeUtils.getYears(locale)
            ),
            yearHint.ifEmpty { mContext?.getString(StringResourceIds.hint_year) },
            true
        )

        // Assigned inside the IO block; if it is still null, the gender adapter gets an empty
        // list.
        var genderList: List<String>? = null
        withContext(Dispatchers.IO) {
            genderList = localDataRepository.getAllGenderName()
        }

        // gender list setup
        binding.incPolicyholderEdit.spnGender.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                genderList ?: emptyList()
            ),
            genderHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_gender) },
            true
        )

        // Loads districts and then sets up the district spinner. Its listener reacts only when the
        // selected district id actually changes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            getDistricts()
            binding.incPolicyholderAdditionalInfo.spnDistrict.setupSpinner(
                districtLabel.ifEmpty { getString(StringResourceIds.label_district) },
                districtSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_district) },
                districtLabel.ifEmpty { getString(StringResourceIds.label_district) },
                listener = object : SpinnerItemListener {
                    override fun onSpinnerItemSelected(selectedItem: Int) {
                        val item = districts.getOrNull(selectedItem)
                        // Picking the district that is already selected does nothing, so the
                        // sub-district choice is kept. For example, with 3 selected, choosing 3
                        // again is ignored; choosing 5 sets the id to 5 and rebuilds the
                        // sub-district list.
                        if ((item?.id ?: -1) != selectedDistrictId) {
                            selectedDistrictId = item?.id ?: -1
                            subDistrictSpinnerAdapter()
                        }
                    }
                }
            )
            binding.incPolicyholderAdditionalInfo.spnDistrict.setItems(ArrayList(districts.map { it.name ?: "" }))
        }
        // Sets up the sub-district spinner without items. The items are added later, when a
        // district is applied in setupPolicyHolderAdditionalInformation or
        // subDistrictSpinnerAdapter.
        binding.incPolicyholderAdditionalInfo.spnSubDistrict.setupSpinner(
            thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
            thanaAreaSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_thana_area) },
            thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
            listener = object : SpinnerItemListener {
                override fun onSpinnerItemSelected(selectedItem: Int) {
                    selectedSubDistrictId = subDistricts.getOrNull(selectedItem)?.id ?: -1
                }
            }
        )
        binding.incPolicyholderAdditionalInfo.spnSubDistrict.isEnabled = true
    }

    /**
     * Loads marital status names on IO, then sets the spinner adapter on the caller's dispatcher.
     * A null result becomes an empty list.
     */
    suspend fun setUpMaritalStatus() {
        var maritalStatusList: List<String>? = null
        withContext(Dispatchers.IO) {
            maritalStatusList = LocalDataRepository(mContext!!).getAllMaritalStatusName()
        }
        binding.incPolicyholderAdditionalInfo.spnMaritalStatus.setAdapter(
            ArrayAdapter(
                mContext!!,
                LayoutIds.view_spinner_list_item,
                maritalStatusList ?: emptyList()
            ),
            maritalStatusLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_marital_status) },
            true
        )
    }

    /**
     * Hides the summary and shows the edit form; nothing in this class reverses it.
     */
    fun showPolicyHolderEditView() {
        binding.incPolicyholderView.root.visibility = View.GONE
        binding.incPolicyholderEdit.root.visibility = View.VISIBLE
    }

    /**
     * Runs after a district change. It clears the old sub-district id and selection before the
     * reload, so a sub-district from another district is never kept. After loading, it enables the
     * spinner only if a real district id is set.
     */
    private fun subDistrictSpinnerAdapter() {
        Log.d("Q#_ISS1F", "onSpinnerItemSelected: " + selectedDistrictId)
        selectedSubDistrictId = -1
        binding.incPolicyholderAdditionalInfo.spnSubDistrict.clearSelection()
        binding.incPolicyholderAdditionalInfo.spnSubDistrict.isEnabled = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            getSubDistricts()
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.setupSpinner(
                thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
                thanaAreaSearchHint.ifEmpty { getString(StringResourceIds.hint_search_for_thana_area) },
                thanaAreaLabel.ifEmpty { getString(StringResourceIds.label_thana_area) },
                listener = object : SpinnerItemListener {
                    override fun onSpinnerItemSelected(selectedItem: Int) {
                        selectedSubDistrictId = subDistricts.getOrNull(selectedItem)?.id ?: -1
                    }
                }
            )
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.setItems(ArrayList(subDistricts.map { it.name ?: "" }))
            binding.incPolicyholderAdditionalInfo.spnSubDistrict.isEnabled = selectedDistrictId != -1
        }
    }

    /**
     * Applies the cached texts to labels, edit fields and spinner hints. Each empty value falls
     * back to its string resource. Spinner hints are passed through toRequired before they are
     * set.
     */
    override fun setLocaleToUI() {
        binding.tvTitle.text = insuranceSetupTitle.ifEmpty { mContext!!.getString(StringResourceIds.label_insurance_setup) }
        binding.tvPolicyHolderInfoTitle.text = policyholderInfoTitle.ifEmpty { mContext!!.getString(StringResourceIds.label_policyholder_information) }
        binding.tvPolicyHolderInfoSubtitle.text = policyholderInfoMessage.ifEmpty { mContext!!.getString(StringResourceIds.message_policyholder_information_fill_up_for_insurance_activation) }
        binding.incPolicyholderView.tvNameLabel.text = nameLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_name) }
        binding.incPolicyholderView.tvDateOfBirthLabel.text = dateOfBirthLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_date_of_birth) }
        binding.incPolicyholderView.tvEmailLabel.text = emailLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_email) }
        // The gender label in the summary uses the gender hint text.
        binding.incPolicyholderView.tvGenderLabel.text = genderHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_gender) }
        binding.incPolicyholderEdit.etFirstName.setupEdittext(
            firstNameHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_first_name) },
            true, InputCharset.DIGIT_NAME
        )
        binding.incPolicyholderEdit.etLastName.setupEdittext(
            lastNameHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_last_name) },
            true, InputCharset.DIGIT_NAME
        )
        binding.incPolicyholderEdit.tvDateOfBirthLabel.text =
            dateOfBirthLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_date_of_birth) }
        binding.incPolicyholderEdit.spnDay.setSpinnerHintText(dayHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_day) }?.let { it.toRequired(mContext) })
        binding.incPolicyholderEdit.spnMonth.setSpinnerHintText(monthHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_month) }?.let { it.toRequired(mContext) })
        binding.incPolicyholderEdit.spnYear.setSpinnerHintText(yearHint.ifEmpty { mContext!!.getString(StringResourceIds.hint_year) }?.let { it.toRequired(mContext) })
        binding.incPolicyholderEdit.etEmail.setupEdittext(emailLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_email) },
            true, InputCharset.DIGIT_EMAIL)

        binding.incPolicyholderAdditionalInfo.etPhone.setupEdittext(phoneLabel.ifEmpty { mContext?.getString(StringResourceIds.label_phone) }, true, InputCharset.DIGIT_NUMBER)
        binding.incPolicyholderAdditionalInfo.tvAdditionalInfoLabel.text = additionalInfoLabel.ifEmpty { mContext?.getString(StringResourceIds.label_additional_information) }
        binding.incPolicyholderAdditionalInfo.etNid.setupEdittext(nationalIdLabel.ifEmpty { mContext?.getString(StringResourceIds.label_national_id_no) }, true, InputCharset.DIGIT_NUMBER)
        binding.incPolicyholderAdditionalInfo.tvNidMatchMessage.text = nidMatchMessage.ifEmpty { mContext?.getString(StringResourceIds.message_insurance_make_sure_all_of_your_information_matching_with_your_nid) }
        binding.incPolicyholderAdditionalInfo.etAddress.setupEdittext(roadBlockLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_road_block) }, true, InputCharset.DIGIT_ADDRESS)
        // The proceed button receives the cached label directly, without a string-resource
        // fallback.
        TextViewUtils.setLocaleText(binding.btnProceedNext, proceedButtonLabel)
        binding.incPolicyholderAdditionalInfo.spnMaritalStatus.setSpinnerHintText(maritalStatusLabel.ifEmpty { mContext!!.getString(StringResourceIds.label_marital_status) }?.let { it.toRequired(mContext) })
    }

    /**
     * Inflates the binding without attaching it to the container; the base fragment decides where
     * it goes.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentInsuranceSetupStep1Binding.inflate(layoutInflater, container, false)

}
