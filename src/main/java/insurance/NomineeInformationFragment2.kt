/*
 * Shows an editable form for an insurance nominee, prefills it from the patient held by the host
 * InsuranceActivationActivity's helper, and saves it through the patient view model.
 * getLocaleTextFromCache caches translated strings, and setLocaleToUI applies them, falling back
 * to bundled string resources when a cached value is null or empty. init fills the spinners: day,
 * month and year come from DateTimeUtils, and relationship and gender are loaded from local data
 * on the IO dispatcher. It then prefills the fields. updateOperatingProfile reads the form back in
 * English form and submits it, and the observer files the returned patient by nomineeType and
 * leaves the screen.
 */
package insurance

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.R
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import app.constants.InputCharset
import app.data.local.LocalDataRepository
import app.databinding.EditNomineeInformationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.insurance.viewmodel.PatientInfoViewModel as PatientUpdateViewModel

class NomineeInformationFragment2 : BaseViewBindingFragment<EditNomineeInformationBinding>() {

    /**
     * The nominee being edited, taken from the activity helper in init; updateOperatingProfile
     * writes the form values onto this same reference before sending it.
     */
    private var patient: ModelPatient? = null

    private lateinit var viewModel: PatientUpdateViewModel

    /**
     * Set in init by casting the host activity; the observer dereferences it with !!, so it must
     * be assigned before any patient response arrives.
     */
    private var activity: InsuranceActivationActivity? = null

    /**
     * Cached translations; an empty or null value makes setLocaleToUI and the spinner setup use
     * the matching R.string resource instead.
     */
    private var labelNomineeInformation: String? = ""
    private var hintFirstName: String? = ""
    private var hintLastName: String? = ""
    private var hintDay: String? = ""
    private var hintMonth: String? = ""
    private var hintYear: String? = ""
    private var labelRelationship: String? = ""
    private var hintGender: String? = ""
    private var labelPhone: String? = ""
    private var btnSave: String? = ""

    /**
     * Cached validation messages, filled with the labels but not read anywhere in this class.
     */
    private var labelEnterFirstName: String? = ""
    private var labelEnterLastName: String? = ""
    private var labelSelectBirthDay: String? = ""
    private var labelSelectBirthMonth: String? = ""
    private var labelSelectBirthYear: String? = ""
    private var labelInvalidDateOfBirth: String? = ""
    private var labelSelectRelationship: String? = ""
    private var labelSelectGender: String? = ""
    private var labelEnterPhoneNumber: String? = ""
    private var labelPhoneNumberInvalid: String? = ""
    private var messageNomineeAgeRestriction: String? = ""

    private var messageMakeSureNid: String? = ""

    companion object {
        fun newInstance(): NomineeInformationFragment2 {
            return NomineeInformationFragment2()
        }
    }

    /**
     * Each key is read with getSingleLocale and stored in its field; a key missing from the cache
     * leaves a null that orEmpty turns into the resource fallback later.
     */
    override suspend fun getLocaleTextFromCache() {
        labelNomineeInformation = getSingleLocale("label_nominee_information")
        hintFirstName = getSingleLocale("hint_first_name")
        hintLastName = getSingleLocale("hint_last_name")
        getSingleLocale("label_date_of_birth")
        hintDay = getSingleLocale("hint_day")
        hintMonth = getSingleLocale("hint_month")
        hintYear = getSingleLocale("hint_year")
        labelRelationship = getSingleLocale("label_relationship")
        hintGender = getSingleLocale("hint_gender")
        labelPhone = getSingleLocale("label_phone")
        btnSave = getSingleLocale("btn_save")
        labelEnterFirstName = getSingleLocale("label_enter_first_name")
        labelEnterLastName = getSingleLocale("label_enter_last_name")
        labelSelectBirthDay = getSingleLocale("label_select_your_birth_day")
        labelSelectBirthMonth = getSingleLocale("label_select_your_birth_month")
        labelSelectBirthYear = getSingleLocale("label_select_your_birth_year")
        labelInvalidDateOfBirth = getSingleLocale("label_invalid_date_of_birth")
        labelSelectRelationship = getSingleLocale("label_select_your_relationship")
        labelSelectGender = getSingleLocale("label_select_your_gender")
        labelEnterPhoneNumber = getSingleLocale("label_enter_your_phone_number")
        labelPhoneNumberInvalid = getSingleLocale("label_your_phone_number_is_invalid")
        messageNomineeAgeRestriction = getSingleLocale("message_nominee_age_restriction")
        messageMakeSureNid = getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_nid")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EditNomineeInformationBinding {
        return EditNomineeInformationBinding.inflate(inflater, container, false)
    }

