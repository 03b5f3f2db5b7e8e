/*
 * Collects a new family member or patient (name, date of birth or age, gender, relationship,
 * weight and optional identity details) and sends it to InsuranceActivationViewModel.addPatient.
 * Spinner and text listeners keep derived flags current: isAdult, isChild, isSpouse,
 * isRelationSpouse and isRelationChild. Each change ends in updateSubscriptionPlanView, which
 * decides whether to offer adding the person to the user's active subscription as spouse or child,
 * using dependent capacity worked out once in init from the stored active insurance. Relationship
 * names are turned into English on Dispatchers.IO and handed back through Ref.ObjectRef holders.
 * ViewModel results arrive through Function1 observers that run a loading dialog, save refreshed
 * subscription and insurance data in AppPreferences, or navigate back to ManagePatientFragment.
 */
package app.patient.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cart.listener.MaterialSpinnerClickListener
import app.cart.listener.ToastHelper
import app.constants.InputCharset
import app.data.local.LocalDataRepository
import app.databinding.AddMemberBinding
import app.family.FamilyRelation
import app.family.Gender2 as Gender
import app.network2.AppPreferences
import app.network.Resource as DataState
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.R
import app.subscription.ui.ManagePatientFragment
import app.ui.base.BaseViewBindingFragment
import app.viewmodel.InsuranceActivationViewModel
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.MaxValueInputFilter
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.setBoldColoredText
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own Dexter MultiplePermissionsListener, so the photo picker opens only after the
 * permission result comes back. Most screen state lives in mutable fields that the listeners
 * rewrite and updateSubscriptionPlanView reads, so a new flag must be set before that method is
 * called.
 */
class AddMemberFragment : BaseViewBindingFragment<AddMemberBinding>(),MultiplePermissionsListener {

