/*
 * Shows an edit form for one stored patient, fills it from the patient passed in the arguments,
 * and on submit writes the form back into that same patient object and sends it to
 * UpdatePatientViewModel, either as a plain update or as a new insurance dependant. init reads the
 * cached subscription, insurance and user, works out whether a spouse or child dependant slot is
 * free, then starts main-thread coroutines that load the spinner lists and fill the fields.
 * Spinner clicks, age watchers and checkboxes update the birth-date, age, gender and relation
 * state. The *Manipulation methods turn that state into flags, and refreshSubscriptionPlan reads
 * the flags to show or hide the spouse or child plan offer. Results come back through LiveData
 * observers registered in init, and finishOrReplace leaves the screen.
 */
package app.patient.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ToastHelper
import app.constants.InputCharset
import app.data.local.LocalDataRepository
import app.databinding.EditMemberBinding
import app.family.FamilyRelation
import app.family.Gender2
import app.network2.AppPreferences
import app.patient.listener.MemberUpdateListener
import com.alsatix.doctime.R
import app.subscription.ui.ManagePatientFragment
import app.ui.base.BaseViewBindingFragment
import app.viewmodel.UpdatePatientViewModel
import com.bumptech.glide.Glide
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements MultiplePermissionsListener so the storage and camera permission result set up
 * through initPermissionListener lands in onPermissionsChecked, which opens the image picker only
 * when every permission is granted.
 */
class EditMemberFragment : BaseViewBindingFragment<EditMemberBinding>(), MultiplePermissionsListener {