    /**
     * orEmpty turns null into an empty string, so ifEmpty falls back to the resource; mContext?.
     * yields null text if the context is gone.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvNidHint,
            messageMakeSureNid.orEmpty().ifEmpty { mContext?.getString(R.string.message_insurance_make_sure_all_of_your_information_matching_with_your_nid) })
        binding.titleText.text = labelNomineeInformation.orEmpty().ifEmpty { mContext?.getString(R.string.label_nominee_information) }
        // Names use the DIGIT_NAME charset and the phone uses DIGIT_NUMBER, so each field limits
        // its input to its own character set.
        binding.firstNameField.setupEdittext(hintFirstName.orEmpty().ifEmpty {mContext?.getString(R.string.hint_first_name)}, true, InputCharset.DIGIT_NAME)
        binding.lastNameField.setupEdittext(hintLastName.orEmpty().ifEmpty {mContext?.getString(R.string.hint_last_name)}, true, InputCharset.DIGIT_NAME)
        binding.phoneField.setupEdittext(labelPhone.orEmpty().ifEmpty {mContext?.getString(R.string.label_phone)}, true, InputCharset.DIGIT_NUMBER)
        binding.saveButton.text = btnSave.orEmpty().ifEmpty {mContext?.getString(R.string.btn_save)}
    }


    override fun init() {
        // Throws ClassCastException unless the fragment is hosted by InsuranceActivationActivity,
        // which also supplies the nominee.
        activity = requireActivity() as InsuranceActivationActivity
        patient = activity!!.insuranceModelHelper.nomineePatient

        // Prepares the loading dialog that the patient observer later hides.
        initLoadingDialog()
        // Scoped to this fragment, so the view model and its patient LiveData live as long as the
        // fragment does.
        viewModel = ViewModelProviders.of(this).get(
            PatientUpdateViewModel::class.java
        )

        // Runs on Main so spinners can be touched directly, switching to IO only for repository
        // lookups. Adapters are attached before the saved values are written into the spinners.
        lifecycleScope.launch(Dispatchers.Main) {
            // Reads the locale property once so every spinner and conversion below uses the same
            // value.
            val locale = locale

            val dayList = DateTimeUtils.getDays(locale)
            val dayAdapter = ArrayAdapter(
                mContext!!,
                R.layout.view_spinner_list_item,
                dayList,
            )
            binding.daySpinner.setAdapter(dayAdapter, hintDay.orEmpty().ifEmpty { mContext?.getString(R.string.hint_day) }, true)

            val monthList = DateTimeUtils.getMonths(locale)
            val monthAdapter = ArrayAdapter(
                mContext!!,
                R.layout.view_spinner_list_item,
                monthList,
            )
            binding.monthSpinner.setAdapter(monthAdapter, hintMonth.orEmpty().ifEmpty { mContext?.getString(R.string.hint_month) }, true)

            val yearList = DateTimeUtils.getYears(locale)
            val yearAdapter = ArrayAdapter(
                mContext!!,
                R.layout.view_spinner_list_item,
                yearList,
            )
            binding.yearSpinner.setAdapter(yearAdapter, hintYear.orEmpty().ifEmpty { mContext?.getString(R.string.hint_year) }, true)

            val localDataRepository = LocalDataRepository(mContext!!)
            // Loaded off the main thread; a null result becomes an empty adapter list rather than
            // a crash.
            val relationshipNames: List<String>? = withContext(Dispatchers.IO) {
                EditNomineeRelationshipNamesLoader(localDataRepository)
            }

            val relationshipAdapter = ArrayAdapter(
                mContext!!,
                R.layout.view_spinner_list_item,
                relationshipNames ?: emptyList(),
            )
            binding.relationshipSpinner.setAdapter(relationshipAdapter, labelRelationship.orEmpty().ifEmpty { mContext?.getString(R.string.label_relationship) }, true)

            val genderNames = withContext(Dispatchers.IO) {
                GenderNamesLoader(localDataRepository)
            }
            val genderAdapter = ArrayAdapter(
                mContext!!,
                R.layout.view_spinner_list_item,
                genderNames ?: emptyList(),
            )
            binding.genderSpinner.setAdapter(genderAdapter, hintGender.orEmpty().ifEmpty { mContext!!.getString(R.string.hint_gender) }, true)


            binding.firstNameField.setText(patient?.firstName)
            binding.lastNameField.setText(patient?.lastName)
            binding.firstNameField.setFilter(InputFilter.LengthFilter(20))
            binding.lastNameField.setFilter(InputFilter.LengthFilter(20))
            val birthDate = patient?.dateOfBirth
            // Expects year-month-day split by dashes. For example, "1990-07-15" gives day "15",
            // month getMonthName(7) and year "1990", and with locale "bn" the digits and month
            // name are shown in Bengali.
            if (!birthDate.isNullOrEmpty()) {
                val birthDates =
                    birthDate.split("-".toRegex()).toTypedArray()
                binding.daySpinner.setText(if (locale == "bn")
                    LocaleTextUtils.convertDigitsToBengali(birthDates[2]) else birthDates[2])

                val month = DateTimeUtils.getMonthName(birthDates[1].toInt())
                binding.monthSpinner.setText(if (locale == "bn")
                    LocaleTextUtils.convertMonthToBengali(month) else month)

                binding.yearSpinner.setText(if (locale == "bn")
                    LocaleTextUtils.convertDigitsToBengali(birthDates[0]) else birthDates[0])
            }
            var relationshipName = ""
            // The lookup runs on IO and writes the captured var, which is then read back on Main
            // once withContext returns.
            withContext(Dispatchers.IO) {
                val relationshipId: Int? = patient?.relationShipId
                relationshipName = PatientRelationshipLookup(
                    relationshipId, this@NomineeInformationFragment2
                )
            }
            binding.relationshipSpinner.setText(relationshipName)
            var gender = patient?.gender
            // A missing gender becomes an empty string so the Bengali conversion always receives a
            // non-null value.
            if (gender == null) {
                gender = ""
            }
            binding.genderSpinner.setText(
                LocaleTextUtils.convertGenderToBengali(gender, locale)
            )
            binding.phoneField.setText(patient?.phone ?:"")


        }


        // Both views share one listener class and differ only by the integer code, 0 for back and
        // 1 for save.
        binding.backImage.setOnClickListener(PolicyholderFormClickListener(this, 0))
        binding.saveButton.setOnClickListener(PolicyholderFormClickListener(this, 1))

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        this.getActivity()?.onBackPressedDispatcher?.addCallback(this, FragmentBackPressCallback(this))

        // The loading dialog is hidden on every emission, including null, before the result is
        // checked.
        viewModel.observePatient().observe(this) { patient1: ModelPatient? ->
            hideLoading()
            if (patient1 != null) {
                val nomineeType = patient?.nomineeType
                // Ignores responses for any other patient id. A null nomineeType, or a type not
                // listed below, leaves the screen open.
                if (patient?.id == patient1.id) {
                    if (nomineeType == null) {
                        return@observe
                    }
                    when (nomineeType) {
                        MODEL_TYPE_SELF_NOMINEE -> {
                            activity!!.insuranceModelHelper.selfNomineePatient = patient1
                            requireFragmentManager().popBackStack()
                        }

                        MODEL_TYPE_DIGITAL_WALLET_NOMINEE -> {
                            activity!!.insuranceModelHelper.walletOwnerPatient = patient1
                            requireFragmentManager().popBackStack()
                        }

                        // After popping this form, the policy holder path also moves the activity
                        // on to the payment fragment.
                        MODEL_TYPE_POLICY_HOLDER_FORM -> {
                            activity!!.insuranceModelHelper.policyHolderPatient = patient1
                            requireFragmentManager().popBackStack()
                            activity!!.loadPolicyPaymentFragment()
                        }
                    }
                }

            }
        }


    }

    // Copies the form values into the nominee and sends the update
    suspend fun updateOperatingProfile() {
        // The spinner texts must be non-null, because the !! below throws otherwise. The values
        // are converted back to English digits and month names, so a Bengali "১৫" becomes "15"
        // before makeDate builds the date.
        val firstName = binding.firstNameField.text
        val lastName = binding.lastNameField.text
        val day = binding.daySpinner.text?.toString()
        val month = binding.monthSpinner.text?.toString()
        val year = binding.yearSpinner.text?.toString()
        val englishDay = LocaleTextUtils.convertDigitsToEnglish(day!!)
        val englishMonth = LocaleTextUtils.convertMonthToEnglish(month!!)
        val englishYear = LocaleTextUtils.convertDigitsToEnglish(year!!)
        val dateOfBirth = DateTimeUtils.makeDate(
            englishDay,
            DateTimeUtils.getMonthNumber(englishMonth).toString(),
            englishYear,
            1,
        )
        val gender = binding.genderSpinner.text?.toString()
        val relationshipName = binding.relationshipSpinner.text?.toString()
        val phone = binding.phoneField.text

        // Filled on IO from the shown relationship name, then used on the calling dispatcher after
        // withContext returns.
        var relationshipForRequest = ""
        withContext(Dispatchers.IO) {
            relationshipForRequest = RelationshipForRequestLookup(
                relationshipName, this@NomineeInformationFragment2
            )
        }
        // If no nominee was loaded, nothing is changed and no update is sent.
        patient?.let { nominee ->
            nominee.firstName = firstName
            nominee.lastName = lastName
            nominee.phone = phone
            nominee.dateOfBirth = dateOfBirth
            // Gender is stored in English whatever language the spinner showed.
            nominee.gender = LocaleTextUtils.convertGenderToEnglish(gender)
            nominee.setRelationshipForRequest(relationshipForRequest)
            viewModel.updatePatient(nominee)
        }
    }

    /**
     * Always returns true, so callers treat every back press as handled by this fragment.
     */
    fun shouldInterceptBackPress(): Boolean {
        return true
    }

    /**
     * Pops this fragment off the back stack first, then returns whatever the base implementation
     * reports.
     */
    override fun onBackPressed(): Boolean {
        requireFragmentManager().popBackStack()
        return super.onBackPressed()
    }
}