    companion object{
        /**
         * Stores the flag under the key "ifl", which onCreate reads back, so the two keys must
         * stay identical.
         */
        fun newInstance(isInitialLaunch: Boolean): AddMemberFragment {
            val args = Bundle()
            val fragment = AddMemberFragment()
            args.putBoolean("ifl", isInitialLaunch)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passed on to ManagePatientFragment when leaving this screen. When true, init switches the
     * screen title to the add-family-member text.
     */
    internal var isInitialLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments the flag keeps its default of false. It is read before super.onCreate,
        // so it is already set when the base class's creation code runs.
        if (arguments != null) {
            isInitialLaunch = requireArguments().getBoolean("ifl")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Opens ImagePickerActivity with request code 100, and onActivityResult only handles that same
     * code. The camera choice puts 0 in extra "a" and the gallery puts 1; the other extras are the
     * same for both. Nothing happens while the fragment has no activity.
     */
    fun launchPhotoIntent(camera: Boolean) {
        activity?.let{
            val intent = Intent(it, ImagePickerActivity::class.java)
            if (camera) {
                intent.putExtra("a", 0)
            } else {
                intent.putExtra("a", 1)
            }

            intent.putExtra("d", true)
            intent.putExtra("b", 1)
            intent.putExtra("c", 1)
            intent.putExtra("i", false)

            // starting the image picker
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Used by the back button and by AddDependantHandler on success. The new screen gets the same
     * isInitialLaunch value and the transaction tag "EFML".
     */
    fun redirectionToProperFragment() {
        replaceScreen(ManagePatientFragment.newInstance(isInitialLaunch),"EFML")
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Only a full grant while attached to an activity shows the picker choice. A partial or
        // denied grant does nothing here.
        if (report.areAllPermissionsGranted() && activity != null) {
            ImagePickerActivity.showImagePickerOptions(activity, false, PhotoPickerListener(this))
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
    }

    /**
     * Decides whether submitToRemote copies the ID, parents' names, phone and address into the
     * request.
     */
    @JvmField var showExtraDetails: Boolean = false
    /**
     * Makes additionalFormLayout visible when showExtraDetails is already true and hides it
     * otherwise, then writes the same value back to the flag.
     */
    fun toggleExtraDetails() {
        showExtraDetails = when (showExtraDetails) {
            true -> {
                binding.additionalFormLayout.visibility = View.VISIBLE
                true
            }
            else -> {
                binding.additionalFormLayout.visibility = View.GONE
                false
            }
        }
    }
    /**
     * Gates only the spouse offer in updateSubscriptionPlanView; set in init from the active
     * insurance's dependents.
     */
    private var canAddSpouseOrChild = false
    /**
     * Gates the child offer in updateSubscriptionPlanView; set in init when a child slot is still
     * free.
     */
    private var canAddDependent = false
    private var activeSubscription: ModelSub? = null
    private var activeInsurance: ModelActiveInsurance? = null
    private var user: ModelUser? = null
    /**
     * True while dobAgeCheckBox is checked. submitToRemote then sends age years and months; when
     * false it sends a date of birth built from the spinners.
     */
    internal var hasDob = false
    lateinit var viewModel: InsuranceActivationViewModel
    /**
     * isAdult and isChild are never both true. Both are false while the age or date is missing or
     * invalid, and then neither subscription offer can show.
     */
    private var isAdult = false
    private var isChild = false
    /**
     * isSpouse is true when the chosen gender is the opposite of the user's. The two isRelation
     * flags come from the English relationship name chosen in the spinner.
     */
    private var isSpouse = false
    private var isRelationSpouse = false
    private var isRelationChild = false

    /**
     * True when the ID field asks for a birth certificate or passport number. submitToRemote then
     * writes the number into birthCertificateNo and passportNumber instead of nidNumber.
     */
    internal var isBirthCertificateMode = false

    /**
     * Set while scanning the existing dependents in init; a spouse already on the insurance blocks
     * the spouse offer.
     */
    private var hasSpouseDependent = false
    private var childDependentCount = 0
    /**
     * Reset to true at the start of each genderRelationValidity run and cleared there when gender
     * and relationship conflict.
     */
    internal var isSubmitAllowed = true

    private var subscriptionName = ""
    @JvmField var insuranceName = ""

    /**
     * For a male user a spouse means WIFE, and for a female user HUSBAND. For any other or null
     * gender isRelationSpouse keeps its previous value. SON or DAUGHTER counts as a child.
     * Example: a female user choosing HUSBAND gets isRelationSpouse true and isRelationChild
     * false.
     */
    private fun relationManipulation() {
        if (user?.gender.equals(Gender.MALE.gender, true))
            isRelationSpouse = selectedRelationship.equals(FamilyRelation.WIFE.relation, true)
        else if (user?.gender.equals(Gender.FEMALE.gender, true))
            isRelationSpouse = selectedRelationship.equals(FamilyRelation.HUSBAND.relation, true)

        isRelationChild = selectedRelationship.equals(FamilyRelation.SON.relation, true) ||
                selectedRelationship.equals(FamilyRelation.DAUGHTER.relation, true)

        // Dispatchers.Main posts this coroutine, so updateSubscriptionPlanView below runs before
        // the suspended validity check finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            genderRelationValidity()
        }

        updateSubscriptionPlanView()
    }

    /**
     * Localized option lists. The selection listeners index into them by position, so each must be
     * the same list its spinner adapter shows.
     */
    private var yearOptions = arrayListOf<String>()
    private var monthOptions = arrayListOf<String>()
    private var dayOptions = arrayListOf<String>()
    var genderOptions = arrayListOf<String>()
    @JvmField var relationshipOptions = arrayListOf<String>()

    /**
     * Year, month and day hold the localized text as shown. selectedGender and
     * selectedRelationship hold English names, so they can be compared with the Gender and
     * FamilyRelation constants.
     */
    private var selectedYear = ""
    private var selectedMonth = ""
    private var selectedDay = ""
    private var selectedGender = ""
    private var selectedRelationship = ""
    /**
     * The loader receives this fragment and a repository built on mContext, and runs entirely on
     * the IO dispatcher.
     */
    private suspend fun setUpGenderAndRelation() {
        val localDataRepository = LocalDataRepository(mContext!!)
        withContext(Dispatchers.IO) { AddMemberGenderRelationLoader(this@AddMemberFragment, localDataRepository).load() }
    }
    /**
     * Texts filled by getLocaleTextFromCache. An empty or null value makes each use site fall back
     * to the matching string resource.
     */
    private var firstNameHint = ""
    private var lastNameHint = ""
    private var dobLabel: String? = null
    private var ageHint = ""
    private var dayHint = ""
    private var monthHint = ""
    private var yearHint = ""
    private var genderHint: String? = null
    private var relationshipHint: String? = null
    private var weightHint = ""
    private var ageYearsHint = ""
    private var ageMonthsHint = ""
    private var nationalIdLabel: String? = null
    private var birthCertOrPassportLabel: String? = null
    private var fathersNameHint: String? = null
    private var mothersNameHint: String? = null
    private var phoneLabel: String? = null
    private var addressHint: String? = null

    /**
     * Error and prompt texts, internal so other classes in the module can read them when
     * validating input.
     */
    internal var firstNameError = ""
    internal var lastNameError = ""
    internal var dayError = ""
    internal var monthError = ""
    internal var yearError = ""
    internal var invalidDobError = ""
    internal var relationshipError = ""
    internal var genderError = ""
    internal var phoneError = ""
    internal var invalidPhoneError = ""
    internal var nidError = ""
    internal var birthCertError = ""
    internal var fathersNameError = ""
    internal var mothersNameError = ""
    internal var invalidNidError = ""
    @JvmField var genericErrorMessage = ""
    private var storagePermissionMessage = ""
    private var addFamilyMemberTitle = ""
    private var addPatientTitle = ""
    private var bitmapNullMessage = ""
    internal var weightPrompt = ""
    internal var invalidWeightError = ""
    internal var addressError = ""
    internal var invalidGenderRelationMessage = ""
    private var uploadPhotoHint = ""
    private var saveButtonLabel = ""
    internal var childAgeRestrictionMessage = ""
    internal var spouseAgeRestrictionMessage = ""
    private var spouseSubscriptionFormat = ""
    private var childSubscriptionFormat = ""

    /**
     * Age parts parsed by AgeYearWatcher and AgeMonthWatcher; 0 when the field is empty or the
     * value is rejected.
     */
    var ageYear = 0
    var ageMonth = 0

    internal var ageRequiredError = ""
    internal var monthsLimitError = ""
    internal var ageZeroError = ""
    private var unknownDobLabel = ""
    private var decisionFinalMessage = ""

    /**
     * Every text is looked up by key through getSingleLocale. localise calls this again, so the
     * error handlers toast the current text.
     */
    override suspend fun getLocaleTextFromCache() {
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        dobLabel = getSingleLocale("label_date_of_birth")
        ageHint = getSingleLocale("hint_age")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        genderHint = getSingleLocale("hint_gender")
        relationshipHint = getSingleLocale("hint_relationship")
        weightHint = getSingleLocale("hint_weight")
        ageYearsHint = getSingleLocale("hint_age_years")
        ageMonthsHint = getSingleLocale("hint_age_months")
        nationalIdLabel = getSingleLocale("label_national_id_no")
        birthCertOrPassportLabel = getSingleLocale("label_birth_certificate_passport_no")
        fathersNameHint = getSingleLocale("hint_fathers_name")
        mothersNameHint = getSingleLocale("hint_mothers_name")
        phoneLabel = getSingleLocale("label_phone")
        addressHint = getSingleLocale("hint_address")
        firstNameError = getSingleLocale("label_enter_first_name")
        lastNameError = getSingleLocale("label_enter_last_name")
        dayError = getSingleLocale("label_select_your_birth_day")
        monthError = getSingleLocale("label_select_your_birth_month")
        yearError = getSingleLocale("label_select_your_birth_year")
        invalidDobError = getSingleLocale("label_invalid_date_of_birth")
        relationshipError = getSingleLocale("label_select_your_relationship")
        genderError = getSingleLocale("label_select_your_gender")
        phoneError = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneError = getSingleLocale("label_your_phone_number_is_invalid")
        nidError = getSingleLocale("label_enter_your_nid_number")
        birthCertError = getSingleLocale("label_enter_birth_certificate_or_passport_number")
        fathersNameError = getSingleLocale("label_enter_fathers_name")
        mothersNameError = getSingleLocale("label_enter_mothers_name")
        invalidNidError = getSingleLocale("label_your_nid_is_invalid")
        genericErrorMessage = getSingleLocale("message_something_went_wrong_try_again_later")
        childAgeRestrictionMessage = getSingleLocale("message_child_dependent_age_restriction")
        spouseAgeRestrictionMessage = getSingleLocale("message_spouse_dependent_age_restriction")
        storagePermissionMessage = getSingleLocale("message_storage_and_camera_permission")
        addFamilyMemberTitle = getSingleLocale("label_add_new_family_member")
        bitmapNullMessage = getSingleLocale("message_bitmap_null")
        weightPrompt = getSingleLocale("label_enter_your_weight")
        invalidWeightError = getSingleLocale("label_enter_valid_weight")
        addressError = getSingleLocale("label_please_enter_address")
        getSingleLocale("message_patient_add_success")
        invalidGenderRelationMessage = getSingleLocale("message_invalid_gender_relation")
        addPatientTitle = getSingleLocale("label_add_new_patient")
        uploadPhotoHint = getSingleLocale("label_upload_photo_optional")
        saveButtonLabel = getSingleLocale("btn_save")
        spouseSubscriptionFormat = getSingleLocale("fmt_add_this_patient_with_my_subscription_as_spouse")
        childSubscriptionFormat = getSingleLocale("fmt_add_this_patient_with_my_subscription_as_child")
        ageRequiredError = getSingleLocale("label_enter_an_age")
        monthsLimitError = getSingleLocale("label_months_can_not_be_more_than_11")
        ageZeroError = getSingleLocale("label_age_years_and_month_can_not_be_zero")
        unknownDobLabel = getSingleLocale("label_i_dont_know_date_of_birth")
        decisionFinalMessage = getSingleLocale("message_you_can_not_change_decision_later")
    }

    override fun init() {
        // The option lists are built first because the spinner adapters below wrap these same list
        // objects.
        yearOptions = DateTimeUtils.getAllYears(locale)
        monthOptions = DateTimeUtils.getMonths(locale)
        dayOptions = DateTimeUtils.getDays(locale)
        // Dispatchers.Main posts this coroutine rather than running it inline, so the gender and
        // relation loading runs after init returns, not before the adapters below are built.
        lifecycleScope.launch(Dispatchers.Main) {
            setUpGenderAndRelation()
        }
        // The subscription, insurance and user all come from AppPreferences. A missing
        // subscription or insurance leaves the display names empty.
        activeSubscription = AppPreferences.getActiveSubscription(mContext)
        activeInsurance = AppPreferences.getActiveInsurance(mContext)
        user = AppPreferences.getUser(mContext)
        subscriptionName = activeSubscription?.subscriptionName ?: ""
        insuranceName = activeInsurance?.insurancePackage?.identicalName ?: ""
        initLoadingDialog()
        viewModel = ViewModelProvider(this).get(InsuranceActivationViewModel::class.java)

        // Each date spinner gets the cached hint, or the string resource when the cache is empty.
        with(binding.daySpinner) {
            val adapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, dayOptions)
            setAdapter(adapter, dayHint.ifEmpty { mContext!!.getString(R.string.hint_day) }, true)
        }

        with(binding.monthSpinner) {
            val adapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, monthOptions)
            setAdapter(adapter, monthHint.ifEmpty { mContext!!.getString(R.string.hint_month) }, true)
        }

        with(binding.yearSpinner) {
            val adapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, yearOptions)
            setAdapter(adapter, yearHint.ifEmpty { mContext!!.getString(R.string.hint_year) }, true)
        }

        // Besides the adapter and hint, the relationship and gender spinners get a
        // MaterialSpinnerClickListener for taps.
        with(binding.relationshipSpinner) {
            val adapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, relationshipOptions)
            setAdapter(adapter, if (relationshipHint.isNullOrEmpty()) mContext!!.getString(R.string.hint_relationship) else relationshipHint, true)
            setOnClickListener(MaterialSpinnerClickListener(this, 2))
        }

        with(binding.genderSpinner) {

            val adapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, genderOptions)
            setAdapter(adapter, if (genderHint.isNullOrEmpty()) mContext!!.getString(R.string.hint_gender) else genderHint, true)
            setOnClickListener(MaterialSpinnerClickListener(this, 3))
        }

        // Age years, age months and weight each get their own MaxValueInputFilter. AgeMonthWatcher
        // still rejects values of 12 or more on its own.
        val maxAgeYearFilterArrays = arrayOf<InputFilter?>(
            MaxValueInputFilter(3, 0, 150.0))
        binding.ageYearInput.setFilters(maxAgeYearFilterArrays)

        val maxAgeMonthFilterArrays = arrayOf<InputFilter?>(
            MaxValueInputFilter(2, 0, 11.0))
        binding.ageMonthInput.setFilters(maxAgeMonthFilterArrays)

        val maxWeightFilterArrays = arrayOf<InputFilter?>(
            MaxValueInputFilter(3, 0, 200.0))
        binding.weightInput.setFilters(maxWeightFilterArrays)

        // Capacity counts only for an insurance whose status is "active" and whose totalDependent
        // is above 0. With no dependents both offers open, and a full list closes both. Otherwise
        // the spouse offer opens when no HUSBAND or WIFE dependent exists. The child offer opens
        // while children stay below totalDependent-1, which keeps one slot for a spouse. Example:
        // totalDependent 3 with WIFE and SON gives no spouse offer, and since 2 > 1 a child offer.
        activeInsurance?.let { ai ->
            if (ai.status == "active") {
                ai.insurancePackage?.let { ip ->
                    val totalDependent = ip.totalDependent ?: 0
                    if (totalDependent > 0){
                        val dependents  = ai.dependents ?: emptyList()
                        if (dependents.isEmpty()) {
                            canAddDependent = true
                            canAddSpouseOrChild = true
                        }
                        else if(dependents.size == totalDependent){
                            canAddSpouseOrChild = false
                            canAddDependent = false
                        }
                        else{
                            childDependentCount = 0
                            for (member in dependents){
                                if (member.relationWithInsured == FamilyRelation.HUSBAND.relation
                                    || member.relationWithInsured == FamilyRelation.WIFE.relation) hasSpouseDependent = true

                                if (member.relationWithInsured == FamilyRelation.SON.relation
                                    || member.relationWithInsured == FamilyRelation.DAUGHTER.relation) childDependentCount++
                            }

                            if (!hasSpouseDependent) canAddSpouseOrChild = true // checks for spouse
                            if (totalDependent-1 > childDependentCount) canAddDependent = true // checks for child

                        }
                    }
                }
            }
        }

        // The title is only replaced on an initial launch; otherwise it keeps the text set by
        // setLocaleToUI.
        if (isInitialLaunch) {
            binding.addPatientLabel.text = addFamilyMemberTitle.ifEmpty { mContext?.getString(R.string.label_add_new_family_member) }
        }

        // A male user's name fills the father's name field, and a female user's name fills the
        // mother's name field.
        if (user?.gender.equals(Gender.MALE.gender, true)) {
            //father
            binding.fathersNameInput.setText(user?.name ?: "")
        }
        else if (user?.gender.equals(Gender.FEMALE.gender, true)) {
            //mother
            binding.mothersNameInput.setText(user?.name ?: "")
        }

        // The camera button asks for permissions first; onPermissionsChecked then shows the picker
        // options.
        binding.cameraImage.setOnClickListener { requestMultiplePermissions() }
        binding.saveButton.setOnClickListener(RegistrationClickListener(this, RegistrationClickListener.ACTION_SUBMIT))

        binding.backImage.setOnClickListener { redirectionToProperFragment() }

        // Setting sameAsMineCheckBox.isChecked here fires its own listener below, which fills and
        // locks, or clears and unlocks, the father's name. Disabling the box while the plan is
        // ticked keeps the user from unticking it.
        binding.subscriptionPlanCheckBox.setOnCheckedChangeListener { _, isChecked ->
            when(isChecked){
                true -> {
                    binding.sameAsMineCheckBox.isEnabled = false
                    binding.sameAsMineCheckBox.isChecked = true
                }

                else -> {
                    binding.sameAsMineCheckBox.isEnabled = true
                    binding.sameAsMineCheckBox.isChecked = false
                }
            }
        }

        // Tapping the plan title switches the ID field between national ID and birth certificate
        // or passport, which also changes the request fields used on submit.
        binding.subscriptionPlanTitle.setOnClickListener {
            when(isBirthCertificateMode){
                true -> {
                    setIdFieldHint(false)
                }
               false -> {
                   setIdFieldHint(true)
                }
            }
        }
        // Unticking clears the father's name even when init had filled it with a male user's name.
        binding.sameAsMineCheckBox.setOnCheckedChangeListener { _, isChecked ->
            when(isChecked){
                true ->{
                    binding.fathersNameInput.setText(user?.name ?: "")
                    binding.fathersNameInput.isEnabled = false
                }
                else -> {
                    binding.fathersNameInput.setText(null)
                    binding.fathersNameInput.isEnabled = true
                }
            }
        }

        // checked: age is entered instead of a date of birth
        binding.dobAgeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            hasDob = when(isChecked){
                true -> {
                    binding.dobLayout.visibility = View.GONE
                    binding.subscriptionPlanTitleLayout.visibility = View.GONE
                    binding.ageLayout.visibility = View.VISIBLE
                    true
                }
                else -> {
                    binding.dobLayout.visibility = View.VISIBLE
                    binding.subscriptionPlanTitleLayout.visibility = View.VISIBLE
                    binding.ageLayout.visibility = View.GONE
                    false
                }
            }
        }

