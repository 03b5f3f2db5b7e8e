/*
 * Runs the patient-picking step of a booking: it lists the user's patient profiles and routes the
 * chosen one, or the request for a new profile, to the next screen. The booking can be a doctor
 * visit, a special-fee consultation, an expert special fee or a subscription plan. onCreate reads
 * the booking objects from the arguments, and getLocaleTextFromCache fills the label fields.
 * setLocaleToUI applies those labels, shows the doctor and requests the doctor's queue and
 * follow-ups. init wires the buttons and requests subscription info and the patient list. Row taps
 * arrive in onPatientItemClick and onOtherPatientClick, fee-dialog answers arrive in
 * onItemClicked, and all of them share selectedPatient, hasSubscription and followupList before
 * reaching checkFollowUp or addScreen.
 */
package app.patient.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import api.AccountService
import api.PatientService
import app.adapters.FilterablePatientSelectionAdapter
import app.cart.listener.ToastHelper
import app.constants.BooleanFlag
import app.constants.BookingType
import app.constants.EntryPoint
import app.constants.UserRole
import app.databinding.PatientSelectionBinding
import app.dialogs.DialogHelper
import com.klinker.android.link_builder.LinkBuilder
import app.listeners2.ItemClickListener
import app.model.TaggedValue
import app.network2.AppPreferences
import app.network2.CallState
import app.patient.ui2.PatientInformationFragment
import app.payment2.CheckoutFragment
import app.resources2.ColorRes
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.WordLinkUtils
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import subplan.ModelSubscription

/**
 * Acts as the row listener for FilterablePatientSelectionAdapter and is passed as the listener to
 * DialogHelper.showCustomDialog, so both list taps and fee-dialog buttons come back into this
 * class.
 */