    companion object {
        /**
         * Tag passed to addScreen when finishOrReplace opens ManagePatientFragment after a save
         * without a listener.
         */
        private const val EDIT_MEMBER_TAG = "EFML"

        /**
         * Used when no MemberUpdateListener is given, so finishOrReplace takes the branch that
         * pops this screen and opens ManagePatientFragment. With a null patient the "pat" key is
         * never written, onCreate reads null, and both initUiWithPatient and submitToRemote return
         * at once.
         */
        fun newInstance(isFl: Boolean, patient: ModelPatient?): EditMemberFragment {
            val bundle = Bundle()
            val fragment = EditMemberFragment()
            bundle.putBoolean("ifl", isFl)
            // Only a non-null patient is stored, so a missing patient shows up as an absent key
            // rather than a stored null.
            if (patient != null) {
                bundle.putSerializable("pat", patient)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no "ifl" flag, so onCreate's getBoolean returns false and the screen behaves as a
         * plain patient edit. The listener goes through putSerializable, so MemberUpdateListener
         * must be a Serializable type for this to compile, and it is restored by deserialization.
         */
        fun newInstance(patient: ModelPatient, listener: MemberUpdateListener): EditMemberFragment {
            val bundle = Bundle()
            val fragment = EditMemberFragment()
            bundle.putSerializable("pat", patient)
            bundle.putSerializable("lis", listener)
            fragment.arguments = bundle
            return fragment
        }
    }

    //utils
    lateinit var viewModel: UpdatePatientViewModel

    //model
    private var isFamilyMember = false
    /**
     * The same object is pre-filled into the form, then changed field by field in submitToRemote
     * and handed to the view model, so edits are made on this instance.
     */
    private var patient: ModelPatient? = null
    /**
     * The logged-in user read from AppPreferences. Its gender decides which relation (WIFE or
     * HUSBAND) and which patient gender count as a spouse. A null user or a gender other than male
     * or female leaves both spouse checks false.
     */
    private var user: ModelUser? = null

    /**
     * Age classification flags, set together by ageManipulation and dobManipulation. At most one
     * is true: adult means 18 years or more, minor means less. Both are false while no valid age
     * or full birth date is known.
     */
    private var isMinorChildAge = false
    private var isAdultSpouseAge = false
    /**
     * Mirrors dobAgeCheckBox. When true, submitToRemote reads the age fields and clears
     * dateOfBirth. When false, it builds a date from the three date spinners.
     */
    internal var usesAgeInput = false
    @JvmField var isDependantMode = false
    /**
     * Set only by updateIdLabel. True while the ID field is labelled as birth certificate or
     * passport, false while it is labelled as national ID.
     */
    internal var isBirthCertificateMode = false

    /**
     * Localized display strings. The spinner click listeners use the clicked position as an index
     * into these, so they must list the same items in the same order as the adapters built in
     * spinnerSetup. Both come from DateTimeUtils with the same locale.
     */
    private var yearsList = arrayListOf<String>()
    private var monthsList = arrayListOf<String>()
    private var daysList = arrayListOf<String>()
    /**
     * Filled on the IO dispatcher by setUpGenderAndRelation. Until that finishes they are empty,
     * and the gender and relation click listeners index into them by position.
     */
    var genderList = arrayListOf<String>()
    var relationList = arrayListOf<String>()

    /**
     * Spouse and child flags that refreshSubscriptionPlan combines with the age flags.
     * isSpouseGender is set by genderManipulation, and the two relation flags are set by
     * relationManipulation.
     */
    private var isSpouseRelation = false
    private var isSpouseGender = false
    private var isChildRelation = false

    /**
     * Birth-date parts exactly as shown in the spinners, so they may hold localized digits or
     * month names. An empty string means that part has not been chosen, and dobManipulation then
     * clears both age flags.
     */
    private var birthYear: String = ""
    private var birthMonth: String = ""
    private var birthDay: String = ""
    /**
     * Last typed age, set through setAgeYear and setAgeMonth. 0 stands both for "not typed" and
     * for a typed zero.
     */
    private var ageYears: Int = 0
    private var ageMonths: Int = 0
    /**
     * Gender in its English form, compared against Gender2 values without regard to case.
     */
    private var genderValue: String? = ""
    /**
     * English relation value looked up from the repository. It is null when a display name has no
     * match.
     */
    private var relationValue: String? = ""

    /**
     * Number of dependants counted as children. init counts SON and DAUGHTER relations only, while
     * initUiWithPatient recounts and also includes any dependant younger than 18.
     */
    private var dependentCount = 0

    //subscription
    private var activeSubscription: ModelSub? = null
    /**
     * Record which plan was last offered. submitToRemote reads isSpouseAdded to decide where the
     * ID text is stored.
     */
    internal var isSpouseAdded = false
    internal var isChildAdded = false
    /**
     * True once an existing insurance dependant counts as a spouse. It blocks the spouse offer.
     */
    private var hasSpouseDependant = false
    /**
     * Computed once in init from the active insurance and read by refreshSubscriptionPlan. Both
     * stay false without an active insurance or with a package allowing zero dependants.
     */
    private var isSpouseEligible = false
    private var isChildEligible = false
    /**
     * insuranceName is sent with addDependant. subscriptionName is shown bold in the plan offer
     * text. Both are empty when nothing is cached.
     */
    private var insuranceName: String = ""
    private var subscriptionName: String = ""

    //insurance
    private var activeInsurance: ModelActiveInsurance? = null

    private var memberListener: MemberUpdateListener? = null

    private val dobUnknownText: String? = ""
    /**
     * The localized texts below are filled by getLocaleTextFromCache. Wherever one is read, a null
     * or empty value falls back to the matching string resource.
     */
    private var editFamilyMemberLabel: String? = ""
    private var spouseSubscriptionFormat: String? = ""
    private var childSubscriptionFormat: String? = ""
    private var firstNameHint: String? = ""
    private var lastNameHint: String? = ""
    private var dobLabel: String? = null
    private var dayHint: String? = ""
    private var monthHint: String? = ""
    private var yearHint: String? = ""
    private var genderHint: String? = null
    private var relationHint: String? = null
    private var ageYearsHint: String? = ""
    private var ageMonthsHint: String? = ""
    private var nationalIdLabel: String? = null
    private var birthCertificateLabel: String? = null
    private var fathersNameHint: String? = null
    private var mothersNameHint: String? = null
    private var phoneHint: String? = null
    /**
     * Declared internal so other classes in this module that receive this fragment, such as
     * FormClickListener and the age watchers, can read these validation messages.
     */
    internal var enterFirstNameLabel: String? = ""
    internal var enterLastNameLabel: String? = ""
    internal var selectBirthDayLabel: String? = ""
    internal var selectBirthMonthLabel: String? = ""
    internal var selectBirthYearLabel: String? = ""
    internal var invalidDobLabel: String? = ""
    internal var selectRelationshipLabel: String? = ""
    private var invalidGenderRelationMessage: String? = ""
    internal var selectGenderLabel: String? = ""
    internal var enterPhoneLabel: String? = ""
    internal var invalidPhoneLabel: String? = ""
    internal var enterNidLabel: String? = ""
    internal var enterBirthCertLabel: String? = ""
    internal var enterFathersNameLabel: String? = ""
    internal var enterMothersNameLabel: String? = ""
    internal var invalidNidLabel: String? = ""
    private var somethingWentWrongLabel: String? = ""
    internal var childAgeRestrictionMessage: String? = ""
    internal var spouseAgeRestrictionMessage: String? = ""
    private var storagePermissionMessage: String? = ""
    internal var enterWeightLabel: String? = ""
    private var hintWeight: String? = ""
    internal var invalidWeightLabel: String? = ""
    private var editPatientLabel: String? = ""
    private var bitmapNullMessage: String? = ""
    private var uploadPhotoHintLabel: String? = ""
    internal var enterAddressLabel: String? = ""
    private var updateButtonLabel: String? = ""

    /**
     * Reads the arguments before calling super.onCreate. A missing "ifl" gives false and a missing
     * "pat" or "lis" gives null because the casts are nullable. A stored value of another type
     * would throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("Found", "EditMember: ")
        arguments?.run {
            isFamilyMember = getBoolean("ifl")
            patient = getSerializable("pat") as ModelPatient?
            memberListener = getSerializable("lis") as MemberUpdateListener?
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Each getSingleLocale call is a suspending lookup by key. The results land in the text fields
     * that setLocaleToUI, the hint fallbacks and the error messages read later.
     */
    override suspend fun getLocaleTextFromCache() {
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        dobLabel = getSingleLocale("label_date_of_birth")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        genderHint = getSingleLocale("hint_gender")
        relationHint = getSingleLocale("hint_relationship")
        hintWeight = getSingleLocale("hint_weight")
        ageYearsHint = getSingleLocale("hint_age_years")
        ageMonthsHint = getSingleLocale("hint_age_months")
        nationalIdLabel = getSingleLocale("label_national_id_no")
        birthCertificateLabel = getSingleLocale("label_birth_certificate_passport_no")
        fathersNameHint = getSingleLocale("hint_fathers_name")
        mothersNameHint = getSingleLocale("hint_mothers_name")
        phoneHint = getSingleLocale("label_phone")
        enterFirstNameLabel = getSingleLocale("label_enter_first_name")
        enterLastNameLabel = getSingleLocale("label_enter_last_name")
        selectBirthDayLabel = getSingleLocale("label_select_your_birth_day")
        selectBirthMonthLabel = getSingleLocale("label_select_your_birth_month")
        selectBirthYearLabel = getSingleLocale("label_select_your_birth_year")
        invalidDobLabel = getSingleLocale("label_invalid_date_of_birth")
        selectRelationshipLabel = getSingleLocale("label_select_your_relationship")
        selectGenderLabel = getSingleLocale("label_select_your_gender")
        enterPhoneLabel = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneLabel = getSingleLocale("label_your_phone_number_is_invalid")
        enterNidLabel = getSingleLocale("label_enter_your_nid_number")
        enterBirthCertLabel = getSingleLocale("label_enter_birth_certificate_or_passport_number")
        enterFathersNameLabel = getSingleLocale("label_enter_fathers_name")
        enterMothersNameLabel = getSingleLocale("label_enter_mothers_name")
        invalidNidLabel = getSingleLocale("label_your_nid_is_invalid")
        somethingWentWrongLabel = getSingleLocale("message_something_went_wrong_try_again_later")
        childAgeRestrictionMessage = getSingleLocale("message_child_dependent_age_restriction")
        spouseAgeRestrictionMessage = getSingleLocale("message_spouse_dependent_age_restriction")
        storagePermissionMessage = getSingleLocale("message_storage_and_camera_permission")
        editFamilyMemberLabel  = getSingleLocale("label_edit_family_member")
        editPatientLabel = getSingleLocale("label_edit_patient")
        bitmapNullMessage = getSingleLocale("message_bitmap_null")
        enterWeightLabel = getSingleLocale("label_enter_your_weight")
        invalidWeightLabel = getSingleLocale("label_enter_valid_weight")
        enterAddressLabel = getSingleLocale("label_please_enter_address")
        getSingleLocale("message_patient_update_success")
        getSingleLocale("message_patient_update_failed")
        uploadPhotoHintLabel = getSingleLocale("label_upload_photo_optional")
        updateButtonLabel = getSingleLocale("btn_update")
        spouseSubscriptionFormat = getSingleLocale("fmt_add_this_patient_with_my_subscription_as_spouse")
        childSubscriptionFormat = getSingleLocale("fmt_add_this_patient_with_my_subscription_as_child")
        hintAge = getSingleLocale("hint_age")
        ageRequiredError = getSingleLocale("label_enter_an_age")
        monthsLimitError = getSingleLocale("label_months_can_not_be_more_than_11")
        ageZeroError = getSingleLocale("label_age_years_and_month_can_not_be_zero")
        invalidGenderRelationMessage = getSingleLocale("message_invalid_gender_relation")
        hintAddress = getSingleLocale("hint_address")
    }

    /**
     * These are declared after the method but, like every property initializer, they run at
     * construction, before any method can use them, so where they sit has no effect.
     */
    private var hintAge: String? = ""
    internal var ageRequiredError: String? = ""
    internal var monthsLimitError: String? = ""
    internal var ageZeroError: String? = ""
    private var hintAddress: String? = ""

    /**
     * Inflates with attachToParent false because the fragment manager attaches the returned root
     * view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EditMemberBinding {
        return EditMemberBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters. The date lists, cached data, eligibility flags and listeners are set up
     * synchronously, while the three lifecycleScope.launch(Dispatchers.Main) blocks are posted and
     * only start after init returns, in launch order. They then interleave at their IO switches.
     * So by the time initUiWithPatient runs, the eligibility flags are final and every listener is
     * registered.
     */
    override fun init() {
        //local init
        yearsList = DateTimeUtils.getAllYears(getLocale())
        monthsList = DateTimeUtils.getMonths(getLocale())
        daysList = DateTimeUtils.getDays(getLocale())

        // The gender and relation lists stay empty until this coroutine's IO block finishes, so a
        // very early spinner click would index an empty list.
        lifecycleScope.launch(Dispatchers.Main) { setUpGenderAndRelation() }

        // Read from preferences on each init. A null result means no active subscription or
        // insurance is cached, which leaves the names empty and the plan offer hidden.
        activeSubscription = AppPreferences.getActiveSubscription(mContext)
        activeInsurance = AppPreferences.getActiveInsurance(mContext)

        user = AppPreferences.getUser(mContext)

        subscriptionName = activeSubscription?.subscriptionName ?: ""
        insuranceName = activeInsurance?.insurancePackage?.identicalName ?: ""

        //other init
        initLoadingDialog()
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and is shared by the observers below.
        viewModel = ViewModelProvider(this)[UpdatePatientViewModel::class.java]
        lifecycleScope.launch(Dispatchers.Main) { spinnerSetup() }

        binding.ageYearField.setFilters(arrayOf<InputFilter?>(MaxValueInputFilter(3, 0, 150.0)))
        binding.ageMonthField.setFilters(arrayOf<InputFilter?>(MaxValueInputFilter(2, 0, 11.0)))
        binding.weightField.setFilters(arrayOf<InputFilter?>(MaxValueInputFilter(3, 0, 200.0)))

        // Members who already get benefits cannot change their name, age, birth date or gender.
        // Relationship, weight and the other fields stay editable. Comparing against true makes a
        // null patient count as not benefited.
        if (true == patient?.isBenefitedMember){
            binding.firstNameField.isEnabled = false
            binding.lastNameField.isEnabled = false
            binding.ageYearField.isEnabled = false
            binding.ageMonthField.isEnabled = false
            binding.daySpinner.isEnabled = false
            binding.monthSpinner.isEnabled = false
            binding.yearSpinner.isEnabled = false
            binding.genderSpinner.isEnabled = false
        }

        //do data mapping
        val insurance = activeInsurance
        // Eligibility is only worked out for a cached insurance whose status is exactly "active".
        // In every other case both eligible flags stay false, and no plan is ever offered by
        // refreshSubscriptionPlan.
        if (null != insurance && insurance.status.equals("active")) {

            val totalDependents = insurance.insurancePackage?.totalDependent ?: 0
            if (totalDependents > 0){
                val dependents = insurance.dependents ?: emptyList()
                // No dependants yet, so both a spouse and a child slot are free.
                if (dependents.isEmpty()){
                    isChildEligible = true
                    isSpouseEligible = true
                }else if (dependents.size == totalDependents){
                    isSpouseEligible = false
                    isChildEligible = false
                }else{

                    // Example: totalDependent 3 and dependents [WIFE, SON] give a spouse dependant
                    // and dependentCount 1. Spouse stays ineligible, and 3-1=2 > 1 makes a child
                    // eligible. With [SON, DAUGHTER] instead, spouse is eligible, but 2 > 2 fails,
                    // so no child is offered.
                    dependentCount = 0
                    for (dependent in dependents) {

                        // Exact, case-sensitive comparisons here, unlike the ignoreCase checks
                        // used elsewhere in this class.
                        if (FamilyRelation.HUSBAND.relation == dependent.relationWithInsured || FamilyRelation.WIFE.relation == dependent.relationWithInsured) {
                            hasSpouseDependant = true
                        }

                        if (FamilyRelation.SON.relation == dependent.relationWithInsured || FamilyRelation.DAUGHTER.relation == dependent.relationWithInsured) {
                            dependentCount++
                        }
                    }

                    if (!hasSpouseDependant) {
                        isSpouseEligible = true
                    }

                    // One slot is left out of the child count, so children can fill at most
                    // totalDependents - 1 slots.
                    if (totalDependents-1 > dependentCount) {
                        isChildEligible = true
                    }
                }

            }
        }

        //ui init
        lifecycleScope.launch(Dispatchers.Main) { initUiWithPatient() }

        //listen
        binding.cameraIcon.setOnClickListener { launchPhotoIntent(false) }
        binding.btnUpdate.setOnClickListener(FormClickListener(this, 1))
        // Pops the activity's fragment back stack, not this fragment's child stack.
        binding.backIcon.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        // refreshSubscriptionPlan unchecks this box whenever it hides the plan. That unchecking
        // comes back through this listener and switches dependant mode and the extra form off as
        // well.
        binding.subscriptionPlanCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isDependantMode = isChecked
            updateDependantVisibility()
        }
        // Tapping the plan text can only check the box. It never unchecks it.
        binding.tvSubscriptionPlan.setOnClickListener {
            if (!binding.subscriptionPlanCheckBox.isChecked) {
                binding.subscriptionPlanCheckBox.isChecked = true
            }
        }
        binding.sameAsMineCheckBox.setOnCheckedChangeListener { _, _ -> }
        // Switching modes reclassifies the age from the matching input. Age mode uses the stored
        // age numbers, and DOB mode uses the stored spinner parts.
        binding.dobAgeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            usesAgeInput = isChecked
            if (isChecked) ageManipulation() else dobManipulation()
        }
        // These are item-click listeners. The position each one gets indexes the matching list
        // field, not the adapter.
        binding.yearSpinner.setOnItemClickListener(YearSelectedListener())
        binding.monthSpinner.setOnItemClickListener(MonthSelectedListener())
        binding.daySpinner.setOnItemClickListener(DaySelectedListener())
        binding.genderSpinner.setOnItemClickListener(GenderSelectedListener())
        binding.relationshipSpinner.setOnItemClickListener(OnRelationSelectedListener())
        binding.ageYearField.addOnTextChangeListener(AgeTextWatcher(this))
        binding.ageMonthField.addOnTextChangeListener(EditMemberAgeMonthTextWatcher(this))

        // The observers use the fragment, not its view lifecycle, as the owner, so they deliver
        // while the fragment itself is at least started. They receive the results of addDependant
        // and updatePatient started in submitToRemote.
        viewModel.observeDependant().observe(this, Observer(
            AddDependantResultObserver(this)
        ))

        viewModel.observeUpdatePatient().observe(this, Observer(
            PatientSaveObserver(this)
        ))

        viewModel.observeActiveSubscription().observe(this, Observer(
            ActiveSubscriptionObserver2(this)
        ))

        viewModel.observeActiveInsurance().observe(this, Observer(
            ActiveInsuranceObserver2(this)
        ))

        //permission
        initPermissionListener(binding.clRoot, this,
            if (storagePermissionMessage.isNullOrEmpty()) mContext?.getString(R.string.message_storage_and_camera_permission) else storagePermissionMessage)
    }