        // Each date spinner stores its pick and then calls dobManipulation to recompute isAdult
        // and isChild.
        binding.yearSpinner.setOnItemClickListener(YearSelectedListener())

        binding.monthSpinner.setOnItemClickListener(MonthSelectedListener())

        binding.daySpinner.setOnItemClickListener(DaySelectedListener())

        binding.genderSpinner.setOnItemClickListener(GenderSelectedListener())

        binding.relationshipSpinner.setOnItemClickListener(RelationSelectedListener())

        // The age watchers update ageYear and ageMonth and then call ageManipulation.
        binding.ageYearInput.addOnTextChangeListener(AgeYearWatcher(this))

        binding.ageMonthInput.addOnTextChangeListener(AgeMonthWatcher(this))

        // The observers are bound to this fragment's lifecycle. They handle the results for the
        // added patient, the dependant, and the refreshed subscription and insurance.
        viewModel.observeAddedPatient().observe(this, app.patient.ui.PatientResponseHandler(this))

        viewModel.observeDependant().observe(this, app.patient.ui.AddDependantHandler(this))

        viewModel.observeActiveSubscription().observe(this, app.patient.ui.ActiveSubscriptionHandler(this))

        viewModel.observeActiveInsurance().observe(this, app.patient.ui.ActiveInsuranceObserver(this))

