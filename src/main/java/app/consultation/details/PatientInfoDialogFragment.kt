/*
 * Shows a dialog where a patient profile is reviewed or completed, then sends it through
 * ConsultationDetailsViewModel and closes once the update succeeds. onCreate reads the arguments.
 * onViewCreated picks currentPatient: the stored user in the incomplete flow, otherwise the
 * argument patient. It then asks the field rules which inputs are visible, editable and mandatory,
 * and configures the form from that list. District, sub-district, union and profession choices
 * arrive through view-model flows, and each district or sub-district pick triggers the next
 * lookup. On submit, validateFields checks the visible mandatory inputs and writes the accepted
 * values into currentPatient, which is what gets sent.
 */
package app.consultation.details

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.data.local.LocalDataRepository
import app.databinding.GenderSelectionBinding
import app.databinding.PatientInfoDialogBinding
import app.util.LocaleFormatter as DobParser
import app.family.Gender2 as Gender
import app.model.IdNamePair
import app.model.District2 as SubDistrictItem
import timber.log.Timber
import app.login.input.MobileNumberValidator as MobileNumberValidationUseCase
import app.network.Resource
import app.network2.AppPreferences
import app.patientprofile.PatientDataCache as CacheUserDataUseCase
import app.patientprofile.ProfileAction
import app.patientprofile.ProfileFieldName
import app.patientprofile.ProfileInputField
import app.patientprofile.ProfileFieldRules as UserProfileFieldsUseCase
import app.constants.UserRole
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ehr.config.Profession
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import app.util.LocaleFormatter
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils.getPatientAgeForDisplay
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.makeRequired
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import com.alsatix.doctime.utilities.setInputMaxValue
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.utilities.toIntOrZero
import com.alsatix.doctime.utilities.toJson
import com.alsatix.doctime.utilities.toModelPatient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.arifz.materialedittext.MaterialEditText
import xyz.arifz.materialspinner.MaterialSpinner
import app.network.Resource.Status as Status2
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions

/**
 * Dialog bound to PatientInfoDialogBinding. The injected field rules drive onViewCreated, the
 * mobile validator serves validateFields, and the patient cache stores a successful update's
 * result.
 */