    fun ageManipulation() {
        // ageYears and ageMonths change only through setAgeYear and setAgeMonth, which the age
        // fields' watchers call with the typed value before this check. Leaving age mode clears
        // both age flags.
        if ((ageYears <= 0 && ageMonths <= 0) || !usesAgeInput) {
            isAdultSpouseAge = false
            isMinorChildAge = false
            refreshSubscriptionPlan()
            return
        }

        // A child under one year is counted as one year old. This writes back into ageYears.
        // Example: 0 years 6 months becomes ageYears 1, which is a minor, while 18 years 0 months
        // gives an adult.
        if (ageYears == 0) {
            ageYears = 1
        }
        if (ageYears >= 18) {
            isAdultSpouseAge = true
            isMinorChildAge = false
        } else {
            isAdultSpouseAge = false
            isMinorChildAge = true
        }
        refreshSubscriptionPlan()
    }

    /**
     * Only stores the value. Classification happens when ageManipulation runs.
     */
    fun setAgeYear(ageYears: Int) {
        this.ageYears = ageYears
    }

    fun setAgeMonth(ageMonths: Int) {
        this.ageMonths = ageMonths
    }

    /**
     * Needs all three parts. It converts the localized day, year and month name to English,
     * validates the date with the month given as its number, then computes the age. Age 17 sets
     * the minor flag and 18 sets the adult flag. Any missing or invalid part clears both flags.
     * Every path ends in refreshSubscriptionPlan so the plan offer always follows the new flags.
     */
    private fun dobManipulation() {
        if (birthYear.isNotEmpty() && birthMonth.isNotEmpty() && birthDay.isNotEmpty()) {

            // These locals shadow the fields, so the fields keep the localized display text while
            // only the converted copies are used for the check.
            val birthDay = LocaleTextUtils.convertDigitsToEnglish(birthDay)
            val birthMonth = LocaleTextUtils.convertMonthToEnglish(birthMonth)
            val birthYear = LocaleTextUtils.convertDigitsToEnglish(birthYear)
            val isValid = ValidationUtil.validateDOB(birthDay, DateTimeUtils.getMonthNumber(birthMonth).toString(), birthYear)
            if (isValid) {
                val age = DateTimeUtils.getAgeFromDayMonthYear(birthDay.toInt(), DateTimeUtils.getMonthNumber(birthMonth), birthYear.toInt())
                if (age >= 18) {
                    isAdultSpouseAge = true
                    isMinorChildAge = false
                } else {
                    isAdultSpouseAge = false
                    isMinorChildAge = true
                }
                refreshSubscriptionPlan()
            } else {
                isAdultSpouseAge = false
                isMinorChildAge = false
                refreshSubscriptionPlan()
            }
        } else {
            isAdultSpouseAge = false
            isMinorChildAge = false
            refreshSubscriptionPlan()
        }
    }

