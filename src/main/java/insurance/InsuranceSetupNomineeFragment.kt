/*
 * Runs the nominee step of insurance activation. It lists the user's saved patient profiles as
 * nominee candidates and also offers an inline form for entering a new nominee. init wires up the
 * list adapter, a PatientProfilesViewModel, the click and back-press handlers and two LiveData
 * observers, and then requests the profiles; the observer objects handle the results.
 * getLocaleTextFromCache loads locale text into string fields, and setLocaleToUI and spinnerSetup
 * apply it, each falling back to a bundled string resource when the cached text is null or empty.
 * addOperatingProfile reads the form into a ModelPatient and submits it through the view model,
 * while the Parcelable methods write and read the same thirty strings in one fixed order.
 */
package insurance

import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.objectToString
import app.constants.InputCharset
import app.data.local.LocalDataRepository
import app.databinding.InsuranceSetupStep2NomineeBinding
import app.family.MemberCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners2.ItemClickListener
import nominee.NomineeSelectionAdapter
import patient.listeners.PatientActionListener
import com.alsatix.doctime.R
import app.insurance.viewmodel.PatientProfilesViewModel

/**
 * Implements the three listener interfaces so that one instance receives the bottom sheet's
 * callbacks and the adapter's item clicks, and implements Parcelable so that its locale strings
 * can travel through a Parcel.
 */
class InsuranceSetupNomineeFragment() : BaseViewBindingFragment<InsuranceSetupStep2NomineeBinding>(), PatientActionListener, ItemClickListener, Parcelable  {

    // Locale text fields
    private var insuranceSetupLabel: String? = ""
    /**
     * Format for the step header; init fills it with "2" and either "4" or "3", depending on the
     * activation route.
     */
    private var stepFormat: String? = ""
    private var nomineesInfoLabel: String? = ""
    private var nomineeInfoMessage: String? = ""
    private var nomineeLabel: String? = ""
    @JvmField var addNomineeLabel: String? = ""
    @JvmField var someoneElseLabel: String? = ""
    private var tapToAddNomineeLabel: String? = ""
    private var firstNameHint: String? = ""
    private var lastNameHint: String? = ""
    private var phoneLabel: String? = ""
    private var genderHint: String? = ""
    private var relationshipLabel: String? = ""
    private var dateOfBirthLabel: String? = ""
    private var dayHint: String? = ""
    private var monthHint: String? = ""
    private var yearHint: String? = ""
    private var proceedButtonLabel: String? = ""
    /**
     * Validation messages, public unlike the labels above; each stays an empty string until
     * getLocaleTextFromCache replaces it.
     */
    var enterFirstNameError: String? = ""
    var enterLastNameError: String? = ""
    var enterPhoneError: String? = ""
    var invalidPhoneError: String? = ""
    var selectGenderError: String? = ""
    var selectRelationshipError: String? = ""
    var selectBirthDayError: String? = ""
    var selectBirthMonthError: String? = ""
    var selectBirthYearError: String? = ""
    var invalidDobError: String? = ""
    var nomineeAgeError: String? = ""
    private var nidMatchMessage: String? = ""



    private lateinit var viewModel : PatientProfilesViewModel
    /**
     * Every callback below dismisses it with a null-safe call, so the callbacks still run their
     * other steps when no sheet is set.
     */
    var bottomSheetDialog : NomineeSelectionBottomSheetFragment? = null
    /**
     * Assigned in init; touching it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var patientAdapter: NomineeSelectionAdapter
    /**
     * Set in init by a safe cast, so it stays null when the host is any other activity.
     */
    @JvmField var insuranceActivity: InsuranceActivationActivity? = null