class PatientSelectionFragment : BaseViewBindingFragment<PatientSelectionBinding>(),
    FilterablePatientSelectionAdapter.PatientSelectionListener,
    ItemClickListener {
    companion object {
        /**
         * Builds the fragment for the subscription-plan flow. Only come_for, sub_plan and
         * optionally sub_cycle are stored, so doctor, schedule and both fee fields stay null in
         * onCreate.
         */
        fun newInstance(
            comeFor: Int, subPlan: ModelSubPlan, modelSubscriptionCycle: ModelSubscriptionCycle?
        ): PatientSelectionFragment {
            val args = Bundle()
            val fragment = PatientSelectionFragment()
            args.putSerializable("come_for", comeFor)
            args.putSerializable("sub_plan", subPlan)
            // The cycle key is written only when a cycle exists, so onCreate reads back null for
            // it otherwise.
            modelSubscriptionCycle?.let {
                args.putSerializable("sub_cycle", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var doctor: ModelDoctor? = null
    private var specialFee: ModelSpecialFee? = null
    private var schedule: ModelSchedule? = null
    private var expertSpecialFee: ModelExpertSpecialFee? = null
    private var subPlan: ModelSubPlan? = null
    private var subCycle: ModelSubscriptionCycle? = null
    /**
     * Derived in setLocaleToUI: the doctor's user id when it is positive, otherwise the doctor's
     * own id. It is used for the queue-status request.
     */
    private var doctorUserId = 0
    /**
     * Set by checkFollowUp to the id of the matching follow-up visit, then handed to
     * FollowUpFragment.
     */
    @JvmField var followUpVisitId = 0
    /**
     * Patient profiles filled from outside this class. populatePatientList dereferences it with
     * !!, so it must be set first, and onPatientItemClick indexes it by adapter position.
     */
    @JvmField var patients: ArrayList<ModelPatient>? = null
    /**
     * Turned on in setLocaleToUI when there is no doctor but a special fee exists. Together with
     * dialogVisible it gates dismissDialog.
     */
    @JvmField var specialFeeSelected = false
    @JvmField var dialogVisible = false
    /**
     * Adapter rows: code 1 marks the "new patient" row with a null payload, and code 0 marks a row
     * whose payload is a ModelPatient.
     */
    private var listItems: ArrayList<TaggedValue?>? = null
    @JvmField var patientAdapter: FilterablePatientSelectionAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Passed unchanged to PatientInfoFragment when no fee applies and no follow-up is found.
     */
    @JvmField var bookingSource: ModelSubscription? = null
    /**
     * True once init sees an active subscription on the stored user. Together with a fee, it
     * decides whether a payment dialog appears before continuing.
     */
    private var hasSubscription: Boolean = false
    /**
     * The profile being booked for. init resets it, onPatientItemClick sets it, onItemClicked
     * clears it on a negative answer, and onOtherPatientClick clears it before its fee dialog.
     */
    private var selectedPatient: ModelPatient? = null
    /**
     * Follow-up visits with the current doctor. setLocaleToUI clears it before requesting them
     * again, and checkFollowUp searches it by personId.
     */
    @JvmField var followupList = ArrayList<ModelVisit>()
    /**
     * Read from the arguments. When it equals 172, the picked patient is returned as a
     * "sub_selection" fragment result instead of moving on to checkout or consultation.
     */
    private var comeFor: Int? = null
    /**
     * The label fields stay empty until getLocaleTextFromCache runs. Several call sites treat an
     * empty label as a signal to use the bundled string resource instead.
     */
    private var selectPatientLabel = ""
    private var manageButtonLabel = ""
    private var notEmergencyLabel = ""
    private var patientQueueLabel = ""
    private var continueLabel = ""
    private var laterLabel = ""
    private var inclVatLabel = ""
    private var plusVatLabel = ""
    private var vatFormat = ""
    private var searchHint = ""
    private var consultationFormat = ""
    private var orLabel = ""
    private var createProfileLabel = ""
    private var newPatientLabel = ""
    private var genderNotFoundMessage = ""
    private var employerBenefitLabel = ""
    private var attentionTitle = ""
    private var followUpFormat = ""
    private var offlineMultipleFormat = ""
    private var offlineSingleFormat = ""
    private var scheduleLabel = ""
    private val TAG = PatientSelectionFragment::class.java.simpleName
    /**
     * Built in setLocaleToUI and handed to the adapter in populatePatientList. If the list is
     * built before setLocaleToUI runs, the adapter receives the empty map.
     */
    private var localeTexts: Map<String, String> = HashMap()

    /**
     * Both buttons only close the dialog. checkFollowUp uses it for the "doctors offline"
     * attention dialog, which offers no action beyond acknowledging.
     */
    class DismissClickListener : DialogHelper.ClickListener {
        override fun onPrimaryClick(requestCode: Int, obj: Any?) {
            DialogHelper.dismissDialog()
        }

        override fun onSecondaryClick(requestCode: Int, obj: Any?) {
            DialogHelper.dismissDialog()
        }
    }

    /**
     * Creates the list rows and a new adapter. Row positions line up with indexes in patients,
     * which onPatientItemClick relies on when it reads patients[position].
     */
    fun populatePatientList() {
        binding.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        listItems = ArrayList()
        val user = AppPreferences.getUser(mContext)
        Log.d(TAG, "populatePatientList: ${user.isPharmacyManager}")
        // For pharmacy managers the new-patient row comes first. With 3 patients the rows are
        // [new, patients[1], patients[2]].
        if (user.isPharmacyManager) {
            // The first row is the "new patient" entry for pharmacy managers
            for (i in 0 until patients!!.size) {
                val item = TaggedValue()
                if (i == 0) {
                    item.code = 1
                    item.payload = null
                } else {
                    item.code = 0
                    item.payload = patients!![i]
                }
                listItems!!.add(item)
            }
        } else {
            // The last row is the "new patient" entry
            for (i in 0 until patients!!.size + 1) {
                val item = TaggedValue()
                if (i == patients!!.size) {
                    item.code = 1
                    item.payload = null
                } else {
                    item.code = 0
                    item.payload = patients!![i]
                }
                listItems!!.add(item)
            }
        }
        // This can only trigger for a pharmacy manager with no patients, since the other loop
        // always adds at least one row. It guarantees the new-patient row is still shown.
        if (listItems != null && listItems!!.size == 0) {
            val item = TaggedValue()
            item.code = 1
            item.payload = null
            listItems!!.add(item)
        }
        Log.d(TAG, "populatePatientList: ${listItems?.size}")
        // The extra true flag is passed on the same condition (comeFor 172 or a subscription plan)
        // under which init hides the manage-patient button.
        patientAdapter = if (comeFor != 172 && subPlan == null) {
            FilterablePatientSelectionAdapter(mContext, listItems, this)
        } else {
            FilterablePatientSelectionAdapter(mContext, listItems, this, true)
        }
        patientAdapter!!.setTexts(localeTexts, locale)
        binding.recyclerView.adapter = patientAdapter
    }

    /**
     * Does nothing unless both flags are true, so a dialog started from the base class is closed
     * only in the special-fee-without-doctor case.
     */
    override fun dismissDialog() {
        if (specialFeeSelected && dialogVisible) super.dismissDialog()
    }

    /**
     * Loads every cached label this screen uses. Each key's result lands in the field that
     * setLocaleToUI, the adapter or the dialogs read later.
     */
    override suspend fun getLocaleTextFromCache() {

        selectPatientLabel = getSingleLocale("label_select_patient")
        manageButtonLabel = getSingleLocale("btn_manage_patient_with_right_arrow")
        notEmergencyLabel = getSingleLocale("label_make_sure_not_emergency")
        patientQueueLabel = getSingleLocale("label_patient_in_queue")
        continueLabel = getSingleLocale("label_continue")
        laterLabel = getSingleLocale("btn_later")
        inclVatLabel = getSingleLocale("label_incl_vat")
        plusVatLabel = getSingleLocale("label_plus_vat")
        getSingleLocale("fmt_tap_here_to_make_a_consultation_as")
        getSingleLocale("btn_pay_now")
        getSingleLocale("btn_cancel")
        vatFormat = getSingleLocale("fmt_vat")
        getSingleLocale("label_select_a_patient")

        attentionTitle = getSingleLocale("label_attention")
        searchHint = getSingleLocale("label_tap_here_to_search")
        genderNotFoundMessage = getSingleLocale("message_gender_not_found_please_contact_with_support")
        employerBenefitLabel =
            getSingleLocale("label_this_patients_gets_health_benefits_from_your_employer")
        consultationFormat = getSingleLocale("fmt_tap_here_to_make_a_consultation_as")
        orLabel = getSingleLocale("label_or")
        newPatientLabel = getSingleLocale("label_tap_here_for_new_patient")
        createProfileLabel = getSingleLocale("label_create_new_patient_profile")
        followUpFormat = getSingleLocale("fmt_we_have_found_patient_has_already_followup")
        offlineMultipleFormat =
            getSingleLocale("fmt_our_experienced_doctors_are_currently_offline_at_the_moment")
        offlineSingleFormat =
            getSingleLocale("fmt_our_experienced_doctor_is_currently_offline_at_the_moment")
        scheduleLabel = getSingleLocale("label_appointment_schedule")
    }

    /**
     * Does nothing when the back stack is empty. Because backCallback is always enabled, the back
     * press is still consumed in that case. If the fragment is detached while entries remain, the
     * activity is asked to reopen its dashboard screen instead of popping.
     */
    fun handleBackPress() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            if (isAdded) {
                parentFragmentManager.popBackStack()
            } else {
                (activity as PatientActivity?)!!.invokeActivityAndFinish(
                    PatientActivity::class.java,
                    "h",
                    2,
                    "dashboard_activity_initial_screen",
                    "N"
                )
            }
        }
    }

    override fun init() {
        // The cast to PatientActivity can throw if the host is another activity. The catch keeps
        // the analytics call from stopping setup.
        try {
            (requireActivity() as PatientActivity).logAnalyticsEvent(
                "Initiated_Doctor_Appointment"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each button gets a ScreenNavigationClickListener bound to this fragment. The integer
        // tells that listener which of the five buttons was pressed.
        binding.imgClose.setOnClickListener(ScreenNavigationClickListener(this, 0))
        binding.btnFollowUp.setOnClickListener(ScreenNavigationClickListener(this, 1))
        binding.btnFollowUpLater.setOnClickListener(ScreenNavigationClickListener(this, 2))
        binding.tvManagePatient.setOnClickListener(ScreenNavigationClickListener(this, 3))
        binding.imgBackButton.setOnClickListener(ScreenNavigationClickListener(this, 4))

        binding.etSearch.addTextChangedListener(FilterTextWatcher(this))
        initLoadingDialog()
        // The appointment box appears only for a scheduled booking. The time is formatted in
        // Bengali style when the stored locale is "bn".
        if (schedule != null) {
            binding.clAppointment.setVisibility(View.VISIBLE)
            binding.txtTime.setText(
                DateTimeUtils.convertTimeInAmPm(
                    schedule?.fromTime,
                    AppPreferences.getLocale(context) == "bn"
                )
            )
            binding.txtDate.setText(DateTimeUtils.getDateInDisplayFormat(schedule?.date, 1, mContext))
        } else {
            binding.clAppointment.setVisibility(View.GONE)
        }
        val user = AppPreferences.getUser(mContext)
        // Subscription info is requested asynchronously, but hasSubscription is set right away, so
        // the fee-dialog checks work before the response arrives.
        if (user.hasActiveSubscription) {
            AccountService.getInstance(mContext).getSubscriptionInfo(ParsedDataCallback(this))
            hasSubscription = true
        }
        selectedPatient = null
        if (user.isPharmacyManager) {
            binding.etSearch.setVisibility(View.VISIBLE)
        } else {
            binding.etSearch.setVisibility(View.GONE)
        }
        // Managing patients is hidden in the subscription flows, where a row tap hands the patient
        // back or goes straight to checkout.
        if ((comeFor != null && comeFor == 172) || subPlan != null) {
            binding.tvManagePatient.setVisibility(View.INVISIBLE)
        }

        // Requests the user's patient profiles. PatientListCallback receives the response.
        PatientService.getInstance(mContext).getListOperatingProfiles(
            PatientListCallback(this)
        )
    }

    /**
     * Recomputed on every read. It returns the titles of offline (is_online == 0) expert fees that
     * apply to selectedPatient's gender and age, and checkFollowUp shows the attention dialog
     * whenever this list is non-empty. A missing age is written back into the patient as 0.
     */
    private val additionalTitles: ArrayList<String?>
        get() {
            val additionalTitles = ArrayList<String?>()

            if (expertSpecialFee != null) {

                val splFee: ModelSpecialFee?

                if (selectedPatient?.age == null) {
                    selectedPatient?.age = 0
                }

                //--------------- If Profile is Male ------------
                if (selectedPatient?.gender!!.lowercase() == "male") {
                    if (selectedPatient?.age!! > 18) {
                        splFee =
                            expertSpecialFee!!.special!!.firstOrNull { it.specialityId == 1 && it.is_online == 0 }
                        splFee?.let {
                            additionalTitles.add(it.additionalTitle)
                        }
                        return additionalTitles
                    }
                }

                // For an age above 13, the age >= 1 test already holds, so this gate reduces to
                // age > 13. Patients aged 13 or younger fall through to the filter below.
                if (selectedPatient!!.age > 13 && (selectedPatient?.ageMonth!! >= 11 || selectedPatient?.age!! >= 1)) {
                    // Female and over 13: titles for specialities 3 and 1 are added only when both
                    // offline entries exist. Otherwise the empty list is returned.
                    if (selectedPatient!!.gender?.lowercase() == "female" && selectedPatient!!.age > 13) {
                        if (findSpecialFeeBySpeciality(3) != null && findSpecialFeeBySpeciality(1) != null) {
                            additionalTitles.add(findSpecialFeeBySpeciality(3)?.additionalTitle)
                            additionalTitles.add(findSpecialFeeBySpeciality(1)?.additionalTitle)
                        }
                        return additionalTitles
                    }

                    // Male and aged 14 to 18: titles for specialities 2 and 1 are added when both
                    // exist. Any other gender value over 13 gets an empty list.
                    if (selectedPatient!!.gender?.lowercase() == "male" && selectedPatient!!.age <= 18) {
                        if (selectedPatient!!.age > 13 && findSpecialFeeBySpeciality(2) != null && findSpecialFeeBySpeciality(1) != null) {
                            additionalTitles.add(findSpecialFeeBySpeciality(2)?.additionalTitle)
                            additionalTitles.add(findSpecialFeeBySpeciality(1)?.additionalTitle)
                        }
                        return additionalTitles
                    }
                    return additionalTitles
                }

                // Patients aged 13 or younger, for example a 10-year-old boy, get every offline
                // fee title for specialities 2 and 1, in list order.
                val additionalTitle = expertSpecialFee!!.special!!
                    .filter { fee -> (fee.specialityId == 2 && fee.is_online == 0) || (fee.specialityId == 1 && fee.is_online == 0) }
                    .map { it.additionalTitle }
                return ArrayList(additionalTitle)
            } else {
                Log.d("ss", "setUiForExperts: ")
            }
            return additionalTitles
        }

    /**
     * The arguments are read before super.onCreate. getInt returns 0 when come_for is absent, so
     * comeFor is null only when the fragment has no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            doctor = args.getSerializable("doctor") as ModelDoctor?
            specialFee = args.getSerializable("special_fee") as ModelSpecialFee?
            schedule = args.getSerializable("schedule") as ModelSchedule?
            expertSpecialFee = args.getSerializable("special_expert") as ModelExpertSpecialFee?
            subPlan = args.getSerializable("sub_plan") as ModelSubPlan?
            subCycle = args.getSerializable("sub_cycle") as ModelSubscriptionCycle?
            comeFor = args.getInt("come_for")
        }
        followupList = ArrayList()
        super.onCreate(savedInstanceState)
        // Handles a patient coming back under "sub_add". In the plan flow it goes straight to
        // checkout as a B2C booking, which needs subPlan to be set. In the 172 flow it is passed
        // up as "sub_selection" and this screen is popped.
        setFragmentResultListener("sub_add") { requestKey: String, result: Bundle ->

            if (requestKey == "sub_add") {
                val selectedPatient = result.getSerializable("key_patient") as ModelPatient
                if (comeFor == null || comeFor != 172) {
                    addScreen(
                        CheckoutFragment.newInstance(
                            subPlan!!,
                            BookingType.B2C,
                            subCycle,
                            patient = selectedPatient
                        ), "BLPO"
                    )
                } else {
                    setFragmentResult(
                        "sub_selection", bundleOf("key_patient" to selectedPatient)
                    )
                    if (isAdded) {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Receives the fee dialog's answer. TRUE with no selection came from the new-patient dialog,
     * so it opens profile creation. TRUE with a selection came from a patient row, so it goes on
     * to checkFollowUp. Any other answer clears the selection.
     */
    override fun onItemClicked(any: Any) {
        if (any is BooleanFlag) {
            if (any == BooleanFlag.TRUE && selectedPatient == null) {
                if (expertSpecialFee != null) {
                    // A user with no name on the stored profile is sent to fill in their own
                    // information ("FPI"). Otherwise the add-patient screen ("BH") opens.
                    if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                        addScreen(
                            PatientInformationFragment.newInstance(
                                EntryPoint.SEE_DOCTOR_NOW.value,
                                doctor,
                                schedule,
                                expertSpecialFee?.deepCopy()
                            ), "FPI"
                        )
                    } else {
                        addScreen(
                            AddPatientFragment.newInstance(
                                doctor, schedule, expertSpecialFee?.deepCopy()
                            ), "BH"
                        )
                    }
                } else {
                    // This is the same choice as above, carrying the plain special fee instead of
                    // the expert fee.
                    if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                        addScreen(
                            PatientInformationFragment.newInstance(
                                EntryPoint.SEE_DOCTOR_NOW.value, doctor, schedule, specialFee
                            ), "FPI"
                        )
                    } else {
                        addScreen(
                            AddPatientFragment.newInstance(doctor, schedule, specialFee), "BH"
                        )
                    }
                }
            } else if (any == BooleanFlag.TRUE) {
                checkFollowUp(selectedPatient)
            } else {
                selectedPatient = null
            }
        }
    }

    /**
     * Runs when the new-patient row is tapped. Subscription flows go to profile creation right
     * away, with the entry point picked from the plan's targeted group. Booking flows either go to
     * profile creation or first show the fee dialog.
     */
    override fun onOtherPatientClick(position: Int) {
        if (comeFor != null && comeFor == 172) {
            if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                addScreen(
                    PatientInformationFragment.newInstance(
                        subPlan!!,
                        if (subPlan?.targetedGroup == "general") EntryPoint.B2C.value else EntryPoint.BANGLALINK.value,
                        subCycle
                    ), "FPI"
                )
            } else {
                addScreen(AddPatientFragment.newInstance(comeFor!!), "BH")
            }
        } else if (subPlan != null) {
            if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                addScreen(
                    PatientInformationFragment.newInstance(
                        subPlan!!,
                        if (subPlan?.targetedGroup == "general") EntryPoint.B2C.value else EntryPoint.BANGLALINK.value,
                        subCycle
                    ), "FPI"
                )
            } else {
                addScreen(AddPatientFragment.newInstance(comeFor!!), "BH")
            }
        } else {
            // The fee dialog is skipped unless there is a subscription and a fee. A special fee
            // with a subscription goes to the outer else. An expert fee with a subscription and no
            // special fee goes to the inner else. Everything else opens profile creation directly.
            if (specialFee == null || !hasSubscription) {
                if (expertSpecialFee == null || !hasSubscription) {
                    if (specialFee != null) {
                        if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                            addScreen(
                                PatientInformationFragment.newInstance(
                                    EntryPoint.SEE_DOCTOR_NOW.value,
                                    doctor,
                                    schedule,
                                    specialFee
                                ), "FPI"
                            )
                        } else {
                            addScreen(
                                AddPatientFragment.newInstance(
                                    doctor, schedule, specialFee
                                ), "BH"
                            )
                        }
                    } else if (expertSpecialFee != null) {
                        if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                            addScreen(
                                PatientInformationFragment.newInstance(
                                    EntryPoint.SEE_DOCTOR_NOW.value,
                                    doctor,
                                    schedule,
                                    expertSpecialFee?.deepCopy()
                                ), "FPI"
                            )
                        } else {
                            addScreen(
                                AddPatientFragment.newInstance(
                                    doctor, schedule, expertSpecialFee?.deepCopy()
                                ), "BH"
                            )
                        }
                    } else {
                        if (AppPreferences.getUser(mContext).name.isNullOrEmpty()) {
                            addScreen(
                                PatientInformationFragment.newInstance(
                                    EntryPoint.SEE_DOCTOR_NOW.value,
                                    doctor,
                                    schedule
                                ), "FPI"
                            )
                        } else {
                            addScreen(AddPatientFragment.newInstance(doctor, schedule), "BH")
                        }
                    }
                } else {
                    // selectedPatient is cleared so that a TRUE answer in onItemClicked is read as
                    // "create a new patient" rather than "continue with a row".
                    selectedPatient = null
                    val data: MutableMap<Int, Any> = HashMap()
                    // With no VAT percentage the text reads "plus VAT". Otherwise the percentage
                    // is put into the VAT format. Each case uses the cached label when present and
                    // the string resource when empty.
                    val vat: Any? = if (CallState.vatPercentage.isEmpty()) {
                        if (plusVatLabel.isEmpty()) {
                            mContext?.getString(StringResourceIds.label_plus_vat)
                        } else plusVatLabel
                    } else {
                        if (vatFormat.isEmpty()) {
                            mContext!!.getString(
                                StringResourceIds.fmt_vat,
                                CallState.vatPercentage
                            )
                        } else LocaleTextUtils.getFormattedString(vatFormat, CallState.vatPercentage)
                    }
                    data[ViewIds.tv_vat] = vat!!
                    // Shows the special fee if there is one, otherwise the first expert fee entry,
                    // formatted with VAT included.
                    data[ViewIds.tv_consultation_fee] = FormatUtils.makeCurrencyWithFloat(
                        (specialFee
                            ?: expertSpecialFee!!.special!![0]).specialFeeWithVat, true, locale
                    )
                    DialogHelper.showCustomDialog(
                        mContext,
                        LayoutIds.dialog_special_fee,
                        this,
                        ViewIds.btn_pay,
                        ViewIds.btn_cancel,
                        data,
                        null
                    )
                }
            } else {
                // Same fee dialog as above. Here specialFee is non-null, so its amount is the one
                // shown.
                selectedPatient = null
                val data: MutableMap<Int, Any> = HashMap()
                val vat: Any? = if (CallState.vatPercentage.isEmpty()) {
                    if (plusVatLabel.isEmpty()) {
                        mContext?.getString(StringResourceIds.label_plus_vat)
                    } else plusVatLabel
                } else {
                    if (vatFormat.isEmpty()) {
                        mContext!!.getString(
                            StringResourceIds.fmt_vat,
                            CallState.vatPercentage
                        )
                    } else LocaleTextUtils.getFormattedString(vatFormat, CallState.vatPercentage)
                }
                data[ViewIds.tv_vat] = vat!!
                data[ViewIds.tv_consultation_fee] = FormatUtils.makeCurrencyWithFloat(
                    (specialFee
                        ?: expertSpecialFee!!.special!![0]).specialFeeWithVat, true, locale
                )
                DialogHelper.showCustomDialog(
                    mContext,
                    LayoutIds.dialog_special_fee,
                    this,
                    ViewIds.btn_pay,
                    ViewIds.btn_cancel,
                    data,
                    null
                )
            }
        }
    }

    /**
     * Decides the next screen for a chosen patient by looking for a follow-up visit with the
     * current doctor in followupList, matched by personId. A match leads to a consultation screen,
     * the follow-up screen or an in-place follow-up notice. No match leads to a consultation
     * screen, an "offline" attention dialog or the patient-info screen.
     */
    fun checkFollowUp(patient: ModelPatient?) {
        Log.d("PatientSelection", "checkingFollowUp: ")
        val followUpVisit: ModelVisit? = followupList.firstOrNull { visit ->
            visit.personId == patient!!.personId
        }
        if (followUpVisit != null) {
            followUpVisitId = followUpVisit.id
            // A special fee whose earlier visit was not itself a special-fee visit starts a new
            // special-fee consultation. If that earlier visit was a special-fee visit and there is
            // no expert fee, the third branch opens the follow-up screen instead.
            if (specialFee != null && !followUpVisit.isSpecialFee) {
                Log.d("PatientSelection", "SpecialFee&FollowUp: ")
                addScreen(
                    SpecialFeeConsultationFragment.newInstance(specialFee, patient),
                    "BD"
                )
            } else if (expertSpecialFee != null) {
                Log.d("PatientSelection", "specialFeeExpert: ")
                addScreen(
                    SpecialFeeConsultationFragment.newInstance(expertSpecialFee, patient),
                    "BD"
                )
            } else if (specialFee != null) {
                Log.d("PatientSelection", "specialFee: ")

                addScreen(
                    FollowUpFragment.FACTORY.newInstance(followUpVisitId),
                    "BC"
                )

            } else {
                // A doctor flagged with isSpecialFee 1 goes to the follow-up screen. Otherwise the
                // notice panel opens on this screen, which needs doctor to be non-null.
                if (doctor != null && doctor?.isSpecialFee == 1) {
                    Log.d("PatientSelection", "doctor!=null ")
                    addScreen(FollowUpFragment.FACTORY.newInstance(followUpVisitId), "BC")
                } else {
                    Log.d("PatientSelection", "FollowUp")
                    binding.clFollowUpFee.visibility = View.VISIBLE
                    // The follow-up deadline is the prescription upload time plus
                    // followUpWithinDay days, read with the "yyyy-MM-dd HH:mm:ss" pattern and
                    // shown as "MMM d, yyyy". For example, an upload on 2 Mar plus 7 days shows
                    // "Mar 9".
                    val prescribedDate =
                        followUpVisit.prescriptionUploadedDate
                    val followupDate = DateTimeUtils.getDateFromADateWithinDays(
                        prescribedDate, followUpVisit.followUpWithinDay, "yyyy-MM-dd HH:mm:ss"
                    )
                    val date = DateTimeUtils.getStringFromDate(followupDate, "MMM d, yyyy")
                    TextViewUtils.setFmtText(
                        binding.txtFoundDoctor,
                        followUpFormat,
                        StringResourceIds.fmt_we_have_found_patient_has_already_followup,
                        followUpVisit.name, doctor!!.user.name,
                        date
                    )
                    // After the sentence is formatted, the patient's and doctor's names inside it
                    // are restyled in bold colour.
                    binding.txtFoundDoctor.setBoldColoredText(
                        binding.txtFoundDoctor.text.toString(),
                        arrayOf(
                            followUpVisit.name, doctor!!.user.name
                        )
                    )
                }
            }
        } else {
            // With no follow-up the notice panel is hidden, and the booking kind alone picks the
            // next step.
            binding.clFollowUpFee.visibility = View.GONE
            when {
                specialFee != null -> addScreen(
                    SpecialFeeConsultationFragment.newInstance(specialFee, patient), "BD"
                )

                // An expert fee continues to consultation only when no offline speciality applies.
                // Otherwise the attention dialog lists the offline titles and the user stays on
                // this screen.
                expertSpecialFee != null -> when {
                    additionalTitles.isEmpty() -> {
                        addScreen(
                            SpecialFeeConsultationFragment.newInstance(
                                expertSpecialFee,
                                patient
                            ),
                            "BD"
                        )
                    }

                    else -> {
                        DialogHelper.showBasicDialog(
                            mContext!!,
                            attentionTitle.ifEmpty {
                                mContext?.getString(StringResourceIds.label_attention)
                            },
                            when {
                                // Several titles are joined with " & ", so ["A", "B"] becomes "A &
                                // B" inside the plural message. A single title uses the singular
                                // message, where joining with "" or " & " gives the same text.
                                additionalTitles.size > 1 -> {
                                    when {
                                        offlineMultipleFormat.isEmpty() -> {
                                            mContext?.getString(
                                                StringResourceIds.fmt_our_experienced_doctors_are_currently_offline_at_the_moment,
                                                TextUtils.join(
                                                    " & ",
                                                    additionalTitles
                                                )
                                            )
                                        }

                                        else -> LocaleTextUtils.getFormattedString(
                                            offlineMultipleFormat,
                                            TextUtils.join(" & ", additionalTitles)
                                        )
                                    }
                                }

                                else -> {
                                    when {
                                        offlineSingleFormat.isEmpty() -> {
                                            mContext?.getString(
                                                StringResourceIds.fmt_our_experienced_doctor_is_currently_offline_at_the_moment,
                                                TextUtils.join(
                                                    " & ",
                                                    additionalTitles
                                                )
                                            )
                                        }

                                        else -> LocaleTextUtils.getFormattedString(
                                            offlineSingleFormat,
                                            TextUtils.join("", additionalTitles)
                                        )
                                    }
                                }
                            },
                            25,
                            DismissClickListener(),
                            null
                        )
                    }
                }

                else -> {
                    addScreen(
                        PatientInfoFragment.newInstance(
                            doctor,
                            patient,
                            schedule,
                            bookingSource,
                            false
                        ), "BG"
                    )
                }
            }
        }
    }

    /**
     * Runs when a patient row is tapped. A missing pid blocks the booking flows, with a warning
     * about the missing gender. If position is past the end of patients, selectedPatient keeps its
     * earlier value, and the method returns when that value is null.
     */
    override fun onPatientItemClick(position: Int, pid: String?) {
        if (pid.isNullOrEmpty() && subPlan == null) {
            ToastHelper.warning(
                mContext, genderNotFoundMessage.ifEmpty {
                    mContext!!.getString(StringResourceIds.message_gender_not_found_please_contact_with_support)
                })
            return
        }
        patients?.let {
            if (it.size > position) selectedPatient = it[position]
        }
        if (selectedPatient == null) return
        // In the 172 flow the patient is handed back as "sub_selection" and this screen is popped.
        // In the plan flow the next screen is checkout, as B2C for the "general" target group and
        // BANGLALINK otherwise.
        if (comeFor != null && comeFor == 172) {
            setFragmentResult("sub_selection", bundleOf("key_patient" to selectedPatient))
            if (isAdded) {
                requireFragmentManager().popBackStack()
            }
        } else if (subPlan != null) addScreen(
            CheckoutFragment.newInstance(
                subPlan!!,
                if (subPlan?.targetedGroup == "general") BookingType.B2C else BookingType.BANGLALINK,
                subCycle,
                patient = selectedPatient
            ), "BLPO"
        )
        else {
            // The fee dialog is shown only when a special fee, an active subscription and a
            // non-benefited patient all apply, and the row is not at position 0. Confirming sends
            // TRUE to onItemClicked, which calls checkFollowUp with the kept selection.
            if (position == 0 || specialFee == null || !hasSubscription || selectedPatient!!.isBenefitedMember) {
                checkFollowUp(selectedPatient)
            } else {
                val data = hashMapOf<Int, Any>(
                    Pair(ViewIds.tv_vat, inclVatLabel), Pair(
                        ViewIds.tv_consultation_fee, FormatUtils.makeCurrencyWithFloat(
                            specialFee!!.specialFeeWithVat, true, locale
                        )
                    )
                )
                DialogHelper.showCustomDialog(
                    mContext,
                    LayoutIds.dialog_special_fee,
                    this,
                    ViewIds.btn_pay,
                    ViewIds.btn_cancel,
                    data,
                    null
                )
            }
        }
    }

    /**
     * Starts enabled, so while it is registered this fragment takes every back press, through
     * handleBackPress.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is removed first so it is never registered twice. Adding it again puts it
        // on top of the dispatcher, so it runs before callbacks added earlier.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            backCallback)
    }

    override fun onPause() {
        // Removed while paused, so back presses go to other handlers while this screen is not in
        // front.
        backCallback.remove()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Clears any search text restored with the view state, so the search box starts empty
        // after recreation.
        binding.etSearch.setText("")
    }

    /**
     * Applies the cached labels to the views, builds localeTexts for the adapter, and then fills
     * the header. With a doctor it shows the doctor and requests the queue count and the follow-up
     * visits. Without one it shows the special fee's title and icon.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtSelectAPatient, selectPatientLabel)
        TextViewUtils.setLocaleText(binding.tvManagePatient, manageButtonLabel)
        TextViewUtils.setLocaleText(binding.txtNotEmergency, notEmergencyLabel)
        TextViewUtils.setLocaleText(binding.txtTitle, selectPatientLabel)
        TextViewUtils.setLocaleText(binding.txtPatientQueue, patientQueueLabel)
        TextViewUtils.setLocaleText(binding.btnFollowUp, continueLabel)
        TextViewUtils.setLocaleText(binding.btnFollowUpLater, laterLabel)
        TextViewUtils.setLocaleText(binding.txtDialogTitle, attentionTitle)
        TextViewUtils.setLocaleText(
            binding.txtAppointmentSchedule, scheduleLabel.ifEmpty {
                mContext!!.getString(StringResourceIds.label_appointment_schedule)
            }
        )
        TextViewUtils.setLocaleHint(binding.etSearch, searchHint)


        localeTexts = mapOf(
            "fmt_tap_here_to_make_a_consultation_as" to consultationFormat,
            "label_or" to orLabel,
            "label_tap_here_for_new_patient" to newPatientLabel,
            "label_create_new_patient_profile" to createProfileLabel,
            "label_this_patients_gets_health_benefits_from_your_employer" to employerBenefitLabel
        )

        // Makes the "not an emergency" sentence a link, falling back to the string resource when
        // the cached label is empty.
        LinkBuilder.on(binding.txtNotEmergency).addLinks(
            WordLinkUtils.createWordLink(
                mContext, notEmergencyLabel.ifEmpty {
                    mContext!!.getString(StringResourceIds.label_make_sure_not_emergency)
                }, ColorRes.color_reddish, true, true, 15
            )
        ).build()

        val doc = doctor
        if (doc != null) {
            binding.txtTitle.text = selectPatientLabel
            binding.imgTitle.visibility = View.GONE
            binding.clDoctorInfo.visibility = View.VISIBLE
            // A doctor whose user id is 0 or below is identified by the doctor id. For example,
            // userId 0 and id 57 gives 57.
            doctorUserId = if (doc.user.userId > 0) doc.user.userId else doc.id
            binding.txtDoctorName.text = doc.user.name
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!, binding.imgDoctor, doc.user?.photo, AvatarGenerator.generateAvatar(
                    mContext!!, placeholderText(doc.user?.name, UserRole.DOCTOR)
                )
            )
            PatientService.getInstance(mContext).getQueueStatus(
                doctorUserId, QueueCountCallback(this)
            )
            // apply returns modelReview itself, so the run block only runs when the doctor has no
            // review object and falls back to the doctor's own avgRating.
            doc.modelReview?.apply {
                if (avgRating != null) {
                    binding.ratingBar.rating = avgRating!!.toFloat()
                    binding.txtRatingCount.text = avgRating.toString()
                    binding.txtRatingCount.visibility = View.VISIBLE
                } else {
                    binding.ratingBar.rating = 0f
                    binding.txtRatingCount.visibility = View.GONE
                }
            } ?: run {
                if (doc.avgRating != null) {
                    binding.ratingBar.rating = doc.avgRating.toFloat()
                    binding.txtRatingCount.text = doc.avgRating.toString()
                    binding.txtRatingCount.visibility = View.VISIBLE
                } else {
                    binding.ratingBar.rating = 0f
                    binding.txtRatingCount.visibility = View.GONE
                }
            }
            TextViewUtils.changeLocale(binding.txtRatingCount, this.locale)
            // Specialty names are joined with ", ". For example, ["Medicine", "Cardiology"] gives
            // "Medicine, Cardiology". With no specialties the text view keeps whatever it had.
            if (doc.specialties.size > 0) {
                val sb = StringBuilder()
                for (i in 0 until doc.specialties.size) {
                    if (i == 0) sb.append(doc.specialties[i].name) else {
                        sb.append(", ")
                        sb.append(doc.specialties[i].name)
                    }
                }
                binding.txtSpeciality.text = sb.toString()
            }
            // Clears the old visits before requesting new ones, so checkFollowUp never matches
            // against another doctor's follow-ups. The request uses doc.user.userId directly, not
            // doctorUserId.
            followupList.clear()
            PatientService.getInstance(mContext).getFollowupsWithDoctor(
                doc.user.userId, VisitListCallback(this)
            )
        } else {
            binding.clDoctorInfo.visibility = View.GONE
            // With no doctor, a special-fee booking uses the fee's title as the header. The icon
            // is hidden when the fee has no icon string, and specialFeeSelected allows
            // dismissDialog to close dialogs.
            specialFee?.apply {
                specialFeeSelected = true
                val title = title
                binding.txtTitle.text = title
                binding.imgTitle.visibility = View.VISIBLE
                val icon = icon
                if (icon != null && icon.isNotEmpty()) ImageLoader.loadImage(
                    mContext!!, binding.imgTitle, icon
                )
                else binding.imgTitle.visibility = View.GONE
            }
        }
    }


    /**
     * Returns the first offline entry with the given speciality id, or null. It assumes
     * expertSpecialFee and its special list are both non-null.
     */
    private fun findSpecialFeeBySpeciality(specialityId: Int): ModelSpecialFee? {
        return expertSpecialFee!!.special!!.firstOrNull {
            it.specialityId == specialityId && it.is_online == 0
        }
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds the returned view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PatientSelectionBinding {
        return PatientSelectionBinding.inflate(inflater, container, false)
    }
}