    /**
     * Stores the shown year string and reclassifies at once, so picking the last missing part can
     * make a plan offer appear.
     */
    inner class YearSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            birthYear = yearsList[position]
            dobManipulation()
        }
    }

    inner class MonthSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            birthMonth = monthsList[position]
            dobManipulation()
        }
    }

    inner class DaySelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            birthDay = daysList[position]
            dobManipulation()
        }
    }

    /**
     * Converts the shown gender to English before storing it, because the comparisons in
     * genderManipulation use the English Gender2 values.
     */
    inner class GenderSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            genderValue = LocaleTextUtils.convertGenderToEnglish(genderList[position])
            genderManipulation()
        }
    }

    /**
     * isSpouseGender is true only when the chosen gender is the opposite of the user's. A user
     * with no male or female gender leaves it false. The gender/relation check is posted to run
     * later, while refreshSubscriptionPlan runs at once, so the plan offer does not wait for that
     * check.
     */
    fun genderManipulation() {
        var isSpouse = false
        if (Gender2.MALE.gender.equals(user?.gender, ignoreCase = true)) {
            isSpouse = Gender2.FEMALE.gender.equals(genderValue, ignoreCase = true)
        } else if (Gender2.FEMALE.gender.equals(user?.gender, ignoreCase = true)) {
            isSpouse = Gender2.MALE.gender.equals(genderValue, ignoreCase = true)
        }
        isSpouseGender = isSpouse
        lifecycleScope.launch(Dispatchers.Main) { genderRelationValidity() }
        refreshSubscriptionPlan()
    }

    /**
     * The relation's English value is looked up off the main thread by its shown name before the
     * flags change.
     */
    inner class OnRelationSelectedListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            lifecycleScope.launch(Dispatchers.Main) { setSpData(position) }
        }

        /**
         * relationManipulation is switched back to the main thread because it touches views. A
         * name with no match gives a null relationValue, which counts as neither spouse nor child.
         */
        private suspend fun setSpData(position: Int) {
            var relationListWithEn: String? = ""
            withContext(Dispatchers.IO) {
                relationListWithEn =
                    LocalDataRepository(requireContext()).getRelationByName(relationList[position])?.value
                withContext(Dispatchers.Main) {
                    relationValue = relationListWithEn
                    relationManipulation()
                }
            }
        }
    }

    /**
     * A male user's spouse relation is WIFE and a female user's is HUSBAND. For any other user
     * gender, isSpouseRelation keeps its previous value. isChildRelation does not depend on the
     * user's gender.
     */
    fun relationManipulation() {
        if (Gender2.MALE.gender.equals(user?.gender, ignoreCase = true)) {
            isSpouseRelation = FamilyRelation.WIFE.relation.equals(relationValue, ignoreCase = true)
        } else if (Gender2.FEMALE.gender.equals(user?.gender, ignoreCase = true)) {
            isSpouseRelation = FamilyRelation.HUSBAND.relation.equals(relationValue, ignoreCase = true)
        }

        isChildRelation = FamilyRelation.SON.relation.equals(relationValue, ignoreCase = true) || FamilyRelation.DAUGHTER.relation.equals(relationValue, ignoreCase = true)
        lifecycleScope.launch(Dispatchers.Main) { genderRelationValidity() }
        refreshSubscriptionPlan()
    }

    /**
     * Checks the texts currently shown in the spinners, not the stored values. If either text is
     * empty it returns and leaves any earlier error in place. SON and HUSBAND require male, and
     * DAUGHTER and WIFE require female. Example: relation shown as Son with gender Female sets the
     * error. A relation with no repository match matches none of the rules and clears the error.
     */
    suspend fun genderRelationValidity() {
        val relationNameToBeValidated = binding.relationshipSpinner.text?.toString()
        val genderToBeValidated = binding.genderSpinner.text?.toString()

        if (relationNameToBeValidated.isNullOrEmpty() || genderToBeValidated.isNullOrEmpty()) return

        // relation name in English, to compare with the known relations
        var relationListWithEn: String? = ""
        withContext(Dispatchers.IO) { relationListWithEn = LocalDataRepository(requireContext()).getRelationByName(relationNameToBeValidated)?.value }
        val relValue: Boolean = relationListWithEn.equals(FamilyRelation.SON.relation, ignoreCase = true)
        // Shadows the field, and is converted from the shown text rather than taken from the
        // stored value.
        val genderValue = LocaleTextUtils.convertGenderToEnglish(genderToBeValidated)

        if (relValue && !genderValue.equals(Gender2.MALE.gender, true)) {
            binding.genderSpinner.setErrorMessage(if (invalidGenderRelationMessage.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationMessage)
        } else {
            val relValue2: Boolean = relationListWithEn.equals(FamilyRelation.DAUGHTER.relation, ignoreCase = true)
            if (relValue2 && !genderValue.equals(Gender2.FEMALE.gender, true)) {
                binding.genderSpinner.setErrorMessage(if (invalidGenderRelationMessage.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationMessage)
            } else {
                val relValue3: Boolean = relationListWithEn.equals(FamilyRelation.WIFE.relation, ignoreCase = true)
                if (relValue3 && !genderValue.equals(Gender2.FEMALE.gender, true)) {
                    binding.genderSpinner.setErrorMessage(if (invalidGenderRelationMessage.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationMessage)
                } else {
                    val relValue4: Boolean = relationListWithEn.equals(FamilyRelation.HUSBAND.relation, ignoreCase = true)
                    if (relValue4 && !genderValue.equals(Gender2.MALE.gender, true)) {
                        binding.genderSpinner.setErrorMessage(if (invalidGenderRelationMessage.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationMessage)
                    } else {
                        binding.genderSpinner.setErrorMessage(null)
                    }
                }
            }
        }
    }

    /**
     * mContext!! throws if there is no context. The casts throw ClassCastException if the
     * repository returns a List that is not an ArrayList.
     */
    private suspend fun setUpGenderAndRelation() {
        val localRepo = LocalDataRepository(mContext!!)
        withContext(Dispatchers.IO) {
            genderList  = localRepo.getAllGenderName() as ArrayList<String>
            relationList  = localRepo.getAllRelationShipName() as ArrayList<String>
        }
    }

    /**
     * Each adapter gets a fresh list, with the cached hint or its string resource as the hint. The
     * relationship hint falls back to the label_relationship resource.
     */
    private suspend fun spinnerSetup() {
        val localRepo = LocalDataRepository(mContext!!)
        binding.daySpinner.setAdapter(ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getDays(getLocale())),
            if (dayHint.isNullOrEmpty()) mContext?.getString(R.string.hint_day) else dayHint, true)
        binding.monthSpinner.setAdapter(ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getMonths(getLocale())),
            if (monthHint.isNullOrEmpty()) mContext?.getString(R.string.hint_month) else monthHint, true)
        binding.yearSpinner.setAdapter(ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getAllYears(getLocale())),
            if (yearHint.isNullOrEmpty()) mContext?.getString(R.string.hint_year) else yearHint, true)

        var localRelationList: List<String?> = ArrayList()
        // The relationship and gender adapters list every item, also while editing, where the
        // spinners first show the text set in initUiWithPatient.
        withContext(Dispatchers.IO){
            localRelationList = localRepo.getAllRelationShipName()
        }

        binding.relationshipSpinner.setAdapter(ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, localRelationList),
            if (relationHint.isNullOrEmpty()) mContext?.getString(R.string.label_relationship) else relationHint, true)

        var localGenderList: List<String?> = ArrayList()
        withContext(Dispatchers.IO){
            localGenderList = localRepo.getAllGenderName()
        }
        binding.genderSpinner.setAdapter(ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, localGenderList),
            if (genderHint.isNullOrEmpty()) mContext!!.getString(R.string.hint_gender) else genderHint, true)
    }

    /**
     * Does nothing without a patient. For a plain patient edit, the title is set here only when no
     * cached label exists. Otherwise setLocaleToUI writes editPatientLabel.
     */
    private suspend fun initUiWithPatient() {
        val patient = this.patient ?: return

        if (isFamilyMember){
            binding.tvEditPatientLabel.text = if (editFamilyMemberLabel.isNullOrEmpty()) mContext?.getString(R.string.label_edit_family_member) else editFamilyMemberLabel
        }else{
            if (editPatientLabel.isNullOrEmpty()){
                binding.tvEditPatientLabel.text = mContext?.getString(R.string.label_edit_patient)
            }
        }

        // Shows the stored photo, with the upload icon as the error placeholder. The !! throws if
        // the drawable cannot be loaded.
        ImageLoader.loadImageWithErrorPlaceHolder(mContext!!, binding.ivPhoto, patient.photo, ContextCompat.getDrawable(mContext!!, R.drawable.ic_upload_photo)!!)

        binding.genderSpinner.setText(LocaleTextUtils.convertGenderToBengali(patient.gender, getLocale()))

        genderValue = patient.gender
        relationValue = patient.relationship

        // Sets the spouse and child flags from the saved values before any user input. The age
        // flags are still false at this point, because the parsed birth date below never calls
        // dobManipulation, so any plan shown for the saved patient comes from patient.age further
        // down.
        genderManipulation()
        relationManipulation()

        // The age/DOB toggle is offered only when the stored birth date is marked as generated
        // (value 1).
        if (1 == patient.isGeneratedDob) {
            binding.dobAgeCheckBox.visibility = View.VISIBLE
        } else {
            binding.dobAgeCheckBox.visibility = View.GONE
        }

        // Expects "year-month-day". Example "1990-04-15" gives year "1990", day "15" and the name
        // of month 4. Fewer than three parts or a non-numeric month throws. Under the "bn" locale
        // the shown digits and month are converted, but the fields keep the parsed text.
        if (null != patient.dateOfBirth) {
            val arr = patient.dateOfBirth!!.split("-".toRegex()).toTypedArray()
            birthDay = arr[2]
            birthMonth = DateTimeUtils.getMonthName(arr[1].toInt())
            birthYear = arr[0]

            binding.daySpinner.setText(if ("bn" == getLocale()) LocaleTextUtils.convertDigitsToBengali(arr[2]) else arr[2])
            binding.monthSpinner.setText(if ("bn" == getLocale()) LocaleTextUtils.convertMonthToBengali(DateTimeUtils.getMonthName(arr[1].toInt())) else DateTimeUtils.getMonthName(arr[1].toInt()))
            binding.yearSpinner.setText(if ("bn" == getLocale()) LocaleTextUtils.convertDigitsToBengali(arr[0]) else arr[0])
        }

        binding.weightField.setText(patient.weight)

        var relation: String? = ""
        // The stored relation value is turned into its shown name off the main thread before it
        // goes into the spinner.
        withContext(Dispatchers.IO) { relation = LocalDataRepository(requireContext()).getRelationByValue(patient.relationship)?.name }
        binding.relationshipSpinner.setText(relation)

        // Checking the box fires its listener, which turns on dependant mode and shows the extra
        // form for members who already get benefits.
        if (patient.isBenefitedMember) {
            binding.subscriptionPlanCheckBox.isChecked = true
        }

        // Without a last name, the first name is split on single spaces and the last word becomes
        // the last name. Example "Aa Bb Cc" gives first "Aa Bb" and last "Cc". "Aa" stays the
        // first name only. A null first name sets neither field.
        if (null != patient){
            if (null == patient.lastName){
                val names = patient.firstName?.trim()?.split(" ")?.toTypedArray() ?: arrayOf()
                if (names.size == 2){
                    binding.firstNameField.setText(names[0])
                    binding.lastNameField.setText(names[1])
                }else if (names.size > 2){
                    val sb = StringBuilder()
                    for (i in 0 until names.size - 1){
                        sb.append(names[i]).append(" ")
                    }
                    binding.firstNameField.setText(sb.toString().trim())
                    binding.lastNameField.setText(names[names.size-1])
                }else if (names.size ==1){
                    binding.firstNameField.setText(names[0])
                }
            }else{
                binding.firstNameField.setText(patient.firstName)
                binding.lastNameField.setText(patient.lastName)
            }
        }

        // The ID field holds the NID for patients aged 18 or more, and the birth certificate
        // number otherwise.
        if (null != patient){
            if (patient.age >= 18){
                binding.nidBirthField.setHint(if (nationalIdLabel.isNullOrEmpty()) mContext?.getString(R.string.label_national_id_no) else nationalIdLabel, true)
                binding.nidBirthField.setText(patient.nidNumber)
            }else{
                binding.nidBirthField.setHint(if (birthCertificateLabel.isNullOrEmpty()) mContext?.getString(R.string.label_birth_certificate_passport_no) else birthCertificateLabel, true)
                binding.nidBirthField.setText(patient.birthCertificateNo)
            }

            binding.fathersNameField.setText(patient.fathersName)
            binding.mothersNameField.setText(patient.mothersName)
            binding.phoneField.setText(patient.phone)
        }

        // Unlike init, this does not check that the insurance status is active. The recount uses
        // looser rules: a dependant counts as a spouse if its relation is HUSBAND or WIFE or it is
        // 18 or older, and as a child if its relation is SON or DAUGHTER or it is under 18.
        // Example: one SON aged 20 counts as both.
        val insurance = activeInsurance
        if (null != insurance) {
            val totalDependents: Int = insurance.insurancePackage?.totalDependent ?: 0
            if (totalDependents > 0) {
                val dependents = insurance.dependents ?: emptyList()
                val isSpouse = patient.relationship?.equals(FamilyRelation.HUSBAND.relation, ignoreCase = true) == true ||
                        patient.relationship?.equals(FamilyRelation.WIFE.relation, ignoreCase = true) == true
                val isChild = patient.relationship?.equals(FamilyRelation.SON.relation, ignoreCase = true) == true ||
                        patient.relationship?.equals(FamilyRelation.DAUGHTER.relation, ignoreCase = true) == true
                if (dependents.isNotEmpty()){
                    hasSpouseDependant = false
                    dependentCount = 0
                    for (dependent in dependents) {
                        // When the patient is already a dependant, the names are locked and the
                        // method returns, so no plan offer is set up and the remaining dependants
                        // are not counted.
                        if (dependent.personId == patient.personId) {
                            binding.firstNameField.isEnabled = false
                            binding.lastNameField.isEnabled = false
                            return
                        }

                        val dependentAge = DateTimeUtils.getAgeFromDob(dependent.dob)

                        if (FamilyRelation.HUSBAND.relation == dependent.relationWithInsured || FamilyRelation.WIFE.relation == dependent.relationWithInsured || dependentAge >= 18) {
                            hasSpouseDependant = true
                        }

                        if (FamilyRelation.SON.relation == dependent.relationWithInsured || FamilyRelation.DAUGHTER.relation == dependent.relationWithInsured || dependentAge < 18) {
                            dependentCount++
                        }
                    }

                    // The spouse offer needs no existing spouse dependant, a relation matching the
                    // user's gender, and a patient aged 18 or more. Example: a male user editing a
                    // WIFE aged 30 gets the spouse offer and the national ID label.
                    if (isSpouse) {
                        if (!hasSpouseDependant) {
                            if (user?.gender.equals(Gender2.MALE.gender, ignoreCase = true)) {
                                if (patient.relationship?.equals(FamilyRelation.WIFE.relation, ignoreCase = true) == true && patient.age >= 18) {
                                    TextViewUtils.setFmtText(binding.tvSubscriptionPlan, spouseSubscriptionFormat,
                                        R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)

                                    setBoldColoredText(
                                        binding.tvSubscriptionPlan, arrayOf(subscriptionName, if ("en" == getLocale())
                                            "as Spouse" else "\u09aa\u09a4\u09cd\u09a8\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                        ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                        ContextCompat.getColor(mContext!!, R.color.color_black)
                                    )
                                    binding.subscriptionPlanLayout.visibility = View.VISIBLE
                                    isSpouseAdded = true
                                    updateIdLabel(false)
                                }
                            }
                            if (user?.gender.equals(Gender2.FEMALE.gender, ignoreCase = true)) {
                                if (patient.relationship?.equals(FamilyRelation.HUSBAND.relation, ignoreCase = true) == true && patient.age >= 18) {
                                    TextViewUtils.setFmtText(binding.tvSubscriptionPlan, spouseSubscriptionFormat,
                                        R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)

                                    setBoldColoredText(
                                        binding.tvSubscriptionPlan, arrayOf(subscriptionName, if ("en" == getLocale())
                                            "as Spouse" else "\u09aa\u09a4\u09cd\u09a8\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                        ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                        ContextCompat.getColor(mContext!!, R.color.color_black)
                                    )
                                    binding.subscriptionPlanLayout.visibility = View.VISIBLE
                                    isSpouseAdded = true
                                    updateIdLabel(false)
                                }
                            }
                        }
                    } else if (isChild) {
                        // Example: totalDependent 4 with dependants [WIFE 30, DAUGHTER 5] gives
                        // dependentCount 1, and 3 > 1 holds, so a SON aged 10 gets the child offer
                        // and the birth certificate label.
                        if (totalDependents - 1 > dependentCount && patient.age < 18) {
                            TextViewUtils.setFmtText(binding.tvSubscriptionPlan, childSubscriptionFormat,
                                R.string.fmt_add_this_patient_with_my_subscription_as_child, subscriptionName)

                            setBoldColoredText(
                                binding.tvSubscriptionPlan, arrayOf(subscriptionName,
                                    if ("en" == getLocale()) "as Child" else "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                ContextCompat.getColor(mContext!!, R.color.color_black)
                            )
                            binding.subscriptionPlanLayout.visibility = View.VISIBLE
                            isChildAdded = true
                            updateIdLabel(true)
                        }
                    }
                }else{
                    // With no dependants yet, the same spouse and child rules apply without any
                    // slot counting.
                    if (isSpouse) {
                        if (user?.gender.equals(Gender2.MALE.gender, ignoreCase = true)) {
                            if (patient.relationship?.equals(FamilyRelation.WIFE.relation, ignoreCase = true) == true && patient.age >= 18) {
                                TextViewUtils.setFmtText(binding.tvSubscriptionPlan, spouseSubscriptionFormat,
                                    R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)

                                setBoldColoredText(
                                    binding.tvSubscriptionPlan, arrayOf(subscriptionName, if ("en" == getLocale())
                                        "as Spouse" else "\u09aa\u09a4\u09cd\u09a8\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                    ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                    ContextCompat.getColor(mContext!!, R.color.color_black)
                                )
                                binding.subscriptionPlanLayout.visibility = View.VISIBLE
                                isSpouseAdded = true
                                updateIdLabel(false)
                            }
                        } else if (user?.gender.equals(Gender2.FEMALE.gender, ignoreCase = true)) {
                            if (patient.relationship?.equals(FamilyRelation.HUSBAND.relation, ignoreCase = true) == true && patient.age >= 18) {
                                TextViewUtils.setFmtText(binding.tvSubscriptionPlan, spouseSubscriptionFormat,
                                    R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)

                                setBoldColoredText(
                                    binding.tvSubscriptionPlan, arrayOf(subscriptionName, if ("en" == getLocale())
                                        "as Spouse" else "\u09aa\u09a4\u09cd\u09a8\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                    ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                    ContextCompat.getColor(mContext!!, R.color.color_black)
                                )
                                binding.subscriptionPlanLayout.visibility = View.VISIBLE
                                isSpouseAdded = true
                                updateIdLabel(false)
                            }
                        }
                    } else if (isChild) {
                        if (patient.age < 18) {
                            TextViewUtils.setFmtText(binding.tvSubscriptionPlan, childSubscriptionFormat,
                                R.string.fmt_add_this_patient_with_my_subscription_as_child, subscriptionName)

                            setBoldColoredText(
                                binding.tvSubscriptionPlan, arrayOf(subscriptionName,
                                    if ("en" == getLocale()) "as Child" else "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                                ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                                ContextCompat.getColor(mContext!!, R.color.color_black)
                            )
                            binding.subscriptionPlanLayout.visibility = View.VISIBLE
                            isChildAdded = true
                            updateIdLabel(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a patient. It copies the form into the patient: age or birth date,
     * trimmed names, English gender, relation value and weight, plus the ID, parents' names, phone
     * and address in dependant mode. It then sends one request. The outcome arrives through the
     * observers registered in init.
     */
    suspend fun submitToRemote() {
        val patient = this.patient ?: return

        val fName = binding.firstNameField.getText()
        val lName = binding.lastNameField.getText()

        if (usesAgeInput) {
            val ageYears = binding.ageYearField.getText()
            val ageMonth = binding.ageMonthField.getText()
            // A null text throws on !!, and an age field left empty counts as 0. Age mode clears
            // dateOfBirth, while DOB mode below leaves age unchanged.
            val tmpAgeYears = LocaleTextUtils.convertDigitsToEnglish(ageYears!!)
            val tmpAgeMonth = LocaleTextUtils.convertDigitsToEnglish(ageMonth!!)
            patient.age = tmpAgeYears.toIntOrNull() ?: 0
            patient.ageMonth = tmpAgeMonth.toIntOrNull() ?: 0
            patient.dateOfBirth = null
        } else {

            val days = binding.daySpinner.text?.toString()
            val months = binding.monthSpinner.text?.toString()
            val years = binding.yearSpinner.text?.toString()

            // Under DOB mode, a null spinner text throws on !!. tmpDays is reused to hold the
            // complete date string that makeDate builds from the converted day, month number and
            // year.
            var tmpDays = LocaleTextUtils.convertDigitsToEnglish(days!!)
            val tmpMonths = LocaleTextUtils.convertMonthToEnglish(months!!)
            val tmpYears = LocaleTextUtils.convertDigitsToEnglish(years!!)

            tmpDays = DateTimeUtils.makeDate(tmpDays, DateTimeUtils.getMonthNumber(tmpMonths).toString(), tmpYears, 1)

            patient.dateOfBirth = tmpDays
        }

        // The shown gender is converted to English before it is stored.
        val gender = binding.genderSpinner.text
        val gen = LocaleTextUtils.convertGenderToEnglish(gender?.toString())

        //get relation in english
        var relationListWithEn: String? = ""
        // The relation is looked up by its shown name. A name with no match sends a null
        // relationshipForRequest.
        withContext(Dispatchers.IO) {
            relationListWithEn =
                LocalDataRepository(requireContext()).getRelationByName(binding.relationshipSpinner.text.toString())?.value
        }
        val relationControl = relationListWithEn

        val weight = binding.weightField.getText()
        // Trimmed. A field that returns null stays null on the patient.
        patient.firstName = fName?.trim()
        patient.lastName = lName?.trim()
        patient.gender = gen
        patient.relationshipForRequest = relationControl
        patient.weight = weight

        if (isDependantMode) {
            val tmpNid = binding.nidBirthField.getText()
            val tmpFName = binding.fathersNameField.getText()
            val tmpMName = binding.mothersNameField.getText()
            val tmpPhone = binding.phoneField.getText()
            val tmpAddress = binding.addressField.getText()

            // isSpouseAdded follows the plan last shown (spouse or child). When it is false, the
            // same ID text is stored as both the birth certificate and the passport number.
            if (isSpouseAdded) {
                patient.nidNumber = tmpNid
            } else {
                patient.birthCertificateNo = tmpNid
                patient.passportNumber = tmpNid
            }
            patient.fathersName = tmpFName?.trim()
            patient.mothersName = tmpMName?.trim()
            patient.phone = tmpPhone
            patient.address = tmpAddress?.trim()
        }

        // The photo is cleared on the patient before it is sent, so this request carries no photo
        // value from this object.
        patient.photo = null

        // Dependant mode sends the patient under insuranceName through addDependant. Otherwise it
        // is a plain updatePatient call.
        if (isDependantMode) {
            viewModel.addDependant(insuranceName, patient)
        }else{
            viewModel.updatePatient(patient)
        }

    }

    /**
     * Shows the extra dependant fields only while dependant mode is on.
     */
    fun updateDependantVisibility() {
        if (isDependantMode) {
            binding.additionalFormLayout.visibility = View.VISIBLE
        } else {
            binding.additionalFormLayout.visibility = View.GONE
        }
    }

    /**
     * Starts ImagePickerActivity for request code 100, which onActivityResult matches. Extra "a"
     * is 0 when isCam is true and 1 otherwise. The camera icon passes false. Nothing happens while
     * the fragment is not attached to an activity.
     */
    fun launchPhotoIntent(isCam: Boolean) {
        if (activity != null) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            if (isCam) {
                intent.putExtra("a", 0)
            } else {
                intent.putExtra("a", 1)
            }
            intent.putExtra("d", true)
            intent.putExtra("b", 1)
            intent.putExtra("c", 1)
            intent.putExtra("i", false)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Handles only request 100 with RESULT_OK. It reads the Uri from the "path" extra, shows a
     * toast when no bitmap can be made, and otherwise scales it with 500 by 500 bounds, saves it
     * and shows it. An IOException shows the generic error toast, while a null context or intent
     * throws on !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val contentResolver = mContext?.contentResolver
                    val bitmap = ImageUtils.getBitmap(contentResolver!!, data!!.getParcelableExtra<Uri>("path"))

                    if (null == bitmap) {
                        ToastHelper.error(mContext, if (bitmapNullMessage.isNullOrEmpty()) mContext?.getString(R.string.message_bitmap_null) else bitmapNullMessage)
                        return
                    }
                    Log.d("EditMemberFragment", "onActivityResult")
                    val scaledBitmap = ImageUtils.scaleBitmap(bitmap, 500, 500)
                    ImageUtils.saveImage(mContext, scaledBitmap)
                    Glide.with(mContext!!).load(scaledBitmap).into(binding.ivPhoto)

                    ImageLoader.loadImageWithErrorPlaceHolder(mContext!!, binding.ivPhoto, scaledBitmap, ContextCompat.getDrawable(mContext!!, R.drawable.ic_image_placeholder)!!)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    ToastHelper.error(mContext, if (somethingWentWrongLabel.isNullOrEmpty()) mContext?.getString(R.string.message_something_went_wrong_try_again_later) else somethingWentWrongLabel)
                }
            } else {
                Log.d("EditMemberFragment", "onActivityResult: ")
            }
        }
    }

    /**
     * With a listener, it notifies first and pops only if the fragment is still added. Without
     * one, it pops this screen and opens ManagePatientFragment with the same family flag under
     * EDIT_MEMBER_TAG.
     */
    fun finishOrReplace() {
        if (null != memberListener) {
            memberListener!!.onMemberUpdated()
            if (isAdded) {
                parentFragmentManager.popBackStack()
            }
        } else {
            parentFragmentManager.popBackStack()
            addScreen(ManagePatientFragment.newInstance(isFamilyMember), EDIT_MEMBER_TAG)
        }
    }

    /**
     * Applies the cached texts. Name fields take the DIGIT_NAME charset and the number fields take
     * DIGIT_NUMBER. The extra form's hints fall back to their string resources when empty.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvEditPatientLabel, editPatientLabel)
        TextViewUtils.setLocaleText(binding.tvUploadPhotoHint, uploadPhotoHintLabel)
        binding.firstNameField.setupEdittext(firstNameHint, true, InputCharset.DIGIT_NAME)
        binding.lastNameField.setupEdittext(lastNameHint, true, InputCharset.DIGIT_NAME)
        binding.dateOfBirthLabel.text = dobLabel
        binding.dobAgeCheckBox.text = if (dobUnknownText.isNullOrEmpty()) mContext?.getText(R.string.label_i_dont_know_date_of_birth) else dobUnknownText
        binding.ageYearField.setupEdittext(ageYearsHint, true, InputCharset.DIGIT_NUMBER)
        binding.ageMonthField.setupEdittext(ageMonthsHint, true, InputCharset.DIGIT_NUMBER)
        binding.weightField.setupEdittext(hintWeight, true, InputCharset.DIGIT_NUMBER)
        binding.fathersNameField.setHint(if (fathersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_fathers_name) else fathersNameHint, true)
        binding.mothersNameField.setHint(if (mothersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_mothers_name) else mothersNameHint, true)
        binding.phoneField.setHint(if (phoneHint.isNullOrEmpty()) mContext?.getString(R.string.label_phone) else phoneHint, true)
        binding.addressField.setHint(if (hintAddress.isNullOrEmpty()) mContext?.getString(R.string.hint_address) else hintAddress, true)
        TextViewUtils.setLocaleText(binding.btnUpdate, updateButtonLabel)
    }

    /**
     * With spouse eligibility, the spouse plan is shown only when the age is adult and both the
     * gender and relation are spouse ones. Otherwise the box is unchecked, which also ends
     * dependant mode through its listener, and the plan is hidden. The child plan needs child
     * eligibility, a child relation and a minor age, and can show right after the spouse branch
     * hid the layout. When neither flag is set, nothing changes.
     */
    fun refreshSubscriptionPlan() {
        var isBenefitAdded = false

        if (isSpouseEligible) {
            if (isAdultSpouseAge && isSpouseGender && isSpouseRelation) {
                updateIdLabel(false)

                TextViewUtils.setFmtText(binding.tvSubscriptionPlan, spouseSubscriptionFormat,
                    R.string.fmt_add_this_patient_with_my_subscription_as_spouse, subscriptionName)

                setBoldColoredText(
                    binding.tvSubscriptionPlan, arrayOf(subscriptionName, if ("en" == getLocale())
                        "as Spouse" else "\u09aa\u09a4\u09cd\u09a8\u09c0 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                    ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                    ContextCompat.getColor(mContext!!, R.color.color_black)
                )
                binding.subscriptionPlanLayout.visibility = View.VISIBLE
                isBenefitAdded = true
                isSpouseAdded = true
            } else {
                binding.subscriptionPlanCheckBox.isChecked = false
                binding.subscriptionPlanLayout.visibility = View.GONE
            }
        }

        // the child plan is only offered when the spouse plan is not shown
        if (isChildEligible) {
            // For a child relation, a non-minor age hides the offer. Any other relation leaves the
            // layout as the spouse block left it.
            if (!isBenefitAdded && isChildRelation) {
                if (isMinorChildAge) {
                    updateIdLabel(true)
                    isSpouseAdded = false

                    TextViewUtils.setFmtText(binding.tvSubscriptionPlan, childSubscriptionFormat,
                        R.string.fmt_add_this_patient_with_my_subscription_as_child, subscriptionName)

                    setBoldColoredText(
                        binding.tvSubscriptionPlan, arrayOf(subscriptionName,
                            if ("en" == getLocale()) "as Child" else "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7"),
                        ContextCompat.getColor(mContext!!, R.color.color_blue_crayola),
                        ContextCompat.getColor(mContext!!, R.color.color_black)
                    )
                    binding.subscriptionPlanLayout.visibility = View.VISIBLE
                } else {
                    binding.subscriptionPlanCheckBox.isChecked = false
                    binding.subscriptionPlanLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Keeps isBirthCertificateMode in step with the hint. true gives the birth certificate or
     * passport label, and false gives the national ID label.
     */
    fun updateIdLabel(isChild: Boolean) {
        isBirthCertificateMode = isChild
        if (isChild) {
            binding.nidBirthField.setHint(if (birthCertificateLabel.isNullOrEmpty()) mContext?.getString(R.string.label_birth_certificate_passport_no) else birthCertificateLabel, true)
        } else {
            binding.nidBirthField.setHint(if (nationalIdLabel.isNullOrEmpty()) mContext?.getString(R.string.label_national_id_no) else nationalIdLabel, true)
        }
    }

    /**
     * Opens the image picker options only when every requested permission is granted and an
     * activity is attached. A partial grant does nothing.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            if (activity == null) return
            ImagePickerActivity.showImagePickerOptions(activity, false, ImagePickerListener(this))

        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {

    }

}