    /* Fragment Instance */
    companion object {
        /**
         * Used as the log tag by both logging calls in addOperatingProfile.
         */
        val TAG: String = InsuranceSetupNomineeFragment::class.java.simpleName

        fun newInstance(): InsuranceSetupNomineeFragment {
            return InsuranceSetupNomineeFragment()
        }

        /**
         * Static creator that Parcelable requires: createFromParcel delegates to the Parcel
         * constructor, and newArray returns an all-null array of the requested size for the caller
         * to fill.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceSetupNomineeFragment> = object : Parcelable.Creator<InsuranceSetupNomineeFragment> {
            override fun createFromParcel(parcel: Parcel): InsuranceSetupNomineeFragment {
                return InsuranceSetupNomineeFragment(parcel)
            }

            override fun newArray(size: Int): Array<InsuranceSetupNomineeFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Copies one cache entry into each field; the key strings must match the cache's entries, and
     * any result that comes back null or empty makes setLocaleToUI and spinnerSetup use the
     * bundled resource instead.
     */
    override suspend fun getLocaleTextFromCache() {
        insuranceSetupLabel = getSingleLocale("label_insurance_setup")
        stepFormat = getSingleLocale("fmt_step_out_of_step")
        nomineesInfoLabel = getSingleLocale("label_nominees_information")
        nomineeInfoMessage = getSingleLocale("message_nominee_information_fill_up_for_insurance_activation")
        nomineeLabel = getSingleLocale("label_nominee")
        addNomineeLabel = getSingleLocale("label_add_nominee")
        someoneElseLabel = getSingleLocale("label_someone_else")
        tapToAddNomineeLabel = getSingleLocale("label_tap_here_to_add_nominee")
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        phoneLabel = getSingleLocale("label_phone")
        genderHint = getSingleLocale("hint_gender")
        relationshipLabel = getSingleLocale("label_relationship")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")
        proceedButtonLabel = getSingleLocale("btn_proceed_next")
        enterFirstNameError = getSingleLocale("label_enter_first_name")
        enterLastNameError = getSingleLocale("label_enter_last_name")
        enterPhoneError = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneError = getSingleLocale("label_your_phone_number_is_invalid")
        selectGenderError = getSingleLocale("label_select_your_gender")
        selectRelationshipError = getSingleLocale("label_select_your_relationship")
        selectBirthDayError = getSingleLocale("label_select_your_birth_day")
        selectBirthMonthError = getSingleLocale("label_select_your_birth_month")
        selectBirthYearError = getSingleLocale("label_select_your_birth_year")
        invalidDobError = getSingleLocale("label_invalid_date_of_birth")
        nomineeAgeError = getSingleLocale("message_nominee_age_restriction")
        nidMatchMessage = getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_nid")
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side but not the other shifts every later value into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        insuranceSetupLabel = parcel.readString()
        stepFormat = parcel.readString()
        nomineesInfoLabel = parcel.readString()
        nomineeInfoMessage = parcel.readString()
        nomineeLabel = parcel.readString()
        addNomineeLabel = parcel.readString()
        someoneElseLabel = parcel.readString()
        tapToAddNomineeLabel = parcel.readString()
        firstNameHint = parcel.readString()
        lastNameHint = parcel.readString()
        phoneLabel = parcel.readString()
        genderHint = parcel.readString()
        relationshipLabel = parcel.readString()
        dateOfBirthLabel = parcel.readString()
        dayHint = parcel.readString()
        monthHint = parcel.readString()
        yearHint = parcel.readString()
        proceedButtonLabel = parcel.readString()
        enterFirstNameError = parcel.readString()
        enterLastNameError = parcel.readString()
        enterPhoneError = parcel.readString()
        invalidPhoneError = parcel.readString()
        selectGenderError = parcel.readString()
        selectRelationshipError = parcel.readString()
        selectBirthDayError = parcel.readString()
        selectBirthMonthError = parcel.readString()
        selectBirthYearError = parcel.readString()
        invalidDobError = parcel.readString()
        nomineeAgeError = parcel.readString()
        nidMatchMessage = parcel.readString()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): InsuranceSetupStep2NomineeBinding {
        return InsuranceSetupStep2NomineeBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Order matters: the adapter is built before it is attached, the view model exists before the
     * click listeners and observers reference it, and getPatientProfiles runs last, after both
     * observers are attached.
     */
    override fun init() {
        insuranceActivity = requireActivity() as? InsuranceActivationActivity
        /* Initialize Loading dialog */
        initLoadingDialog()
        /* View Adapter */
        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Starts with an empty list, and this fragment is passed as the adapter's listener.
        patientAdapter = NomineeSelectionAdapter(mContext!!, ArrayList(), this)
        /* Setup the RecyclerView */
        binding.nomineeRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With nested scrolling off, the list moves with its enclosing scroll container instead of
        // scrolling on its own; setHasFixedSize tells RecyclerView that content changes do not
        // resize the view.
        binding.nomineeRecyclerView.isNestedScrollingEnabled = false
        binding.nomineeRecyclerView.setHasFixedSize(true)
        binding.nomineeRecyclerView.layoutManager = mLayoutManager
        binding.nomineeRecyclerView.adapter = patientAdapter
        /* View Model */
        viewModel = ViewModelProvider(this).get(PatientProfilesViewModel::class.java)
        /* Click Listener */
        binding.backButton.setOnClickListener(InsuranceClickListener(this, 0))
        // Each InsuranceClickListener receives this fragment and a code (0 for back, 1 for
        // someone-else, 2 for tap-to-add, 3 for proceed) that identifies which control was tapped.
        binding.someoneElseLayout.setOnClickListener(InsuranceClickListener(this, 1))
        binding.tapHereToAddLayout.setOnClickListener(InsuranceClickListener(this, 2))
        binding.addNomineeInclude.proceedButton.setOnClickListener(InsuranceClickListener(this, 3))
        // Registering with this fragment as the lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, NomineeBackPressCallback(this))
        /* Observe */
        viewModel.observePatientProfiles().observe(this, Observer(PatientsListObserver(this)))
        viewModel.observePatient().observe(this, Observer(InsuranceSetupNomineeResponseHandler(this)))

        // Caps first and last names at 20 characters each at input time.
        binding.addNomineeInclude.firstNameField.setFilter(InputFilter.LengthFilter(20))
        binding.addNomineeInclude.lastNameField.setFilter(InputFilter.LengthFilter(20))

        val route = (requireActivity() as InsuranceActivationActivity).route
        // The FAMILY route has four steps and every other route has three, so the header reads
        // step 2 of 4 or step 2 of 3.
        if (route == MemberCategory.FAMILY) {
            TextViewUtils.setFmtText(binding.stepText, stepFormat, R.string.fmt_step_out_of_step, "2", "4")
        } else {
            TextViewUtils.setFmtText(binding.stepText, stepFormat, R.string.fmt_step_out_of_step, "2", "3")
        }
        TextViewUtils.changeLocale(binding.stepText, locale)

        // Spinner filling runs in a coroutine, so getPatientProfiles below is issued without
        // waiting for the repository lookups to finish.
        lifecycleScope.launch(Dispatchers.Main) {
            spinnerSetup()
        }
        viewModel.getPatientProfiles()
    }

    override fun onCloseClicked() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Swaps the profile card for the inline add-nominee form; proceed on that form is the control
     * wired with code 3 in init.
     */
    override fun onAddPatientClicked() {
        bottomSheetDialog?.dismiss()
        binding.cardLayout.visibility = View.GONE
        binding.addNomineeInclude.nomineeInfo.visibility = View.VISIBLE
    }

    /**
     * Opens the nominee detail screen for the chosen profile and pushes it onto the stack under
     * the tag "NI".
     */
    override fun onPatientClicked(patient: ModelPatient) {
        bottomSheetDialog?.dismiss()
        addScreenToStack(NomineeInformationFragment.Factory.newInstance(patient), "NI")
    }

    /**
     * Each label shows the cached locale text when it is non-empty and otherwise the bundled
     * resource; for example, a null or empty nomineeLabel shows R.string.label_nominee in both the
     * card and the form title.
     */
    override fun setLocaleToUI() {
        binding.titleText.text = if (insuranceSetupLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_insurance_setup) else insuranceSetupLabel
        binding.nomineeInfoTitle.text = if (nomineesInfoLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_nominees_information) else nomineesInfoLabel
        binding.nomineeInfoSubtitle.text = if (nomineeInfoMessage.isNullOrEmpty()) mContext!!.getString(R.string.message_nominee_information_fill_up_for_insurance_activation) else nomineeInfoMessage

        binding.nomineeText.text = if (nomineeLabel.isNullOrEmpty()) mContext?.getString(R.string.label_nominee) else nomineeLabel
        binding.tapHereToAddText.text = if (tapToAddNomineeLabel.isNullOrEmpty()) mContext?.getString(R.string.label_tap_here_to_add_nominee) else tapToAddNomineeLabel

        TextViewUtils.setLocaleText(binding.addNomineeInclude.nomineeTitle, if (nomineeLabel.isNullOrEmpty()) mContext?.getString(R.string.label_nominee) else nomineeLabel)
        TextViewUtils.setLocaleText(binding.addNomineeInclude.nidHint, if (nidMatchMessage.isNullOrEmpty()) mContext?.getString(R.string.message_insurance_make_sure_all_of_your_information_matching_with_your_nid) else nidMatchMessage)

        // The same hint-fallback rule applies here; the boolean and the InputCharset value are
        // passed straight through to setupEdittext.
        binding.addNomineeInclude.firstNameField.setupEdittext( if (firstNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_first_name) else firstNameHint, true, InputCharset.DIGIT_NAME)
        binding.addNomineeInclude.lastNameField.setupEdittext(  if (lastNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_last_name) else lastNameHint , true, InputCharset.DIGIT_NAME)

        binding.addNomineeInclude.phoneField.setupEdittext( if (phoneLabel.isNullOrEmpty()) mContext?.getString(R.string.label_phone) else phoneLabel , true, InputCharset.DIGIT_NUMBER)

        binding.addNomineeInclude.dobTitle.text = if (dateOfBirthLabel.isNullOrEmpty()) mContext?.getString(R.string.label_date_of_birth) else dateOfBirthLabel
        binding.addNomineeInclude.proceedButton.text = if (proceedButtonLabel.isNullOrEmpty()) mContext?.getString(R.string.btn_proceed_next) else proceedButtonLabel
    }

    /**
     * Handles the same navigation as onPatientClicked for clicks coming from the adapter; any data
     * that is not a ModelPatient is ignored.
     */
    override fun onItemClicked(data: Any?) {
        if (data is ModelPatient) {
            addScreenToStack(NomineeInformationFragment.Factory.newInstance(data), "NI")
        }
    }

    /**
     * Pops the parent manager's back stack first and then returns whatever the base class decides.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return super.onBackPressed()
    }

    /**
     * Repository reads switch to the IO dispatcher and return to the caller's Main context before
     * any adapter touches a view; the day, month and year lists come from DateTimeUtils in the
     * current locale.
     */
    private suspend fun spinnerSetup() {
        val ldr = LocalDataRepository(mContext!!)

        /* Gender spinner data */
        var genderList: List<String>? = null
        withContext(Dispatchers.IO) {
            genderList = ldr.getAllGenderName()
        }
        // A null result from the repository produces an empty gender spinner instead of a null
        // adapter list.
        var genderAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, genderList ?: emptyList())
        var hint = if (genderHint.isNullOrEmpty()) mContext!!.getString(R.string.hint_gender) else genderHint
        binding.addNomineeInclude.genderPicker.setAdapter(genderAdapter, hint, true)

        /* Relation spinner data */
        var relationList: List<String>? = null
        withContext(Dispatchers.IO) {
            relationList = ldr.getAllRelationShipName()
        }
        var relationAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, relationList ?: emptyList())
        // hint is reused for each picker in turn, so every assignment must come before its own
        // setAdapter call.
        hint = if (relationshipLabel.isNullOrEmpty()) mContext?.getString(R.string.label_relationship) else relationshipLabel
        binding.addNomineeInclude.relationshipPicker.setAdapter(relationAdapter, hint, true)

        /* DOB spinner data */
        val dayList = DateTimeUtils.getDays(locale)
        var dayAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, dayList)
        hint = if (dayHint.isNullOrEmpty()) mContext?.getString(R.string.hint_day) else dayHint
        binding.addNomineeInclude.dayPicker.setAdapter(dayAdapter, hint, true)