class PatientInfoDialogFragment :
    HiltInjectedDialogFragment<PatientInfoDialogBinding>() {

    private val logTag = PatientInfoDialogFragment::class.java.simpleName
    private var dateOfBirthLabel: String? = null
    private var genderHint: String? = null
    private var relationshipHint: String? = null
    private var titleAlmostThere: String? = null
    private var almostThereMessage: String? = null
    private var almostThereMessageSecondary: String? = null
    private var subUsername: String? = null
    /**
     * Patient from the "patientmodel" argument. init reads its gender, setupDateOfBirth its ages,
     * and getRelationBn, setLocaleToUI and the premium warning read it too, even in the incomplete
     * flow where currentPatient is a different object.
     */
    var patient: ModelPatient? = null
        private set
    private var isPatientPremium: Boolean = false
    /**
     * True when the caller opened the dialog for an incomplete profile. This switches
     * onViewCreated to editing the stored user, and makes a successful update report a fragment
     * result.
     */
    var fromUserIncomplete = false
        private set

    @Inject
    lateinit var cacheUserDataUseCase: CacheUserDataUseCase
    /**
     * Set from AppPreferences at the start of onViewCreated. It must be set before init, the
     * incomplete-flow branch and the field-rules call, all of which read it.
     */
    private lateinit var user: ModelUser

    /**
     * Current location and profession picks. They are seeded from currentPatient in onViewCreated
     * and replaced by spinner selections; only validateFields copies district, sub-district and
     * profession back into currentPatient.
     */
    private var district: IdNamePair? = null
    private var subDistrict: SubDistrictItem? = null
    private var union: Union? = null
    private var selectedUnionId: Int? = null

    private var profession: Profession? = null

    @Inject
    lateinit var userProfileFieldsUseCase: UserProfileFieldsUseCase

    @Inject
    lateinit var mobileNumberValidationUseCase: MobileNumberValidationUseCase

    /**
     * Mirrors the "don't know date of birth" checkbox; validateFields uses it to choose between
     * the date and age checks.
     */
    private var dobCheckedState: Boolean? = null
    /**
     * The model that is edited and submitted. The age watchers and validateFields write into it in
     * place, so the object passed to updatePatient carries the accepted form values.
     */
    private var currentPatient: ModelPatient? = null
    /**
     * Assigned in onViewCreated after init has registered the submit listener that reads it, so it
     * is set before any click can arrive.
     */
    private lateinit var profileFields: List<ProfileInputField>

    companion object {
        const val INITIAL_STATE = 0
    }

    private var fullNameHint: String? = ""
    private var gender: String = ""

    /**
     * Filled only when the date spinners are built in English, mapping each short month label to
     * the full month name from DateTimeUtils.getMonths.
     */
    val monthShortToFullName = hashMapOf<String, String>()

    val viewModel: ConsultationDetailsViewModel by viewModels()

    private var ageHint: String? = ""
    private var dayHint: String? = ""
    private var monthHint: String? = ""
    private var yearHint: String? = ""
    private var maleLabel: String? = ""
    private var femaleLabel: String? = ""
    private val nameError: String? = ""
    private var relationshipSelectError: String? = ""
    private var genderSelectError: String? = ""
    private var dontKnowDobLabel: String? = ""
    private var dobEmptyError: String? = ""
    private val submitLabel: String? = ""
    private var beneficiaryEditMessage: String? = ""
    private var beneficiaryCannotEdit: String? = ""

    private var districtHint: String? = ""
    private var subDistrictHint: String? = ""

    private var ageYearsHint: String? = ""
    private var ageMonthsHint: String? = ""

    /**
     * Loads the cached locale texts into the fields read by setLocaleToUI, setupDateOfBirth, the
     * incomplete-flow message and validation. Where one of these is null or empty, several readers
     * fall back to a string resource.
     */
    override suspend fun getLocaleTextFromCache() {
        fullNameHint = getSingleLocale("hint_full_name")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        ageHint = getSingleLocale("hint_age")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        genderHint = getSingleLocale("hint_gender")
        relationshipHint = getSingleLocale("hint_relationship")
        getSingleLocale("hint_weight")
        ageYearsHint = getSingleLocale("hint_age_years")
        ageMonthsHint = getSingleLocale("hint_age_months")
        getSingleLocale("label_select_your_birth_day")
        getSingleLocale("label_select_your_birth_month")
        getSingleLocale("label_select_your_birth_year")
        getSingleLocale("label_invalid_date_of_birth")
        relationshipSelectError = getSingleLocale("label_select_your_relationship")
        genderSelectError = getSingleLocale("label_select_your_gender")
        getSingleLocale("label_enter_your_phone_number")
        getSingleLocale("label_your_phone_number_is_invalid")
        getSingleLocale("message_something_went_wrong_try_again_later")
        maleLabel = getSingleLocale("label_male")
        femaleLabel = getSingleLocale("label_female")
        getSingleLocale("label_enter_your_weight")
        getSingleLocale("label_enter_valid_weight")
        getSingleLocale("label_enter_an_age")
        getSingleLocale("label_months_can_not_be_more_than_11")
        getSingleLocale("label_age_years_and_month_can_not_be_zero")
        dontKnowDobLabel = getSingleLocale("label_i_dont_know_date_of_birth")
        getSingleLocale("hint_briefly_describe_problem")
        getSingleLocale("btn_submit")
        getSingleLocale("message_maximum_attachment")
        getSingleLocale("label_a_file_cannot_be_more_than_10_mb")
        getSingleLocale("label_total_attachment_size_cannot_be_more_20_mb")
        dobEmptyError = getSingleLocale("label_dob_cant_be_empty")
        getSingleLocale("label_attach_reports_and_previous_prescriptionlabel_attach_reports_and_previous_prescription")
        beneficiaryEditMessage =
            getSingleLocale("message_user_details_cannot_be_edited_if_he_she_is_added_as_beneficiary_within_your_subscription")
        beneficiaryCannotEdit =
            getSingleLocale("message_beneficiary_you_cannot_be_edited")
        getSingleLocale("label_updates")

        districtHint = getSingleLocale("label_select_your_district")
        subDistrictHint = getSingleLocale("label_select_your_sub_district")
        getSingleLocale("label_select_profession")
        getSingleLocale("error_enter_profession")
        titleAlmostThere = getSingleLocale("message_you_re_almost_there")
        almostThereMessage = getSingleLocale("message_almost_there")
        almostThereMessageSecondary = getSingleLocale("message_almost_there_2")
    }

    override fun getViewBinding(): PatientInfoDialogBinding =
        PatientInfoDialogBinding.inflate(layoutInflater)

    /**
     * Runs from onViewCreated before currentPatient and profileFields are assigned. Its listeners
     * read those fields only later, when the user acts. It also starts collecting update responses
     * and decides whether the beneficiary warning is shown.
     */
    override fun init() {
        gender = patient?.gender ?: ""
        with(binding) {
            patientHeader.cancelButton.setOnClickListener { dismiss() }
            submitButton.setOnClickListener {
                // Nothing is sent unless every visible mandatory field passes. validateFields also
                // copies the accepted values into currentPatient before updatePatient reads it.
                if (validateFields(profileFields)) {
                    currentPatient?.let { viewModel.updatePatient(it) }
                }
            }
            closeButton.setOnClickListener { dismiss() }
            // Editing the years clears ageMonth in the model, and editing the months clears age.
            // Between edits currentPatient holds only the unit typed last: years "5" then months
            // "3" leaves age 0 and ageMonth 3. validateFields re-reads the boxes for whichever age
            // fields are mandatory.
            patientInfo.etAgeYear.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateAge()
                    currentPatient?.ageMonth = 0
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            patientInfo.etAgeMonth.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateAgeMonth()
                    currentPatient?.age = 0
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            with(patientInfo) {
                styleField(editText = etName)
                styleField(spinner = spRelationship)
                styleField(spinner = spDay)
                styleField(spinner = spMonth)
                styleField(spinner = spYear)
                styleField(editText = etContactNumber)
                styleField(editText = etAgeMonth)
                styleField(spinner = spDistrict)
                styleField(spinner = spSubDistrict)
                styleField(spinner = spUnion)
                styleField(spinner = spProfession)
                styleField(editText = etCustomProfession)

                // Names are capped at 30 characters. setInputMaxValue caps the month box at 11,
                // matching validateAgeMonth's 1..11 range, and the year box at 150.
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                etName.setInputFilters(filters)

                etAgeMonth.setInputMaxValue(2, maxValue = 11)
                etAgeYear.setInputMaxValue(3, maxValue = 150)
            }
        }

        val updateResponse = viewModel.getUpdatePatientResponse().value
        Timber.d("initial value of update response ${updateResponse?.objectToString()}")
        // Collected in the fragment's lifecycleScope rather than the view's. Only Success is
        // handled here; any other state leaves the dialog open.
        lifecycleScope.launch {
            viewModel.getUpdatePatientResponse().collect { response ->
                if (response is Resource.Success<*>) {
                    // A returned patient, when present, is cached before the result is sent and
                    // the dialog is dismissed.
                    response.data?.patient?.let { patient -> cacheUserDataUseCase.invoke(patient) }
                    // Tell the caller that the patient profile was still incomplete
                    if (fromUserIncomplete) {
                        setFragmentResult(
                            "fragment_patient_info_dialog",
                            bundleOf("patientnotcompleted" to true, "patientmodel" to null)
                        )
                    }
                    dismiss()
                }
            }
        }

        if (isPatientPremium) {
            val premiumPatient = patient
            // For premium patients the warning stays visible unless the stored date of birth was
            // generated (isGeneratedDob == 1). For all other patients it is hidden.
            if (premiumPatient != null && premiumPatient.isGeneratedDob == 1) {
                binding.warningMessage.visibility = View.GONE
                binding.warningIcon.visibility = View.GONE
            }
        } else {
            binding.warningMessage.visibility = View.GONE
            binding.warningIcon.visibility = View.GONE
        }
    }

    /**
     * Reads the arguments before any view exists. Missing keys give null for the patient, false
     * for both flags and an empty sub-username. The class-less getSerializable is deprecated,
     * which is why the warning is suppressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        arguments?.let { bundle ->
            patient = bundle.getSerializable("patientmodel") as ModelPatient?
            isPatientPremium = bundle.getBoolean("patientpremium", false)
            fromUserIncomplete = bundle.getBoolean("patientnotcompleted", false)
            subUsername = bundle.getString("keySubUsername", "")
            Timber.d("onCreate: $patient")
        }
    }

    /**
     * Each start sizes the window to full width and content height, then replaces its background
     * with the bg_background_r4 drawable.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        removeFullScreen()
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_background_r4
            )
        )
    }

    /**
     * Order matters here. user is loaded before init and the currentPatient choice, and
     * currentPatient is set before the field rules run. The checkbox listener is registered before
     * controlUiVisibilityAndAction sets the checkbox, so a changed value re-runs setupDateOfBirth.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        user = AppPreferences.getUser(requireContext())
        initLoadingDialog()
        init()

        val currentAction: ProfileAction =
            if (fromUserIncomplete) {
                // The incomplete-user flow edits the stored user instead of the "patientmodel"
                // argument and submits as NewProfile.
                currentPatient = user.toModelPatient()
                binding.submitButton.text = if (submitLabel.isNullOrEmpty()) {
                    mContext?.getString(R.string.btn_submit)
                } else {
                    submitLabel
                }
                binding.submitButton.icon = null
                binding.patientHeader.root.gone()
                binding.userIncompleteGroup.visibility = View.VISIBLE
                // With a stored name the message reads "<name>, <message>" with the name
                // highlighted. Without one, subUsername is formatted into the secondary message
                // and highlighted instead. For example, name "A" gives "A, " followed by the
                // message text.
                if (!user.name.isNullOrEmpty()) {
                    val message = almostThereMessage
                    val staticMsg = if (message.isNullOrEmpty()) {
                        getString(R.string.message_almost_there)
                    } else {
                        message
                    }

                    val text = "${user.name}, $staticMsg"

                    binding.description.text = text
                    binding.description.setBoldColoredText(
                        text,
                        user.name,
                        Color.parseColor("#136AFB")
                    )
                } else {
                    val secondaryMessage = almostThereMessageSecondary
                    val text = if (secondaryMessage.isNullOrEmpty()) {
                        mContext?.getString(R.string.message_almost_there_2, subUsername)
                    } else {
                        LocaleTextUtils.getFormattedString(secondaryMessage, subUsername)
                    }
                    binding.description.text = text
                    binding.description.setBoldColoredText(
                        text,
                        subUsername ?: "",
                        Color.parseColor("#136AFB")
                    )
                }
                ProfileAction.NewProfile.INSTANCE
            } else {
                currentPatient = patient
                ProfileAction.EditProfile.INSTANCE
            }
        Timber.d("currentPatient = $currentPatient")

        // Seeds the picks from the model, so the setUp functions can show the existing values and
        // chain lookups from them.
        district = currentPatient?.district
        subDistrict = currentPatient?.subDistrict
        union = currentPatient?.union
        profession = currentPatient?.profession

        // currentPatient must be non-null here. In the edit flow this means the "patientmodel"
        // argument has to be present, or the !! throws.
        val fields = userProfileFieldsUseCase.invoke(
            currentPatient!!,
            user.isPharmacyManager,
            currentAction
        )
        profileFields = fields

        val selectedPatient = currentPatient
        for (field in fields) {
            Timber.d("------> patient ifo dialog  field = $field")
        }
        // Dispatchers.Main, not its immediate variant, queues this block, so name, phone and
        // avatar are set after onViewCreated returns.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.patientInfo.etName.setText(selectedPatient?.name)
            binding.patientInfo.etContactNumber.setText(selectedPatient?.phone)
            setProfileAvatar(selectedPatient?.name, selectedPatient?.photo)
        }

        val genderBinding = binding.patientInfo.layoutGender
        // Preselects the gender carried over from the argument patient. Any other value leaves
        // both buttons unchecked and gender unchanged.
        if (Gender.MALE.gender == gender) {
            gender = selectMaleGender(genderBinding)
        } else if (Gender.FEMALE.gender == gender) {
            gender = selectFemaleGender(genderBinding)
        }

        genderBinding.maleView.setOnClickListener {
            gender = selectMaleGender(genderBinding)
        }
        genderBinding.femaleView.setOnClickListener {
            gender = selectFemaleGender(genderBinding)
        }

        val isMomo = false
        if (isMomo) {
            with(binding.patientInfo) {
                cbDoNotKnowDate.isEnabled = false
                spDay.isEnabled = false
                spMonth.isEnabled = false
                spYear.isEnabled = false
            }
        }
        // At this point the checkbox still has its initial state, since
        // controlUiVisibilityAndAction sets it further down. This first layout follows that state,
        // and the null day, month and year leave the date spinners without a value.
        setupDateOfBirth(
            null,
            null,
            null,
            binding.patientInfo.cbDoNotKnowDate.isChecked
        )

        // Fires only when the checked state changes. Each change rebuilds the age or date inputs
        // with empty date spinners and records the state for validateFields.
        binding.patientInfo.cbDoNotKnowDate.setOnCheckedChangeListener { _, isChecked ->
            dobCheckedState = isChecked
            setupDateOfBirth(null, null, null, isChecked)
        }

        controlUiVisibilityAndAction(fields)
        setPatientHeaderInfo(currentPatient)

        // The collectors restart each time the view reaches STARTED and are cancelled when it
        // stops. A district emission can request sub-districts, and a sub-district emission can
        // request unions, so the spinners fill in that chain.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.getDistrict().collect(DistrictCollector(this@PatientInfoDialogFragment)) }
                launch { viewModel.getSubDistrict().collect(SubDistrictCollector(this@PatientInfoDialogFragment)) }
                launch { viewModel.getUnion().collect(UnionCollector(this@PatientInfoDialogFragment)) }
                launch { viewModel.getConfigResponse().collect(ConfigResponseCollector(this@PatientInfoDialogFragment)) }
            }
        }
    }

    /**
     * Applies the field rules. An input absent from fields counts as hidden and disabled, because
     * both checks compare against true. Visible district and profession spinners trigger their
     * first data loads here.
     */
    private fun controlUiVisibilityAndAction(fields: List<ProfileInputField>) {
        Timber.d("controlUiVisibilityAndControl -------------> ")

        with(binding.patientInfo) {
            // Name
            val nameField: ProfileInputField? = fields.find { it.name == ProfileFieldName.NAME }
            etName.apply {
                visibility = if (nameField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (nameField?.isEditable == true)
            }

            // Phone
            val phoneField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.PHONE }
            etContactNumber.apply {
                visibility = if (phoneField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (phoneField?.isEditable == true)
            }

            // Gender
            val genderField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.GENDER }
            layoutGender.root.apply {
                visibility = if (genderField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (genderField?.isEditable == true)
            }

            // Date of Birth
            val dobField: ProfileInputField? = fields.find { it.name == ProfileFieldName.DOB }
            groupDayMonthYear.apply {
                visibility = if (dobField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (dobField?.isEditable == true)
            }
            if (groupDayMonthYear.visibility == View.VISIBLE) {
                val dob = currentPatient?.dateOfBirth
                // The parsed parts are used as year, month number and day. For example,
                // ["1990","4","15"] shows year 1990, the name DateTimeUtils gives for month 4, and
                // day 15. The "bn" locale converts the digits and month name first.
                val selectedDob = DobParser.parseDobArray(dob)
                if (!selectedDob.isNullOrEmpty()) {
                    spYear.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(selectedDob[0])
                        else selectedDob[0]
                    )
                    val month: String = if (locale == "bn") {
                        LocaleTextUtils.convertMonthToBengali(
                            DateTimeUtils.getMonthName(selectedDob[1].toInt())
                        )
                    } else {
                        DateTimeUtils.getMonthName(selectedDob[1].toInt())
                    }
                    spMonth.setText(month)
                    spDay.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(selectedDob[2])
                        else selectedDob[2]
                    )
                }
            }

            // The title is shown when either the date of birth or the age can be entered
            val ageField: ProfileInputField? = fields.find { it.name == ProfileFieldName.AGE }
            val showDobTitle = (dobField?.isVisible == true) || (ageField?.isVisible == true)

            tvDateOfBirthTitle.visibility = if (showDobTitle) View.VISIBLE else View.GONE
            Timber.d("isVisible = ${tvDateOfBirthTitle.visibility == View.VISIBLE}")

            // Checkbox "Don't know DOB"
            val dontKnowDobField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.DONT_KNOW_DOB }
            cbDoNotKnowDate.apply {
                visibility = if (dontKnowDobField?.isVisible == true) View.VISIBLE else View.GONE

                // Checked when the patient's stored date of birth was generated from an age
                val isGeneratedDob = currentPatient?.isGeneratedDob == 1
                val hasDob = !currentPatient?.dateOfBirth.isNullOrEmpty()
                // A patient with no stored date, or with a date that was not generated, starts in
                // date mode. Changing the box here fires the listener registered earlier in
                // onViewCreated.
                isChecked = isGeneratedDob && hasDob
                dobCheckedState = isChecked
            }

            // Age group
            groupAgeMonth.apply {
                visibility = if (ageField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (ageField?.isEditable == true)
            }

            // Relationship
            val relField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.RELATIONSHIP }
            spRelationship.apply {
                visibility = if (relField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (relField?.isEditable == true)
            }
            // getRelationBn's result, either a relation name or the raw stored value, goes to
            // setUpRelationship, which looks it up once more.
            if (spRelationship.visibility == View.VISIBLE) {
                val selectedPatient = currentPatient
                lifecycleScope.launch {
                    setUpRelationship(getRelationBn(selectedPatient?.relationship.orEmpty()))
                }
            }

            // District
            val districtField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.DISTRICT }
            spDistrict.apply {
                visibility = if (districtField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (districtField?.isEditable == true)
            }
            if (spDistrict.visibility == View.VISIBLE) {
                viewModel.getDistricts()
            }

            // Sub District
            val subDistrictField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.SUB_DISTRICT }
            spSubDistrict.apply {
                visibility = if (subDistrictField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (subDistrictField?.isEditable == true)
            }

            // Union
            val unionField: ProfileInputField? = fields.find { it.name == ProfileFieldName.UNION }
            spUnion.apply {
                visibility = if (unionField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (unionField?.isEditable == true)
            }

            // Profession
            val professionField: ProfileInputField? =
                fields.find { it.name == ProfileFieldName.PROFESSION }
            spProfession.apply {
                visibility = if (professionField?.isVisible == true) View.VISIBLE else View.GONE
                isEnabled = (professionField?.isEditable == true)
            }
            // The professions arrive through ConfigResponseCollector, which calls setUpProfession.
            if (spProfession.visibility == View.VISIBLE) {
                viewModel.fetchConfig()
            }
        }
    }

    /**
     * Either argument may be null. Each non-null view gets the same font, a box width of 2, black
     * text and the HintText hint style.
     */
    private fun styleField(editText: MaterialEditText? = null, spinner: MaterialSpinner? = null) {
        editText?.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_regular))
        editText?.apply {
            setHintFontFamily(R.font.poppins_regular)
            setBoxWidth(2)
            setTextFontFamily(R.font.poppins_regular)
            setTextColor("#000000")
            setHintTextAppearance(R.style.HintText)
        }
        spinner?.apply {
            setHintFontFamily(R.font.poppins_regular)
            setBoxWidth(2)
            setTextFontFamily(R.font.poppins_regular)
            setTextColor("#000000")
            setHintTextAppearance(R.style.HintText)
        }
    }

    /**
     * Loads imageUrl into the header. A generated avatar from the name's placeholder text is used
     * when loading fails. The subscriber badge stays only for premium patients.
     */
    private fun setProfileAvatar(name: String?, imageUrl: String?) {
        binding.patientHeader.patientImage.let {
            ImageLoader.loadImageWithErrorPlaceHolder(
                requireContext(),
                it,
                imageUrl,
                AvatarGenerator.generateAvatar(
                    requireContext(),
                    name.placeholderText(UserRole.USER)
                )
            )
        }
        if (!isPatientPremium) {
            binding.patientHeader.subscriberImage.visibility = View.GONE
        }
    }

    /**
     * The relation text is resolved on IO first, then applied on the launching context with the
     * name and the age/gender line. An age text T and gender G show "T | G", with G converted for
     * the locale. If both are empty the line is hidden, and a patient who isn't someone else gets
     * the "myself" label.
     */
    private fun setPatientHeaderInfo(patient: ModelPatient?) {
        lifecycleScope.launch {
            with(binding.patientHeader) {
                var relationText = ""
                withContext(Dispatchers.IO) {
                    relationText = getRelationBn(patient?.relationship.orEmpty())
                }
                patientName.text = patient?.name
                patient?.run {
                    val ageGenderStr = getPatientAgeForDisplay(
                        this@PatientInfoDialogFragment.mContext, patient.age, patient.ageMonth, false
                    )
                    if (ageGenderStr.isNullOrEmpty() && patient.gender.isNullOrEmpty()) {
                        patientAgeGender.visibility = View.GONE
                    } else {
                        patientAgeGender.text = ageGenderStr + " | " +
                            LocaleTextUtils.convertGenderToBengali(patient.gender, this@PatientInfoDialogFragment.locale)
                    }
                    TextViewUtils.changeLocale(patientAgeGender, this@PatientInfoDialogFragment.locale)
                }

                relationship.text = if (patient != null && !patient.isSomeoneElse) {
                    this@PatientInfoDialogFragment.mContext?.getString(R.string.label_myself)
                } else {
                    relationText
                }
            }
        }
    }

    /**
     * Spinner keys are District.value as text, and the shown names are District.name. A
     * preselected district shows its name and loads its sub-districts at once. Picking an item
     * replaces district, turning the key into an id with toIntOrZero, and loads that district's
     * sub-districts. Each emission re-registers the listener.
     */
    private fun setUpDistrict(districts: List<District>) {
        binding.patientInfo.spDistrict.setItems(
            districts.associate { it.value.toString() to it.name }
        )
        Timber.d("selectedDistrict = ${district?.toJson()}")
        district?.let {
            binding.patientInfo.spDistrict.setText(it.name ?: "")
            viewModel.getSubDistrictsByDistrictId(it.id.toString())
        }
        binding.patientInfo.spDistrict.onSelectedItemClickListener { item ->
            district = IdNamePair().apply { id = item.key.toIntOrZero(); name = item.value }
            viewModel.getSubDistrictsByDistrictId(item.key)
        }
    }

    /**
     * Works like setUpDistrict, one level down. A preselected or picked sub-district requests
     * unions by its numeric id, and a non-numeric key becomes id 0.
     */
    private fun setUpSubDistrict(subDistricts: List<SubDistrict>) {
        binding.patientInfo.spSubDistrict.setItems(
            subDistricts.associate { it.value.toString() to it.name }
        )
        Timber.d("selectedSubDistrict = ${subDistrict?.toJson()}")
        subDistrict?.let {
            it.name?.let { name -> binding.patientInfo.spSubDistrict.setText(name) }
            viewModel.fetchUnions(it.id)
        }
        binding.patientInfo.spSubDistrict.onSelectedItemClickListener { item ->
            subDistrict = SubDistrictItem().apply { id = item.key.toIntOrZero(); name = item.value }
            viewModel.fetchUnions(item.key.toIntOrZero())
        }
    }

    /**
     * Shows the union spinner whatever the field rules said. UnionCollector calls this only for a
     * non-empty list. A pick is matched back to its Union by comparing id text with the item key,
     * and selectedUnionId mirrors that match.
     */
    private fun setupUnions(unions: List<Union>) {
        binding.patientInfo.spUnion.visibility = View.VISIBLE
        binding.patientInfo.spUnion.setItems(
            unions.associate { it.id.toString() to it.name }
        )
        union?.let {
            binding.patientInfo.spUnion.setText(it.name)
        }
        binding.patientInfo.spUnion.onSelectedItemClickListener { item ->
            union = unions.find { it.id.toString() == item.key }
            selectedUnionId = union?.id
        }
    }

    /**
     * Items are keyed by ref. A preselected profession without a parent whose name matches an
     * item, ignoring case, is shown in the spinner. For example, "farmer" matches an item named
     * "Farmer". Any other preselected profession goes into the free-text box, which is made
     * visible, while the spinner shows the parent's name, or "Others" when there is no parent.
     */
    private fun setUpProfession(professions: List<Profession>) {
        binding.patientInfo.spProfession.setItems(
            professions.associate { it.ref to it.name }
        )
        profession?.let { selected ->
            if (selected.parent == null &&
                professions.any { it.name.equals(selected.name, ignoreCase = true) }
            ) {
                binding.patientInfo.spProfession.setText(selected.name)
            } else {
                binding.patientInfo.etCustomProfession.setText(selected.name)
                binding.patientInfo.etCustomProfession.visibility = View.VISIBLE
                binding.patientInfo.spProfession.setText(selected.parent?.name ?: "Others")
            }
        }
        // Only the item keyed WPRKAHXETLJHJHV6HG9V shows the free-text box, and validateFields
        // reads that box only for the same key.
        binding.patientInfo.spProfession.onSelectedItemClickListener { item ->
            binding.patientInfo.etCustomProfession.visibility =
                if (item.key == "WPRKAHXETLJHJHV6HG9V") View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs setRelationValue on the IO dispatcher, which switches to Main itself for the view
     * update.
     */
    private fun setUpRelationship(relation: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            setRelationValue(relation)
        }
    }

    // Name of the patient's stored relationship, or the given fallback when it can't be resolved
    private suspend fun getRelationBn(defaultRelation: String): String {
        // The lookup uses the fragment's patient field, not currentPatient or the argument. It
        // needs an attached context because of mContext!!. A stored value with a matching entry
        // yields that entry's name; an empty value, no entry or an empty name yields
        // defaultRelation.
        var relationName: String? = null
        if (!patient?.relationship.isNullOrEmpty()) {
            val context = mContext!!
            val relation = LocalDataRepository(context)
                .getRelationByValue(patient?.relationship.toString())
            relationName = relation?.name
        }
        return if (!relationName.isNullOrEmpty()) relationName else defaultRelation
    }

    /**
     * Treats value as a relationship key and shows the value itself when no entry matches. The
     * spinner text is set on Main because views can't be changed from IO.
     */
    suspend fun setRelationValue(value: String) {
        withContext(Dispatchers.IO) {
            val context = mContext!!
            val relationName = LocalDataRepository(context).getRelationByValue(value)?.name ?: value
            withContext(Dispatchers.Main) {
                binding.patientInfo.spRelationship.setText(relationName)
            }
        }
    }

    /**
     * Every visible mandatory field is checked even after one fails, so all errors appear
     * together. The result is true only if every check passed, and also true when none apply.
     * Accepted values are written into currentPatient as a side effect.
     */
    fun validateFields(fields: List<ProfileInputField>): Boolean {

        val valid = mutableListOf<Boolean>()

        Timber.d("patientProfileInfo patient = $currentPatient")

        Timber.d("patientProfileInfo fields = $fields")

        // Only mandatory fields that are shown are validated
        val mandatoryFields = fields.filter { it.isMandatory && it.isVisible }

        Timber.d("mandatoryFields = $mandatoryFields")

        for (field in mandatoryFields) {

            when (field.name) {
                ProfileFieldName.NAME -> {
                    val name = binding.patientInfo.etName.text?.toString()
                    // Any non-empty text passes, including spaces only.
                    val isNameValid = name.orEmpty().isNotEmpty()

                    if (!isNameValid) {
                        binding.patientInfo.etName.error = nameError?.ifEmpty { null } ?: mContext?.getString(
                            R.string.label_enter_your_name
                        ) ?: "test"

                        binding.patientInfo.etName.requestFocus()
                    } else {
                        currentPatient?.name = name
                    }
                    Timber.d("name = $isNameValid")
                    valid.add(isNameValid)
                }

                ProfileFieldName.GENDER -> {
                    // Checks the value held in gender, set by the male and female handlers, rather
                    // than the buttons' checked states.
                    val isGenderValidate = gender.isNotEmpty()

                    if (!isGenderValidate) {
                        with(binding.patientInfo.layoutGender.warningText) {
                            show()
                            // The ?: fallback applies only to null, so an empty cached text is
                            // shown as is.
                            text = genderSelectError
                                ?: mContext?.getString(R.string.label_select_your_gender)
                        }
                    } else {
                        with(binding.patientInfo.layoutGender.warningText) {
                            currentPatient?.gender = gender
                            gone()
                        }
                    }
                    Timber.d("GENDER = $isGenderValidate")
                    valid.add(isGenderValidate)
                }

                ProfileFieldName.PHONE -> {
                    val mobileNumber = binding.patientInfo.etContactNumber.text?.toString() ?: ""
                    // The injected validator decides. An invalid number leaves the phone already
                    // on currentPatient unchanged.
                    val isMobileValid =
                        mobileNumberValidationUseCase.invoke(mobileNumber).isSuccessful

                    if (!isMobileValid) {
                        binding.patientInfo.etContactNumber.error = mContext?.getString(
                            R.string.label_enter_mobile_number
                        )
                    } else {
                        currentPatient?.phone = mobileNumber
                    }
                    Timber.d("phone = $isMobileValid")
                    valid.add(isMobileValid)
                }

                ProfileFieldName.QUALIFICATION -> valid.add(true)

                ProfileFieldName.DONT_KNOW_DOB -> valid.add(true)

                ProfileFieldName.WEIGHT -> {
                    Timber.d("weight = true")
                    valid.add(true)
                }

                ProfileFieldName.DOB -> {
                    // dobCheckedState is assigned in controlUiVisibilityAndAction and by the
                    // "don't know date of birth" checkbox listener. False
                    // checks the day/month/year spinners; null or true checks the age inputs
                    // instead.
                    val isDobValid = if (dobCheckedState == false) {
                        validateDateOfBirth()
                    } else {
                        validateAge()
                    }

                    valid.add(isDobValid)
                }

                // In age mode this checks the months alone, in the range 1..11, so an age of 3
                // years and 0 months fails here.
                ProfileFieldName.AGE -> {
                    val isDobValid = if (dobCheckedState == false) {
                        validateDateOfBirth()
                    } else {
                        validateAgeMonth()
                    }
                    valid.add(isDobValid)
                }

                // Either unit is enough, and validateAge runs first. Years "2" passes without
                // checking months. Years "0" with months "6" marks the year box "Invalid age" but
                // passes through the months.
                ProfileFieldName.AGE_YEAR_MONTH -> {
                    val isDobValid = if (dobCheckedState == false) {
                        validateDateOfBirth()
                    } else {
                        validateAge() || validateAgeMonth()
                    }
                    valid.add(isDobValid)
                }

                ProfileFieldName.RELATIONSHIP -> {
                    val relationship = binding.patientInfo.spRelationship.text
                    // Only checks that the spinner shows text. The relationship isn't copied into
                    // currentPatient here.
                    val isRelationshipValid = !relationship.isNullOrEmpty()

                    if (!isRelationshipValid) {
                        binding.patientInfo.spRelationship.error =
                            relationshipSelectError ?: requireContext().getString(
                                R.string.label_select_your_relationsip
                            )
                    }
                    Timber.d("relationship = $isRelationshipValid")
                    valid.add(isRelationshipValid)
                }

                ProfileFieldName.DISTRICT -> {
                    // toIntOrZero turns a non-numeric spinner key into id 0, which fails this
                    // check just like having no selection.
                    // A locale text the cache lacks is empty: the resource's text is shown instead,
                    // so the refusal is seen.
                    val isDistrictValid = (district?.id ?: 0) > 0
                    if (!isDistrictValid) {
                        binding.patientInfo.spDistrict.error =
                            districtHint?.ifEmpty { null } ?: requireContext().getString(
                                R.string.error_select_district_name
                            )
                    } else {
                        district?.let {
                            currentPatient?.district = it
                            currentPatient?.districtId = it.id
                        }
                    }
                    Timber.d("district = $isDistrictValid")
                    valid.add(isDistrictValid)
                }

                ProfileFieldName.SUB_DISTRICT -> {
                    // Same rule as district: only an id above 0 is accepted and copied.
                    val isSubDistrictValid = (subDistrict?.id ?: 0) > 0
                    if (!isSubDistrictValid) {
                        binding.patientInfo.spSubDistrict.error =
                            subDistrictHint?.ifEmpty { null } ?: requireContext().getString(
                                R.string.error_select_sub_district_name
                            )
                    } else {
                        subDistrict?.let {
                            currentPatient?.apply {
                                subDistrictId = it.id
                                subDistrict = it
                            }
                        }
                    }
                    Timber.d("sub district = $isSubDistrictValid")
                    valid.add(isSubDistrictValid)
                }

                ProfileFieldName.PROFESSION -> {
                    // A selected item replaces the profession. For the free-text key, the box's
                    // text becomes the name, so an empty box fails below. For other keys the
                    // item's shown name and key are used.
                    val selectedItem = binding.patientInfo.spProfession.getSelectedItem()
                    if (selectedItem != null) {
                        if (selectedItem.key == "WPRKAHXETLJHJHV6HG9V") {
                            currentPatient?.profession = Profession(
                                null,
                                binding.patientInfo.etCustomProfession.text?.toString(),
                                "WPRKAHXETLJHJHV6HG9V"
                            )
                        } else {
                            currentPatient?.profession = Profession(
                                null,
                                selectedItem.value,
                                selectedItem.key
                            )
                        }
                    }

                    // With no selected item, the profession already on currentPatient decides
                    // validity.
                    val isProfessionValid = !currentPatient?.profession?.name.isNullOrEmpty()
                    if (!isProfessionValid) {
                        binding.patientInfo.spProfession.error =
                            requireContext().getString(R.string.error_profession)
                    }
                    Timber.d("profession = $isProfessionValid")
                    valid.add(isProfessionValid)
                }

                ProfileFieldName.REPORTS,
                ProfileFieldName.REFER_NAME,
                ProfileFieldName.REFER_PHONE,
                ProfileFieldName.NID -> {
                    valid.add(true)
                }

                else -> {}
            }
        }

        val isValidated = valid.all { it }
        Timber.d("isValidated = $isValidated")
        return isValidated
    }

    /**
     * When female isn't selected yet, returns the female value and checks only the female button.
     * Otherwise it returns an empty string and leaves both buttons as they are. Callers store the
     * result in gender.
     */
    fun selectFemaleGender(genderBinding: GenderSelectionBinding): String {
        return if (!genderBinding.rbFemale.isSelected) {
            val femaleGender = Gender.FEMALE.gender
            with(genderBinding.rbMale) {
                isChecked = false
                isSelected = false
            }
            with(genderBinding.rbFemale) {
                isChecked = true
                isSelected = true
            }
            femaleGender
        } else {
            ""
        }
    }

    /**
     * Mirror of selectFemaleGender for male: the male value and only the male button checked, or
     * an empty string with the buttons untouched.
     */
    fun selectMaleGender(genderBinding: GenderSelectionBinding): String {
        return if (!genderBinding.rbMale.isSelected) {
            val maleGender = Gender.MALE.gender
            with(genderBinding.rbMale) {
                isChecked = true
                isSelected = true
            }
            with(genderBinding.rbFemale) {
                isChecked = false
                isSelected = false
            }
            maleGender
        } else {
            ""
        }
    }

    /**
     * Applies the cached locale texts to hints and labels and marks the gender title as required.
     * The warning text depends on whether the argument patient is someone else.
     */
    override fun setLocaleToUI() {
        with(TextViewUtils) {
            binding.apply {

                patientInfo.apply {

                    etName.setLocaleHint(fullNameHint)
                    layoutGender.apply {
                        tvGender.setLocaleText(genderHint)
                        tvGender.makeRequired()
                        rbMale.setLocaleText(maleLabel)
                        rbFemale.setLocaleText(femaleLabel)
                    }

                    Log.d(logTag, "setLocaleToUI: $relationshipHint")
                    spRelationship.setLocaleHint(relationshipHint, true)

                    tvDateOfBirthTitle.setLocaleText(dateOfBirthLabel)
                    cbDoNotKnowDate.setLocaleText(dontKnowDobLabel)
                    spDay.setLocaleHint(dayHint, true)
                    spMonth.setLocaleHint(monthHint, true)
                    spYear.setLocaleHint(yearHint, true)
                    etAgeYear.setLocaleHint(ageYearsHint, true)
                    etAgeMonth.setLocaleHint(ageMonthsHint, true)
                    tvDobWarning.setLocaleText(dobEmptyError)
                }

                warningMessage.setLocaleText(
                    if (patient != null && patient?.isSomeoneElse == true) {
                        beneficiaryEditMessage
                    } else {
                        beneficiaryCannotEdit
                    }
                )
                title.setLocaleText(titleAlmostThere)
            }
        }
    }

    /**
     * Switches between age entry (isChecked true) and the day, month and year spinners. The age
     * branch fills the boxes from the argument patient, showing 0 as empty: age 34 with ageMonth 0
     * gives "34" and "". Setting these texts fires the watchers from init, which write into
     * currentPatient and may mark an empty box invalid.
     */
    fun setupDateOfBirth(
        dobDay: String?,
        dobMonth: String?,
        dobYear: String?,
        isChecked: Boolean
    ) {
        when (isChecked) {
            true -> {
                binding.patientInfo.apply {
                    groupAgeMonth.show()
                    if (patient?.age != null) {
                        etAgeYear.setText(
                            if (patient?.age != null) {
                                if (patient?.age != 0) {
                                    patient?.age.toString()
                                } else ""
                            } else ""
                        )
                    }
                    if (patient?.ageMonth != null) {
                        etAgeMonth.setText(
                            if (patient?.ageMonth != null) {
                                if (patient?.ageMonth != 0) {
                                    patient?.ageMonth.toString()
                                } else ""
                            } else ""
                        )
                    }
                    groupDayMonthYear.gone()
                    tvDateOfBirthTitle.setText(
                        if (ageHint.isNullOrEmpty()) {
                            mContext?.getString(R.string.label_age)
                        } else {
                            ageHint
                        }
                    )
                }
            }

            else -> {
                val currentDay = dobDay ?: ""
                val currentMonth = dobMonth ?: ""
                val currentYear = dobYear ?: ""

                val allYears = DateTimeUtils.getAllYears(locale)
                // English months are shown as short labels, and each short-to-full pair is
                // remembered in monthShortToFullName. Other locales use getMonths unchanged.
                val monthsList = if (locale == "en") {
                    DateTimeUtils.getMonths(locale).mapTo(ArrayList()) {
                        val shortMonth = DateTimeUtils.getMonthShortName(
                            DateTimeUtils.getMonthNumber(it),
                            mContext
                        )
                        monthShortToFullName[shortMonth] = it
                        shortMonth
                    }
                } else {
                    DateTimeUtils.getMonths(locale)
                }
                val days = DateTimeUtils.getDays(locale)

                with(binding.patientInfo) {
                    groupAgeMonth.gone()
                    groupDayMonthYear.show()

                    tvDateOfBirthTitle.setText(
                        if (dateOfBirthLabel.isNullOrEmpty()) {
                            requireContext().getString(R.string.label_date_of_birth)
                        } else {
                            dateOfBirthLabel
                        }
                    )
                    spDay.apply {
                        setItems(days)
                        setText(currentDay)
                    }

                    spMonth.apply {
                        setItems(monthsList)
                        // In English the given month is turned into its short label so it matches
                        // the items.
                        if (locale == "en") {
                            val shortMonthName = DateTimeUtils.getMonthShortName(
                                DateTimeUtils.getMonthNumber(
                                    currentMonth
                                ),
                                mContext
                            )
                            setText(shortMonthName ?: "")
                        } else {
                            setText(currentMonth)
                        }
                    }

                    spYear.apply {
                        setItems(allYears)
                        setText(currentYear)
                    }
                }
            }
        }
    }

    /**
     * Accepts any whole number above 0 after trimming. Empty or non-numeric text becomes 0 through
     * toIntOrZero and fails. For example, " 12 " sets age 12, while "0" marks the box "Invalid
     * age".
     */
    fun validateAge(): Boolean {
        val isValidAge = binding.patientInfo.etAgeYear.text.toString().trim().toIntOrZero() > 0
        if (!isValidAge) {
            binding.patientInfo.etAgeYear.error = "Invalid age"
        } else {
            currentPatient?.age =
                binding.patientInfo.etAgeYear.text.toString().trim().toIntOrZero()
        }
        Timber.d("age = $isValidAge")

        return isValidAge
    }

    /**
     * Accepts 1..11 only. For example, "11" sets ageMonth 11, while "0" or an empty box marks it
     * "Invalid age month" and leaves ageMonth unchanged.
     */
    fun validateAgeMonth(): Boolean {
        val monthText = binding.patientInfo.etAgeMonth.text?.trim()
        val ageMonthNumber = monthText.toString().toIntOrZero()
        val isValidAgeMonth = ageMonthNumber in 1..11
        if (!isValidAgeMonth) {
            binding.patientInfo.etAgeMonth.error = "Invalid age month"
        } else {
            currentPatient?.ageMonth = ageMonthNumber
        }
        Timber.d("agr month = $isValidAgeMonth")
        return isValidAgeMonth
    }

    /**
     * Only checks that all three spinners show text. The shown values are converted to English
     * digits and month name, the month is mapped to its number, and DateTimeUtils.makeDate builds
     * the stored date, with 1 as the extra argument. A failure shows the DOB warning, and a pass
     * hides it.
     */
    fun validateDateOfBirth(): Boolean {

        val day = binding.patientInfo.spDay.text.toString()
        val month = binding.patientInfo.spMonth.text.toString()
        val year = binding.patientInfo.spYear.text.toString()

        val enDay = LocaleTextUtils.convertDigitsToEnglish(day)
        val enMonth = LocaleTextUtils.convertMonthToEnglish(month)
        val enYear = LocaleTextUtils.convertDigitsToEnglish(year)

        val isValidDateOfBirth = binding.patientInfo.run {
            !spDay.text.isNullOrEmpty() && (!spMonth.text.isNullOrEmpty() && !spYear.text.isNullOrEmpty())
        }
        if (!isValidDateOfBirth) {
            binding.patientInfo.tvDobWarning.show()
        } else {
            currentPatient?.dateOfBirth = (
                DateTimeUtils.makeDate(
                    enDay,
                    DateTimeUtils.getMonthNumber(enMonth).toString(),
                    enYear,
                    1
                )
            )

            binding.patientInfo.tvDobWarning.gone()
        }
        Timber.d("dob = $isValidDateOfBirth")
        return isValidDateOfBirth
    }

    /**
     * A successful response with a profession list rebuilds the profession spinner on Main. Errors
     * are only logged, and null or other states are ignored.
     */
    internal class ConfigResponseCollector(private val patientInfo: PatientInfoDialogFragment) :
        FlowCollector<Resource<ModelEHRConfigResponse>?> {
        override suspend fun emit(it: Resource<ModelEHRConfigResponse>?) {
            when (it?.status) {
                Status2.SUCCESS -> {
                    val professions = it.data?.config?.professions

                    if (professions != null)
                        withContext(Dispatchers.Main) { patientInfo.setUpProfession(professions) }
                }

                Status2.ERROR -> {
                    Timber.d("Config Api Failed ${it.message}")
                }

                else -> Unit
            }
        }
    }

    /**
     * Null emissions are skipped. Each list rebuilds the district spinner on Main.
     */
    internal class DistrictCollector(private val patientInfo: PatientInfoDialogFragment) :
        FlowCollector<List<District>?> {
        override suspend fun emit(it: List<District>?) {
            withContext(Dispatchers.Main) {
                it?.let { districts ->
                    patientInfo.setUpDistrict(districts)
                }
            }
        }
    }

    /**
     * Null emissions are skipped. Each list rebuilds the sub-district spinner on Main.
     */
    internal class SubDistrictCollector(private val patientInfo: PatientInfoDialogFragment) :
        FlowCollector<List<SubDistrict>?> {
        override suspend fun emit(it: List<SubDistrict>?) {
            withContext(Dispatchers.Main) {
                it?.let { subDistricts ->
                    patientInfo.setUpSubDistrict(subDistricts)
                }
            }
        }
    }

    /**
     * Only Success matters. An empty list hides the union spinner, and a non-empty one has its
     * null entries dropped and is shown through setupUnions. It doesn't switch dispatcher; it runs
     * where the viewLifecycleOwner.lifecycleScope collector runs.
     */
    internal class UnionCollector(private val patientInfo: PatientInfoDialogFragment) :
        FlowCollector<Resource<Unions>?> {
        override suspend fun emit(it: Resource<Unions>?) {

            when (it?.status) {
                Status2.SUCCESS -> {

                    it.data?.data?.let {
                        if (it.isEmpty()) {
                            patientInfo.binding.patientInfo.spUnion.visibility = View.GONE
                        } else {
                            patientInfo.setupUnions(it.filterNotNull())
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