        // The permission message falls back to its string resource when the cached text is empty.
        initPermissionListener(binding.rootLayout, this as MultiplePermissionsListener, storagePermissionMessage.ifEmpty { mContext?.getString(R.string.message_storage_and_camera_permission) })
    }

    /**
     * Ages only count in age mode (hasDob true) and when some part is positive; otherwise both
     * flags clear. Example: 0 years and 5 months becomes 1 year, so isChild is set; 18 years sets
     * isAdult.
     */
    fun ageManipulation() {
        if ((ageYear <= 0 && ageMonth <= 0) || !hasDob) {
            isAdult = false
            isChild = false
            updateSubscriptionPlanView()
        }
        else {
            // months only: counted as one year
            if (ageYear == 0) ageYear = 1
            if (ageYear >= 18) {
                isAdult = true
                isChild = false
                updateSubscriptionPlanView()
            }
            else {
                isAdult = false
                isChild = true
                updateSubscriptionPlanView()
            }
        }
    }

    /**
     * isSpouse is true only when the chosen gender is the opposite of the user's. A user with
     * another or null gender always gives false. Example: a male user choosing female gets true.
     */
    private fun genderManipulation() {
        isSpouse = if (user?.gender.equals(Gender.MALE.gender, true))
            selectedGender.equals(Gender.FEMALE.gender, true)
        else if (user?.gender.equals(Gender.FEMALE.gender, true))
            selectedGender.equals(Gender.MALE.gender, true)
        else false

        // Launched as a coroutine because the check suspends for the IO lookup; the plan view
        // below is refreshed first.
        lifecycleScope.launch(Dispatchers.Main) {
            genderRelationValidity()
        }

        updateSubscriptionPlanView()
    }

    /**
     * Reads the texts shown in the spinners rather than the selected* fields. If either spinner is
     * empty, no error is set and isSubmitAllowed stays true. SON and HUSBAND need a male gender,
     * and DAUGHTER and WIFE a female one. The gender text is turned into English before each
     * comparison.
     */
    suspend fun genderRelationValidity() {
        isSubmitAllowed = true
        val relation = binding.relationshipSpinner.text?.toString()
        val gender = binding.genderSpinner.text?.toString()
        if (!relation.isNullOrEmpty() && !gender.isNullOrEmpty()) {
            val relationNameInEnglish = Ref.ObjectRef<String?>()
            relationNameInEnglish.element = ""
            // The English relation name is written into the Ref inside the IO block and read after
            // the block returns. If it stays empty, no rule matches and the error is cleared.
            withContext(Dispatchers.IO) { AddMemberRelationLookupCoroutine(relationNameInEnglish, this@AddMemberFragment, relation, null).invokeSuspend(Unit) }
            if ((relationNameInEnglish.element.equals(FamilyRelation.SON.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender.MALE.gender, true))
                || (relationNameInEnglish.element.equals(FamilyRelation.DAUGHTER.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender.FEMALE.gender, true))
                || (relationNameInEnglish.element.equals(FamilyRelation.WIFE.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender.FEMALE.gender, true))
                || (relationNameInEnglish.element.equals(FamilyRelation.HUSBAND.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender.MALE.gender, true))
            )
            {
                // The error is always shown on the gender spinner, whichever of the two spinners
                // changed last.
                binding.genderSpinner.setErrorMessage(if (invalidGenderRelationMessage.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationMessage)
                isSubmitAllowed = false
            }
            else binding.genderSpinner.setErrorMessage(null)
        }
    }

    /**
     * Needs all three parts chosen. Each is turned into English digits or an English month name,
     * the month into its number, and the result is validated. For a valid date,
     * getAgeFromDayMonthYear gives the age: 18 or more sets isAdult, less sets isChild, so an age
     * of 17 gives a child. An invalid or incomplete date clears both flags.
     */
    private fun dobManipulation(){
        if (selectedYear.isNotEmpty() && selectedMonth.isNotEmpty() && selectedDay.isNotEmpty()){
            val englishDay = LocaleTextUtils.convertDigitsToEnglish(selectedDay)
            val englishMonth = LocaleTextUtils.convertMonthToEnglish(selectedMonth)
            val englishYear = LocaleTextUtils.convertDigitsToEnglish(selectedYear)
            if (ValidationUtil.validateDOB(englishDay, DateTimeUtils.getMonthNumber(englishMonth).toString(), englishYear)){
                if (DateTimeUtils.getAgeFromDayMonthYear(englishDay.toInt(), DateTimeUtils.getMonthNumber(englishMonth), englishYear.toInt()) >= 18) {
                    isAdult = true
                    isChild = false
                    updateSubscriptionPlanView()
                }
                else {
                    isAdult = false
                    isChild = true
                    updateSubscriptionPlanView()
                }
            }
            else {
                isAdult = false
                isChild = false
                updateSubscriptionPlanView()
            }
        }
        else {
            isAdult = false
            isChild = false
            updateSubscriptionPlanView()
        }

    }

    /**
     * Checks the spouse offer first: it needs spouse capacity, an adult, the opposite gender and a
     * spouse relation. When it shows, it sets the national ID hint, and isDone skips the child
     * check. The child offer needs child capacity, a child relation and isChild, and switches the
     * hint to birth certificate. An offer that fails its rule unticks the box and hides the
     * layout, and so does any relationship that is neither spouse nor child. Example: male user,
     * WIFE, female, 30 years gives the spouse offer.
     */
    fun updateSubscriptionPlanView(){
        var isDone = false

        if (canAddSpouseOrChild){
            if (isAdult and isSpouse and isRelationSpouse) {
                setIdFieldHint(false)
                TextViewUtils.setFmtText(binding.subscriptionPlanTitle, spouseSubscriptionFormat, R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)
                // Bolds and colors the subscription name and the role phrase. The phrase is
                // English only when locale is "en", otherwise the fixed non-English text.
                binding.subscriptionPlanTitle.setBoldColoredText(
                    arrayOf(subscriptionName, if(locale == "en") "as Spouse" else "পত্নী হিসাবে"),
                    arrayOf(ContextCompat.getColor(mContext!!, R.color.color_blue_crayola), ContextCompat.getColor(mContext!!, R.color.color_black)))
                binding.subscriptionPlanLayout.visibility = View.VISIBLE
                isDone = true
            } else {
                // Unticking fires the plan checkbox listener, which also unticks and re-enables
                // sameAsMineCheckBox.
                binding.subscriptionPlanCheckBox.isChecked = false
                binding.subscriptionPlanLayout.visibility = View.GONE
            }
        }

        if (canAddDependent && !isDone && isRelationChild){
            if (isChild){
                setIdFieldHint(true)
                TextViewUtils.setFmtText(binding.subscriptionPlanTitle, childSubscriptionFormat, R.string.fmt_add_this_patient_with_my_subscription_as_child, subscriptionName)
                binding.subscriptionPlanTitle.setBoldColoredText(
                    arrayOf(subscriptionName, if(locale == "en") "as Child" else "সন্তান হিসাবে"),
                    arrayOf(ContextCompat.getColor(mContext!!, R.color.color_blue_crayola), ContextCompat.getColor(mContext!!, R.color.color_black)))
                binding.subscriptionPlanLayout.visibility = View.VISIBLE
            }
            else {
                binding.subscriptionPlanCheckBox.isChecked = false
                binding.subscriptionPlanLayout.visibility = View.GONE
            }
        }
        if (!isRelationSpouse && !isRelationChild) {
            binding.subscriptionPlanCheckBox.isChecked = false
            binding.subscriptionPlanLayout.visibility = View.GONE
        }
    }

    inner class YearSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Keeps the localized year text; dobManipulation does the conversion.
            selectedYear = yearOptions[position]
            dobManipulation()
        }

    }

    inner class MonthSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Keeps the localized month name, which dobManipulation turns into an English name and
            // then a number.
            selectedMonth =  monthOptions[position]
            dobManipulation()
        }

    }

    inner class DaySelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Keeps the localized day text; dobManipulation turns its digits into English.
            selectedDay = dayOptions[position]
            dobManipulation()
        }

    }

    inner class GenderSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The gender is stored in English so genderManipulation can compare it with the Gender
            // constants.
            selectedGender = LocaleTextUtils.convertGenderToEnglish(genderOptions[position])
            genderManipulation()
        }
    }

    inner class RelationSelectedListener : AdapterView.OnItemClickListener {

        /**
         * The English relation for the clicked position is written into the Ref on IO. A null
         * result becomes "", which matches no relation and so clears both isRelation flags.
         */
        private suspend fun setSpData(position: Int) {
            val relationNameInEnglish = Ref.ObjectRef<String?>()
            relationNameInEnglish.element = ""
            withContext(Dispatchers.IO) { SetSpDataRelationCoroutine(relationNameInEnglish, this@AddMemberFragment, position, null).invokeSuspend(Unit) }

            selectedRelationship = relationNameInEnglish.element ?: ""
            relationManipulation()
        }

        /**
         * Launched on the main dispatcher because the lookup suspends; onItemClick itself returns
         * at once.
         */
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            lifecycleScope.launch(Dispatchers.Main) {
                setSpData(position)
            }
        }
    }

    /**
     * Asks for CAMERA and READ_EXTERNAL_STORAGE. With onSameThread, the listener in
     * permissionsListener is called back on the calling thread.
     */
    private fun requestMultiplePermissions() {
        com.karumi.dexter.Dexter.withActivity(activity)
            .withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(permissionsListener)
            .onSameThread()
            .check()
    }

    fun startLoading() = showLoadingDialog()

    /**
     * The dismissal runs in its own lifecycleScope coroutine, so a caller that then delays by the
     * same amount acts about when the dialog closes.
     */
    fun stopLoading(delayMillis: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            dismissDialog()
        }
    }

    /**
     * Reloads every locale text before running block, so a handler's toast uses text that is still
     * current.
     */
    suspend fun localise(block: suspend () -> Unit) {
        getLocaleTextFromCache()
        block()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddMemberBinding {
        return AddMemberBinding.inflate(inflater,container,false)
    }

    /**
     * Besides the hint, the mode stored here decides which request fields receive the ID number in
     * submitToRemote.
     */
    fun setIdFieldHint(isBirthCertificate: Boolean){
        isBirthCertificateMode = isBirthCertificate
        if (isBirthCertificate) binding.nidBirthInput.setHint(if (birthCertOrPassportLabel.isNullOrEmpty()) mContext?.getString(R.string.label_birth_certificate_passport_no) else birthCertOrPassportLabel, true)
        else binding.nidBirthInput.setHint(if (nationalIdLabel.isNullOrEmpty()) mContext?.getString(R.string.label_national_id_no) else nationalIdLabel, true)
    }

    //region ============== startDataSubmitProcess ==============
    suspend fun submitToRemote() {
        val newPatient = ModelPatient()
        val firstName = binding.firstNameInput.getText()
        val lastName = binding.lastNameInput.getText()
        val dob: String
        // In age mode only age and ageMonth are set. Otherwise only dateOfBirth is set, built from
        // the spinner texts with English digits and the month number.
        if (hasDob){
            val ageYearText = binding.ageYearInput.getText()
            val ageMonthText = binding.ageMonthInput.getText()
            // An age field left empty counts as 0.
            newPatient.age = LocaleTextUtils.convertDigitsToEnglish(ageYearText!!).toIntOrNull() ?: 0
            newPatient.ageMonth = LocaleTextUtils.convertDigitsToEnglish(ageMonthText!!).toIntOrNull() ?: 0
        }
        else {
            val day = LocaleTextUtils.convertDigitsToEnglish(binding.daySpinner.text?.toString()!!)
            val month = LocaleTextUtils.convertMonthToEnglish(binding.monthSpinner.text?.toString()!!)
            val year = LocaleTextUtils.convertDigitsToEnglish(binding.yearSpinner.text?.toString()!!)
            dob = DateTimeUtils.makeDate(day, DateTimeUtils.getMonthNumber(month).toString(), year, 1)
            newPatient.dateOfBirth = dob
        }

        val gender = LocaleTextUtils.convertGenderToEnglish(binding.genderSpinner.text?.toString())
        val finalRelationship = Ref.ObjectRef<String?>()
        finalRelationship.element = ""
        // The English relationship for the request is written into finalRelationship on IO and
        // read once the block returns.
        withContext(Dispatchers.IO) { AddMemberRelationCoroutine(finalRelationship, this@AddMemberFragment, null).invokeSuspend(Unit) }
        val weight = binding.weightInput.getText()

        newPatient.apply {
            this.firstName = firstName?.trim()
            this.lastName = lastName?.trim()
            this.gender = gender
            this.relationshipForRequest = finalRelationship.element
            this.weight = weight
            // Extra fields go into the request only when showExtraDetails is true; otherwise they
            // stay at the ModelPatient defaults.
            if (showExtraDetails){
                val nidBirthOrPass = binding.nidBirthInput.getText()
                val fatherName = binding.fathersNameInput.getText()
                val motherName = binding.mothersNameInput.getText()
                val phone = binding.phoneInput.getText()
                val address = binding.addressInput.getText()
                // In birth certificate mode the one entered number is sent as both
                // birthCertificateNo and passportNumber.
                when(isBirthCertificateMode){
                    true -> {
                        this.birthCertificateNo = nidBirthOrPass
                        this.passportNumber = nidBirthOrPass
                    }
                    false -> {
                        this.nidNumber = nidBirthOrPass
                    }
                }
                this.fathersName = fatherName?.trim()
                this.mothersName = motherName?.trim()
                this.phone = phone
                this.address = address?.trim()
            }
        }


        // The result comes back through observeAddedPatient to PatientResponseHandler.
        viewModel.addPatient(newPatient)
    }

    //endregion ============== startDataSubmitProcess ==============




    inner class AddDependantHandler(private val addMemberFragment: AddMemberFragment) : Function1<DataState<Boolean>, Unit> {
        /**
         * Loading shows the dialog. Success waits the same 1000 ms as stopLoading, then goes back
         * to ManagePatientFragment when data is true and only prints a line otherwise. Failure
         * prints the stack trace and toasts genericErrorMessage after localise has refreshed it.
         */
        override fun invoke(response: DataState<Boolean>) {
            when(response){
                is DataState.Loading -> {
                    addMemberFragment.startLoading()
                }
                is DataState.Success -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        delay(1000)
                        if (response.data) {
                            redirectionToProperFragment()
                        } else {
                            println("--------error--------")
                        }
                    }
                }
                is DataState.Failure -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        addMemberFragment.localise {
                            delay(1000)
                            response.exception.printStackTrace()
                            ToastHelper.error(requireContext(), genericErrorMessage)
                        }
                    }
                }
                else -> {}
            }

        }
    }




    inner class ActiveSubscriptionHandler(private val addMemberFragment: AddMemberFragment) : Function1<DataState<ModelSub>, Unit> {
        /**
         * Follows the same loading and failure flow as AddDependantHandler. On success, after the
         * dialog delay, the returned subscription is saved with
         * AppPreferences.setActiveSubscription.
         */
        override fun invoke(response: DataState<ModelSub>) {
            when(response){
                is DataState.Loading -> {
                    addMemberFragment.startLoading()
                }
                is DataState.Success -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        delay(1000)
                        response.data.let{ ba ->
                            AppPreferences.setActiveSubscription(context,ba)
                        }
                    }
                }
                is DataState.Failure -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        addMemberFragment.localise {
                            delay(1000)
                            response.exception.printStackTrace()
                            ToastHelper.error(requireContext(), genericErrorMessage)
                        }
                    }
                }
                else -> {}
            }

        }
    }




    inner class ActiveInsuranceObserver(private val addMemberFragment: AddMemberFragment) : Function1<DataState<ModelActiveInsurance>, Unit> {
        /**
         * Same flow as ActiveSubscriptionHandler, but a successful result is saved with
         * AppPreferences.setActiveInsurance.
         */
        override fun invoke(response: DataState<ModelActiveInsurance>) {
            when(response){
                is DataState.Loading -> {
                    addMemberFragment.startLoading()
                }
                is DataState.Success -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        delay(1000)
                        response.data.let{ ba ->
                            AppPreferences.setActiveInsurance(context,ba)
                        }
                    }
                }
                is DataState.Failure -> {
                    addMemberFragment.lifecycleScope.launch(Dispatchers.Main) {
                        addMemberFragment.stopLoading(1000)
                        addMemberFragment.localise {
                            delay(1000)
                            response.exception.printStackTrace()
                            ToastHelper.error(requireContext(), genericErrorMessage)
                        }
                    }
                }
                else -> {}
            }

        }
    }



    inner class AgeYearWatcher(private val addMemberFragment: AddMemberFragment) : Function1<Editable?, Unit> {
        /**
         * Reads the field's text rather than p1. Empty text shows the age-required error and sets
         * ageYear to 0. Digits-only text up to 3 characters is parsed and the error cleared, so
         * "45" gives 45. Any other text leaves ageYear unchanged. ageManipulation always runs
         * afterwards.
         */
        override fun invoke(p1: Editable?) {
            val s = binding.ageYearInput.getText()?.toString()
            s?.let{ s ->
                if (s.isEmpty()){
                    binding.ageYearInput.setErrorMessage(if (ageRequiredError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_an_age) else ageRequiredError)
                    addMemberFragment.ageYear = 0
                } else {
                    s.let{ y ->
                        if (s.all { it.isDigit() } && s.length <= 3){
                            when (y.toInt()){
                                0 -> {
                                    ageYear = s.toInt()
                                    binding.ageYearInput.setErrorMessage(null)
                                }
                                else -> {
                                    ageYear = s.toInt()
                                    binding.ageYearInput.setErrorMessage(null)
                                }
                            }
                        }

                    }
                }
            }
            ageManipulation()
        }
    }




    inner class AgeMonthWatcher(private val addMemberFragment: AddMemberFragment) : Function1<Editable?, Unit> {
        /**
         * Non-empty digit text up to 2 characters is handled like this: 12 or more shows the
         * months-limit error and sets ageMonth to 0; a smaller value is stored. If both parts are
         * then 0, the zero-age error goes on the year field. Example: 0 years with "0" months
         * shows the error, and "6" months clears it.
         */
        override fun invoke(p1: Editable?) {
            val s = binding.ageMonthInput.getText()?.toString()

            s?.let{ s ->
                if (!s.isEmpty()){
                    s.let{
                        if (s.all { it.isDigit() } && s.length <= 2){
                            if (s.toInt() >= 12){
                                binding.ageMonthInput.setErrorMessage(if (monthsLimitError.isNullOrEmpty()) mContext?.getString(R.string.label_months_can_not_be_more_than_11) else monthsLimitError)
                                ageMonth = 0
                            }
                            else {
                                ageMonth = s.toInt()
                                if (ageYear == 0 && addMemberFragment.ageMonth == 0 ) {
                                    binding.ageYearInput.setErrorMessage(if (ageZeroError.isNullOrEmpty()) mContext?.getString(R.string.label_age_years_and_month_can_not_be_zero) else ageZeroError)
                                    binding.ageMonthInput.setErrorMessage(null)
                                } else {
                                    binding.ageYearInput.setErrorMessage(null)
                                    binding.ageMonthInput.setErrorMessage(null)
                                }
                            }
                        }
                    }

                }
                else {
                    // This tests ageMonth before it is reset to 0 below, so it reflects the value
                    // from the previous entry.
                    if (addMemberFragment.ageMonth == 0 ) {
                        binding.ageYearInput.setErrorMessage(if (ageZeroError.isNullOrEmpty()) mContext?.getString(R.string.label_age_years_and_month_can_not_be_zero) else ageZeroError)
                        binding.ageMonthInput.setErrorMessage(null)
                    } else {
                        binding.ageYearInput.setErrorMessage(null)
                        binding.ageMonthInput.setErrorMessage(null)
                    }
                    ageMonth = 0
                }
            }
            ageManipulation()
        }
    }

    /**
     * Applies the cached texts and input charsets to every view, with string-resource fallbacks
     * where the cache may be empty.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.addPatientLabel, addPatientTitle)
        TextViewUtils.setLocaleText(binding.uploadPhotoHint, uploadPhotoHint)
        binding.firstNameInput.setupEdittext(firstNameHint, true, InputCharset.DIGIT_NAME)
        binding.lastNameInput.setupEdittext(lastNameHint,true,InputCharset.DIGIT_NAME)
        binding.dobTitle.text = dobLabel
        binding.dobAgeCheckBox.text = if (unknownDobLabel.isNullOrEmpty()) mContext?.getText(R.string.label_i_dont_know_date_of_birth) else unknownDobLabel
        binding.ageYearInput.setupEdittext(ageYearsHint,true,InputCharset.DIGIT_NUMBER)
        binding.ageMonthInput.setupEdittext(ageMonthsHint,true,InputCharset.DIGIT_NUMBER)
        binding.weightInput.setupEdittext(weightHint,true,InputCharset.DIGIT_NUMBER)
        binding.nidBirthInput.setDigit(InputCharset.DIGIT_NUMBER)
        binding.fathersNameInput.setupEdittext(if (fathersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_fathers_name) else fathersNameHint, true, InputCharset.DIGIT_NAME)
        binding.mothersNameInput.setupEdittext(if (mothersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_mothers_name) else mothersNameHint, true, InputCharset.DIGIT_NAME)
        binding.phoneInput.setupEdittext(if (phoneLabel.isNullOrEmpty()) mContext?.getString(R.string.label_phone) else phoneLabel,true, InputCharset.DIGIT_NUMBER)
        binding.addressInput.setupEdittext(if (addressHint.isNullOrEmpty()) mContext?.getString(R.string.hint_address) else addressHint, true, InputCharset.DIGIT_ADDRESS)
        TextViewUtils.setLocaleText(binding.saveButton, saveButtonLabel)
        TextViewUtils.setLocaleText(binding.subscriptionPlanMessage, decisionFinalMessage)
    }

    /**
     * Only request code 100 with RESULT_OK is handled, and the image URI comes from the "path"
     * extra. A null bitmap shows a toast. Otherwise the bitmap goes through scaleBitmap with 500
     * and 500, is saved, and is shown with a placeholder used on error. An IOException prints its
     * stack trace and toasts the generic message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val contentResolver = mContext?.contentResolver
                    val bitmap = ImageUtils.getBitmap(contentResolver!!, data!!.getParcelableExtra<Uri>("path"))
                    if (bitmap == null){
                        ToastHelper.error(mContext, bitmapNullMessage.ifEmpty { mContext?.getString(R.string.message_bitmap_null) })
                    }
                    else{
                        val filter = ImageUtils.scaleBitmap(bitmap, 500, 500)
                        ImageUtils.saveImage(mContext,filter)
                        ImageLoader.loadImageWithErrorPlaceHolder(mContext!!,binding.photoImage, filter, ContextCompat.getDrawable(mContext!!, R.drawable.ic_image_placeholder)!!)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastHelper.error(mContext, genericErrorMessage.ifEmpty { mContext?.getString(R.string.message_something_went_wrong_try_again_later) })
                }
            }
        }
    }

}