        val monthList = DateTimeUtils.getMonths(locale)
        var monthAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, monthList)
        hint = if (monthHint.isNullOrEmpty()) mContext?.getString(R.string.hint_month) else monthHint
        binding.addNomineeInclude.monthPicker.setAdapter(monthAdapter, hint, true)

        val yearList = DateTimeUtils.getYears(locale)
        var yearAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, yearList)
        hint = if (yearHint.isNullOrEmpty()) mContext?.getString(R.string.hint_year) else yearHint
        binding.addNomineeInclude.yearPicker.setAdapter(yearAdapter, hint, true)
    }

    /**
     * Suspends, so it must be called from a coroutine; it does no validation of its own and builds
     * the patient from whatever the form currently holds.
     */
    internal suspend fun addOperatingProfile() {
        val firstName = binding.addNomineeInclude.firstNameField.getText()
        val lastName = binding.addNomineeInclude.lastNameField.getText()
        val phone = binding.addNomineeInclude.phoneField.getText()

        // Day and year digits, and the month name, are converted to English before parsing; the !!
        // throws if a picker returns null text.
        val day = LocaleTextUtils.convertDigitsToEnglish(binding.addNomineeInclude.dayPicker.text?.toString()!!)
        val month = LocaleTextUtils.convertMonthToEnglish(binding.addNomineeInclude.monthPicker.text?.toString()!!)
        val year = LocaleTextUtils.convertDigitsToEnglish(binding.addNomineeInclude.yearPicker.text?.toString()!!)
        Log.v(TAG, "day: $day month: $month year:$year")
        // The English month name is turned into its number, which is passed to makeDate as text
        // together with the day, the year and a final argument of 1.
        val dob = DateTimeUtils.makeDate(day, DateTimeUtils.getMonthNumber(month).toString(), year, 1)

        val gender = binding.addNomineeInclude.genderPicker.text?.toString()
        val relationId = binding.addNomineeInclude.relationshipPicker.text?.toString()
        var relationshipEng = ""

        // The relationship picker holds a display name; the lookup by that name yields the
        // record's value, and that value, not the display name, goes into the request.
        withContext(Dispatchers.IO) {
            relationshipEng = LocalDataRepository(mContext!!).getRelationByName(relationId.toString())?.value.toString()
        }

        // Built after withContext returns, so the fields are assigned back on the calling context.
        val patient = ModelPatient().apply {
            this.firstName = firstName
            this.lastName = lastName
            this.phone = phone
            dateOfBirth = dob
            // Gender is sent as its English form, whatever the display language.
            this.gender = LocaleTextUtils.convertGenderToEnglish(gender)
            relationshipForRequest = relationshipEng
        }

        Log.d(TAG, "addOperatingProfile: " + objectToString(patient))
        // Hands the assembled profile to the view model; this method returns nothing.
        viewModel.addPatient(patient)
    }

    /**
     * Zero means no special objects, such as file descriptors, are written to the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the thirty strings in the same fixed order that the Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insuranceSetupLabel)
        parcel.writeString(stepFormat)
        parcel.writeString(nomineesInfoLabel)
        parcel.writeString(nomineeInfoMessage)
        parcel.writeString(nomineeLabel)
        parcel.writeString(addNomineeLabel)
        parcel.writeString(someoneElseLabel)
        parcel.writeString(tapToAddNomineeLabel)
        parcel.writeString(firstNameHint)
        parcel.writeString(lastNameHint)
        parcel.writeString(phoneLabel)
        parcel.writeString(genderHint)
        parcel.writeString(relationshipLabel)
        parcel.writeString(dateOfBirthLabel)
        parcel.writeString(dayHint)
        parcel.writeString(monthHint)
        parcel.writeString(yearHint)
        parcel.writeString(proceedButtonLabel)
        parcel.writeString(enterFirstNameError)
        parcel.writeString(enterLastNameError)
        parcel.writeString(enterPhoneError)
        parcel.writeString(invalidPhoneError)
        parcel.writeString(selectGenderError)
        parcel.writeString(selectRelationshipError)
        parcel.writeString(selectBirthDayError)
        parcel.writeString(selectBirthMonthError)
        parcel.writeString(selectBirthYearError)
        parcel.writeString(invalidDobError)
        parcel.writeString(nomineeAgeError)
        parcel.writeString(nidMatchMessage)
    }

    /**
     * Returns true in every case, whatever the fragment's current state.
     */
    fun shouldInterceptBackPress(): Boolean {
        return true
    }
}
