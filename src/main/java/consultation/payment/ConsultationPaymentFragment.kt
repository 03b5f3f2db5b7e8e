/*
 * Runs the checkout screen for a consultation. It reads a doctor or a special-fee offer, a
 * schedule, a follow-up id and a note from the fragment's arguments, keeps the patient, promo,
 * wallet and fee choices in mutable fields, and asks the view model for the fee again whenever one
 * of those choices changes. The small observer classes at the top collect the view model's flows
 * and act on each emission: they redraw the schedule block, show the beneficiary dialog, start the
 * visit, or react to a newly added patient. Link clicks in the schedule block pass through
 * UiAction into makeInstantVideo or showAppointmentSelection, and those feed back into the
 * switchConsultationType flow. Payment then leaves the screen through the SSL gateway or the bKash
 * checkout activity.
 */
package consultation.payment

import android.view.View
import app.network.Resource.Status as Status2
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.makeLink
import com.alsatix.doctime.utilities.toModelPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscription.types.FeeCategory
import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentBeneficiaryEligibleOrNotDialogBindingImpl
import app.databinding.FragmentConsultationPaymentBinding
import app.databinding.ItemAppointmentBinding
import app.databinding.DateOfBirthBinding
import app.databinding.GenderSelectionBinding
import app.databinding.LayoutPatientSelection2Binding
import app.patientprofile.PatientDataCache
import app.patientprofile.ProfileTypeCheck
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPromo
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel
import com.alsatix.doctime.subscription.models.ModelSub
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import javax.inject.Inject
import app.data.local.LocalDataRepository
import android.content.Intent
import app.constants.BookingType
import app.dialogs.AppointmentSuccessDialog
import app.constants.ConsultStatus
import app.patient.ui2.PatientInformationFragment
import app.subscription.ui.PromoCodeBottomSheet
import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.utilities.FormatUtils
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz

/**
 * Link action for the schedule block that moves the booking to an instant video call. It calls
 * makeInstantVideo, which sends BookingAction.Close to the view model.
 */
private class SwitchConsultationTypeLink(
    private val f: ConsultationPaymentFragment
) : UiAction {
    override fun onClick() {
        f.makeInstantVideo()
    }
}
/**
 * Link action that only opens the appointment selection bottom sheet. It does no payment work
 * itself.
 */
private class RefreshPaymentLink(
    private val f: ConsultationPaymentFragment
) : UiAction {
    override fun onClick() {
        f.showAppointmentSelection()
    }
}
/**
 * Redraws the schedule block each time the view model emits a booking action. It also keeps
 * consultationType, schedule and the visiting-method selection in line with that action.
 */
private class ObserveSwitchConsultationType(
    private val f: ConsultationPaymentFragment
) {
   /**
    * collect suspends until the flow ends or the calling coroutine is cancelled. So invoke does
    * not return while the flow is active, and each emission is handled in order.
    */
   suspend fun invoke(): Unit = f.viewModel.switchConsultationType.collect {
           Timber.d("switchConsultationType = $it")
           when (it) {
               is BookingAction.BookAppointment -> {
                   Timber.d("Clicked on link ConsultationType.BookAppointment -----> ")

                   // A BookAppointment without a chosen schedule only opens the selection sheet.
                   // The selected method, consultationType and texts stay as they were until an
                   // action arrives that carries a schedule.
                   if (it.selectedSchedule == null) {
                       f.showAppointmentSelection()
                   } else {
                       // map builds a new list in which only the BookAppointment entry is
                       // selected, and assigning it replaces the observable's value. A null list
                       // stays null, so nothing is marked.
                       f.viewModel.visitingMethods.value = f.viewModel.visitingMethods.value?.map {
                           when (it.type) {
                               is BookingAction.BookAppointment -> it.copy(isSelected = true)
                               else -> it.copy(isSelected = false)
                           }
                       }
                       // fetchVisitFees checks consultationType only against FOLLOW_UP.
                       // APPOINTMENT and REGULAR therefore both send TYPE_NEW unless visitId
                       // differs from -1.
                       f.consultationType = FeeCategory.APPOINTMENT

                       // The icon goes at the start of the title; a 0 for the other three sides
                       // means no drawable there.
                       f.binding.incScheduleInfo.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                           DrawableIds.ic_schedule_blue,
                           0,
                           0,
                           0
                       )
                       // Each cached locale label falls back to the bundled string resource when
                       // the cache had no entry.
                       f.binding.incScheduleInfo.tvTitle.text =
                           f.scheduleVideoAppointmentLabel ?: f.getString(StringResourceIds.schedule_video_appointment)
                       f.binding.incScheduleInfo.tvAppointDate.text = it.selectedSchedule?.getSelectedScheduleAsText()
                       f.binding.incScheduleInfo.edit.visibility = View.VISIBLE
                       f.binding.incScheduleInfo.switchLink.text =
                           f.dontWantAppointmentLabel ?: f.getString(StringResourceIds.dont_want_to_take_appointment)
                       // The first string is the whole link text and the second is the clickable
                       // part; the click runs the UiAction through the makeLink adapter in this
                       // file.
                       f.binding.incScheduleInfo.switchLink.makeLink(
                           f.dontWantAppointmentLabel ?: f.getString(StringResourceIds.dont_want_to_take_appointment),
                           f.seeDoctorNowLabel ?: f.getString(StringResourceIds.label_see_doctor_now),
                           SwitchConsultationTypeLink(f)
                       )
                   }
               }

               is BookingAction.Close -> {
                   // Marks only the Close entry as selected, in the same way as the
                   // BookAppointment branch.
                   f.viewModel.visitingMethods.value = f.viewModel.visitingMethods.value?.map {
                       when (it.type) {
                           is BookingAction.Close -> it.copy(isSelected = true)
                           else -> it.copy(isSelected = false)
                       }
                   }

                   // copy returns a new schedule with the visiting method set to instant-virtual.
                   // If no schedule was passed in, it stays null.
                   f.schedule = f.schedule?.copy(visitingMethod = "instant-virtual")
                   f.consultationType = FeeCategory.REGULAR

                   f.binding.incScheduleInfo.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                       DrawableIds.ic_instant_video_call,
                       0,
                       0,
                       0
                   )
                   f.binding.incScheduleInfo.edit.visibility = View.GONE
                   f.binding.incScheduleInfo.tvTitle.text =
                       f.instantVideoCallLabel ?: f.getString(StringResourceIds.instant_video_call)
                   // Only an exact profession of "Doctor" picks the doctor label. Any other value,
                   // or a null doctor, uses the expert label.
                   if (f.doctor?.profession == "Doctor") {
                       TextViewUtils.setFmtText(
                           f.binding.incScheduleInfo.tvAppointDate,
                           f.oneToOneVideoFormat,
                           StringResourceIds.fmt_one_to_one_video,
                           f.doctorLabel ?: f.getString(StringResourceIds.label_doctor)
                       )
                   } else {
                       TextViewUtils.setFmtText(
                           f.binding.incScheduleInfo.tvAppointDate,
                           f.oneToOneVideoFormat,
                           StringResourceIds.fmt_one_to_one_video,
                           f.expertLabel ?: f.getString(StringResourceIds.label_expert)
                       )
                   }
                   f.binding.incScheduleInfo.switchLink.text =
                       f.dontWantSeeDoctorNowLabel ?: f.getString(StringResourceIds.dont_want_to_see_doctor_now)

                   f.binding.incScheduleInfo.switchLink.makeLink(
                       f.dontWantSeeDoctorNowLabel ?: f.getString(StringResourceIds.dont_want_to_see_doctor_now),
                       f.bookAppointmentLabel ?: f.getString(StringResourceIds.book_an_appointment),
                       RefreshPaymentLink(f)
                   )

                   // Hide the switch link when the doctor offers no scheduled video visits
                   if (f.doctor?.visitingMethods?.contains("scheduled-virtual") == false) {
                       // contains gives false only when the doctor and its method list are both
                       // non-null. A null doctor or a null list leaves the link group visible.
                       f.binding.incScheduleInfo.linkGroup.gone()
                   }
               }

               // Cancel only hides the whole schedule group; consultationType, schedule and the
               // selection are left as they were.
               BookingAction.Cancel -> {
                   f.binding.grpScheduleInfo.gone()
               }
           }
       }
}
/**
 * Shows the beneficiary dialog once per emission of navigateBeneficiaryEligibleOrNotDialog.
 * Repeated emissions replace the dialog rather than stack it, because
 * showBeneficiaryEligibleOrNotDialog dismisses any earlier one.
 */
private class ObserveBeneficiaryEligibility(
    private val f: ConsultationPaymentFragment
) {
       suspend fun invoke(): Unit = f.viewModel.navigateBeneficiaryEligibleOrNotDialog.collect {
           Timber.d("BeneficiaryEligibleOrNotDialog Dialog Show *********************>")
           f.showBeneficiaryEligibleOrNotDialog()
       }
   }
/**
 * Starts a visit through makeVisit on each emission of the view model's initVisit flow.
 */
private class ObserveInitVisit(
    private val f: ConsultationPaymentFragment
) {
   suspend fun invoke(): Unit = f.viewModel.initVisit.collect {
           f.makeVisit()
       }
   }
/**
 * Turns the add-patient request's status into dialog changes. On success it also raises the stored
 * profile count and selects the new patient.
 */
private class ObserveAddPatientResponse(
    private val f: ConsultationPaymentFragment
) {
   suspend fun invoke(): Unit = f.viewModel.addPatientResponse.collect {
           // Switches to the main dispatcher so the dialog and view calls run on the UI thread,
           // whatever dispatcher the collector itself runs on.
           withContext(Dispatchers.Main) {
               when (it?.status) {
                   Status2.SUCCESS -> {
                       f.dismissDialog()
                       // The dialog is dismissed even when the response has no patient. The
                       // profile count goes up by one only when a patient is present, for example
                       // from 2 to 3, and that happens before the patient is selected.
                       it?.data?.patient?.let {patient->
                           AppPreferences.setOperatingProfileCount(
                               f.requireContext(),
                               AppPreferences.getOperatingProfileCount(f.requireContext()) + 1
                           )
                           f.patientAddOrUpdateComplete(patient)
                       }
                   }
                   Status2.ERROR -> {
                       f.dismissDialog()
                       Timber.d("add patient error ${it?.message} error data ${it?.data}")
                   }
                   // A null status, or any status not listed, falls through to the empty branch
                   // and does nothing.
                   Status2.LOADING -> f.showLoadingDialog()
                   else -> {}
               }
           }
       }
   }

/**
 * Each of these wrappers suspends for as long as its flow is collected, so every one needs its own
 * coroutine.
 */
internal suspend fun observeSwitchConsultationType(f: ConsultationPaymentFragment) = ObserveSwitchConsultationType(f).invoke()
internal suspend fun observeBeneficiaryEligibility(f: ConsultationPaymentFragment) = ObserveBeneficiaryEligibility(f).invoke()
internal suspend fun observeInitVisit(f: ConsultationPaymentFragment) = ObserveInitVisit(f).invoke()
internal suspend fun observeAddPatientResponse(f: ConsultationPaymentFragment) = ObserveAddPatientResponse(f).invoke()
/**
 * Passes straight through to the fragment's observePatientUpdates.
 */
internal suspend fun patientUpdateObserverCoroutine(f: ConsultationPaymentFragment) = f.observePatientUpdates()

/**
 * A link's click action in the schedule block.
 */
interface UiAction {
    fun onClick()
}

/**
 * Adapts a UiAction to the lambda form of makeLink, so the link classes above can be passed in as
 * objects.
 */
internal fun android.widget.TextView.makeLink(text: String, linkText: String, action: UiAction) =
    makeLink(text, linkText) { action.onClick() }

// The layout's include and group ids, as the pieces above name them.
internal val FragmentConsultationPaymentBinding.incScheduleInfo: ItemAppointmentBinding get() = scheduleInfo
internal val FragmentConsultationPaymentBinding.grpScheduleInfo get() = scheduleInfoGroup
internal val FragmentConsultationPaymentBinding.incPatientInfo get() = patientInfo
internal val FragmentConsultationPaymentBinding.incPaymentDetails get() = paymentDetails
internal val FragmentConsultationPaymentBinding.incDoctimePoints get() = doctimePoints
internal val ItemAppointmentBinding.edit get() = editButton
internal val ItemAppointmentBinding.switchLink get() = switchLinkText
internal val LayoutPatientSelection2Binding.patientInfoContainer get() = root
internal val LayoutPatientSelection2Binding.patientNameError get() = warningIcon
internal val LayoutPatientSelection2Binding.incPatientRequiredInfo get() = patientRequiredInfo
internal val DateOfBirthBinding.genderSelection get() = genderInclude
internal val GenderSelectionBinding.genderError get() = warningText
/**
 * Reaches the relationship spinner through the patientRequiredInfo include.
 */
internal val LayoutPatientSelection2Binding.relationInput get() = patientRequiredInfo.relationshipSpinner

/**
 * Checkout for a consultation: the doctor or special fee, the patient, the schedule and the
 * payment. The observers above drive it from the view model's flows.
 */
class ConsultationPaymentFragment : HiltConsultationPaymentFragment<FragmentConsultationPaymentBinding>() {
    /**
     * The view model is scoped to this fragment and created on first access. The observer classes
     * all read this same instance through f.viewModel.
     */
    val viewModel: ConsultationPaymentViewModel by viewModels()

    /**
     * Set by injection; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var cacheUserDataUseCase: PatientDataCache
    @JvmField var campaignGyneOrPediatCheckUseCase: ProfileTypeCheck? = null

    /**
     * Overwritten in onCreate from the arguments; this default applies only when that argument is
     * missing or of the wrong type.
     */
    @JvmField var consultationType: FeeCategory = FeeCategory.REGULAR
    @JvmField var doctor: ModelDoctor? = null
    @JvmField var specialFee: ModelSpecialFee? = null
    @JvmField var schedule: ModelSchedule? = null
    @JvmField var followUpId: Int? = null
    @JvmField var note: String? = null
    @JvmField var isPrimary = false
    @JvmField var doctorUserId: Int? = null
    /**
     * -1 means no follow-up visit. fetchVisitFees treats any other value as a follow-up but sends
     * the id only when it is above 0. For example, followUpId 0 gives type TYPE_FOLLOWUP with a
     * null visitId.
     */
    @JvmField var visitId = -1
    @JvmField var subscriptionVisitId: Int? = null
    @JvmField var pendingAgeMonths: Int? = null
    @JvmField var isDiscountEnabled = false
    @JvmField var isSpecialFeeVisit = false
    /**
     * Starts at 0.0 and is set in onCreate from the special fee's VAT-inclusive amount. payWithSSL
     * charges this value.
     */
    @JvmField var visitFee = 0.0
    @JvmField var walletBalance = 0.0
    @JvmField var usablePercentage = 0
    @JvmField var activeSubscription: ModelSub? = null
    @JvmField var selectedPatient: ModelPatient? = null
    @JvmField var selectedPersonId: Int? = null
    @JvmField var appliedPromo: ModelPromo? = null
    @JvmField var patientName: String? = null
    @JvmField var patientDateOfBirth: String? = null
    @JvmField var patientGender: String? = null
    @JvmField var ageYears: Int? = null
    @JvmField var ageMonths: Int? = null
    @JvmField var selectedRelationship: String? = null
    @JvmField var isAgeInputMode = false
    @JvmField var isUsingDoctimePoints = false
    @JvmField var isSomeoneElseSelected = false
    @JvmField var isBenefitedMember = false
    @JvmField var isAddingNewPatient = false
    @JvmField var shouldValidateName = false
    @JvmField var shouldShowUserInfoField = false
    @JvmField var selectedIndex = 0
    /**
     * The current beneficiary dialog and its dismiss collector are kept so that the next show can
     * dismiss and cancel them first.
     */
    private var beneficiaryDialog: AlertDialog? = null
    private var beneficiaryDialogJob: Job? = null
    @JvmField var regularColorHex: String = ""
    @JvmField var specialistColorHex: String = ""
    @JvmField var genders: ArrayList<String>? = null
    @JvmField var relationships: ArrayList<String>? = null
    /**
     * Builds a new repository on every read and returns null while mContext is null.
     */
    val relationshipProvider: LocalDataRepository? get() = mContext?.let { LocalDataRepository(it) }

    // Locale texts, read in getLocaleTextFromCache; a null one falls back to the string resource.
    @JvmField var scheduleVideoAppointmentLabel: String? = null
    @JvmField var dontWantAppointmentLabel: String? = null
    @JvmField var seeDoctorNowLabel: String? = null
    @JvmField var instantVideoCallLabel: String? = null
    @JvmField var oneToOneVideoFormat: String? = null
    @JvmField var doctorLabel: String? = null
    @JvmField var expertLabel: String? = null
    @JvmField var dontWantSeeDoctorNowLabel: String? = null
    @JvmField var bookAppointmentLabel: String? = null
    @JvmField var feeHelpsLabel: String? = null
    @JvmField var ageHint: String? = null
    @JvmField var dateOfBirthLabel: String? = null
    @JvmField var freeLabel: String? = null
    @JvmField var doctimePointsLabel: String? = null
    @JvmField var balanceUsedFormat: String? = null
    @JvmField var availablePointsFormat: String? = null
    @JvmField var usablePercentageFormat: String? = null
    @JvmField var promoAppliedLabel: String? = null

    // The payment: the fee the server computed before, the wallet's share, the visit it made.
    @JvmField var walletAmountDue: Double? = null
    /**
     * fetchVisitFees copies the current visitFee here just before it asks for a new fee.
     */
    @JvmField var previousVisitFee: Double? = null
    @JvmField var isPatientJustAdded = false
    @JvmField var visit: ModelVisit? = null
    @JvmField var appointmentVisitId: Int? = null
    @JvmField var promoBottomSheet: PromoCodeBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? together with the fallback means a missing or wrongly typed argument gives
            // REGULAR instead of a cast exception.
            consultationType = it.getSerializable(ARG_FEE_CATEGORY) as? FeeCategory ?: FeeCategory.REGULAR
            doctor = it.getSerializable(ARG_DOCTOR) as? ModelDoctor
            specialFee = it.getSerializable(ARG_SPECIAL_FEE) as? ModelSpecialFee
            schedule = it.getSerializable(ARG_SCHEDULE) as? ModelSchedule
            // getInt returns 0 for an absent key, so containsKey tells "no follow-up" apart from
            // an id of 0. newInstance writes the key only for a non-null id.
            followUpId = if (it.containsKey(ARG_FOLLOW_UP_ID)) it.getInt(ARG_FOLLOW_UP_ID) else null
            note = it.getString(ARG_NOTE)
            isPrimary = it.getBoolean(ARG_IS_PRIMARY)
        }
        // Without a follow-up id, visitId stays at -1 and fetchVisitFees sends TYPE_NEW unless
        // consultationType is FOLLOW_UP.
        visitId = followUpId ?: -1
        doctorUserId = doctor?.user?.userId
        // A special fee marks the visit as special-fee and takes the speciality id and fee from
        // the offer. A null fee amount becomes 0.0.
        if (specialFee != null) {
            isSpecialFeeVisit = true
            subscriptionVisitId = specialFee?.specialityId
            visitFee = specialFee?.feesForUserWithVat ?: 0.0
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConsultationPaymentBinding =
        FragmentConsultationPaymentBinding.inflate(inflater, container, false)

    /**
     * Reads the stored account user as the default patient before any observer or fee request
     * needs selectedPatient and selectedPersonId. Because it uses viewLifecycleOwner, it can run
     * only once the view exists.
     */
    override fun init() {
        initLoadingDialog()
        selectedPatient = AppPreferences.getUser(mContext)?.toModelPatient()
        patientName = selectedPatient?.name
        selectedPersonId = selectedPatient?.personId
        binding.top.ivBack.setOnClickListener { handleBackPress() }
        // Both repeat coroutines run in the view lifecycle's scope, so they are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleRepeatCoroutine(this@ConsultationPaymentFragment, Lifecycle.State.STARTED, this@ConsultationPaymentFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WhenCreatedRepeatCoroutine(this@ConsultationPaymentFragment, Lifecycle.State.CREATED, this@ConsultationPaymentFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch { loadColorCodes() }
        PatientInfoSpinnersLoader(this).load()
        // Each LiveData callback builds a new observer object per value and hands the value to it.
        viewModel.observeVisitFees().observe(viewLifecycleOwner) { VisitFeesObserver(this).invoke(it) }
        viewModel.observeWalletSummary().observe(viewLifecycleOwner) { WalletSummaryObserver(this).invoke(it) }
        viewModel.observeActiveSubscription().observe(viewLifecycleOwner) { SubscriptionStatusCallback(this).invoke(it) }
        viewModel.observeVisitInitiate().observe(viewLifecycleOwner) { VisitInitiateObserver(this).invoke(it) }
        viewModel.observeStorePaymentDetails().observe(viewLifecycleOwner) { PaymentConfirmObserver(this).invoke(it) }
        viewModel.observeFollowupVisitDetails().observe(viewLifecycleOwner) { PatientInfoObserver(this).invoke(it) }
        binding.payWith.sslLayer.setOnClickListener(ConsultationClickListener(this, 3))
        binding.payWith.bkashLayer.setOnClickListener(ConsultationClickListener(this, 2))
        binding.proceedNext.btnProceedNext.setOnClickListener(ConsultationClickListener(this, 4))
        binding.promoLayout.root.setOnClickListener(ConsultationClickListener(this, 12))
        binding.promoLayout.removeImage.setOnClickListener(ConsultationClickListener(this, 1))
        // fetchVisitFees runs only after SetupUiVisibilityLoader.load has returned, because both
        // run one after the other in the same coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            SetupUiVisibilityLoader(this@ConsultationPaymentFragment).load()
            fetchVisitFees()
        }
    }

    fun getWalletSummary() {
        viewModel.getWalletSummary()
    }

    /** Asks the server for the fee of this visit: the patient, the promo and the balance chosen. */
    fun fetchVisitFees() {
        // Flags go to the server as 1 or 0, and ids that are not positive are sent as null. For
        // example, a special-fee visit with speciality 5, no promo and wallet use on sends
        // isSpecialFee 1, specialtyId 5, promoCodeId null and payFromWallet 1.
        previousVisitFee = visitFee
        viewModel.getVisitFees(
            ModelVisitFee(
                doctorId = doctorUserId,
                isSpecialFee = if (isSpecialFeeVisit) 1 else 0,
                specialtyId = subscriptionVisitId?.takeIf { it > 0 },
                type = (if (consultationType == FeeCategory.FOLLOW_UP || visitId != -1) ConsultStatus.TYPE_FOLLOWUP else ConsultStatus.TYPE_NEW).value,
                visitId = visitId.takeIf { it > 0 },
                isPatientSomeoneElse = if (isSomeoneElseSelected) 1 else 0,
                personId = selectedPersonId,
                memberBenefit = if (isBenefitedMember) 1 else 0,
                promoCodeId = appliedPromo?.id,
                isSpecialist = if (isDiscountEnabled) 1 else 0,
                payFromWallet = if (isUsingDoctimePoints) 1 else 0
            )
        )
    }

    fun setupDoctorInfo() {
        // Without a doctor the method returns early and the doctor views keep their layout
        // defaults.
        val d = doctor ?: return
        binding.doctorInfo.doctorName.text = d.user?.name
        binding.doctorInfo.degrees.text = d.degreeNames?.joinToString(", ")
        // A specialty with a null name adds an empty entry to the joined text; a null list sets
        // the text to null.
        binding.doctorInfo.specialties.text = d.specialties?.joinToString(", ") { it.name.orEmpty() }
    }

    fun setupPatientInfo() {
        binding.patientInfo.patientName.text = patientName
        patientGender = selectedPatient?.gender
        patientDateOfBirth = selectedPatient?.dateOfBirth
        // An empty or null name flags the name for validation, so validatePatientInfo will read it
        // from the input field.
        shouldValidateName = patientName.isNullOrEmpty()
    }

    fun setupScheduleInfo() {
        binding.grpScheduleInfo.visibility = View.VISIBLE
    }

    /** A special-fee visit has no doctor yet: the offer's title stands in the doctor's place. */
    fun setupCampaignInfo() {
        binding.campaignInfo.root.visibility = View.VISIBLE
        binding.campaignInfo.tvTitle.text = specialFee?.title
        binding.doctorInfo.root.visibility = View.GONE
    }

    fun fetchFollowupVisitDetails() {
        if (visitId > 0) viewModel.getFollowupVisitDetails(visitId)
    }

    /** A patient needs a name before the visit starts; an empty one shows the name field and its error. */
    fun validatePatientInfo(): Boolean {
        // The input field is read only when the name was flagged as missing; otherwise the stored
        // name is checked. isNullOrBlank also rejects a name made only of spaces.
        if (shouldValidateName) patientName = binding.patientInfo.patientNameInput.text?.toString()
        if (patientName.isNullOrBlank()) {
            binding.patientInfo.patientNameInput.visibility = View.VISIBLE
            binding.patientInfo.patientNameInput.error = getString(StringResourceIds.error_enter_name)
            return false
        }
        return true
    }

    /**
     * True only when the patient is a benefited member and the fee is exactly 0.0; any non-zero
     * fee, such as 0.01, gives false.
     */
    fun isCoveredByForPatient(): Boolean = isBenefitedMember && visitFee == 0.0

    fun setupCoveredByUI() {
        binding.coveredByGroup.visibility = if (isCoveredByForPatient()) View.VISIBLE else View.GONE
    }

    fun updateWalletUI() {
        binding.doctimePoints.tvDoctimePoints.text = FormatUtils.makeCurrencyWithFloatWithOutComma(walletBalance, false)
    }

    fun updateSelectedPatientSubscriptionBadge(members: List<*>?) {
        // The badge is shown for any non-empty list and hidden for a null or empty one.
        binding.patientInfo.subscriptionBadge.visibility = if (members.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setNewPatientAsSelectedPatient() {
        // Copies name and person id from selectedPatient, so it must be set before this is called.
        patientName = selectedPatient?.name
        selectedPersonId = selectedPatient?.personId
        binding.patientInfo.patientName.text = patientName
    }

    fun resetPatientInfo() {
        // Goes back to the account user as the patient. The fee is then fetched again because
        // isSomeoneElseSelected and personId both go into the fee request.
        selectedPatient = AppPreferences.getUser(mContext)?.toModelPatient()
        patientName = selectedPatient?.name
        selectedPersonId = selectedPatient?.personId
        isSomeoneElseSelected = false
        setupPatientInfo()
        fetchVisitFees()
    }

    fun showBeneficiaryBottomSheet() {
        // Opens the patient information screen under the tag PI through addScreen.
        addScreen(PatientInformationFragment.newInstance(false), "PI")
    }

    /** The applied promo: shown on the promo row, and the fee asked for again with it. */
    fun applyPromo(promo: ModelPromo) {
        appliedPromo = promo
        binding.promoLayout.promoAppliedText.text = promo.promoCode?.code
        binding.promoLayout.promoAppliedText.visibility = View.VISIBLE
        binding.promoLayout.removeImage.visibility = View.VISIBLE
        fetchVisitFees()
    }

    fun clearPromo(refetch: Boolean) {
        // Removes the promo from the next fee request. With refetch false the caller must start
        // that request itself if it is needed.
        appliedPromo = null
        binding.promoLayout.promoAppliedText.visibility = View.GONE
        binding.promoLayout.removeImage.visibility = View.GONE
        binding.paymentDetails.promoGroup.visibility = View.GONE
        if (refetch) fetchVisitFees()
    }

    /** The SSL gateway for the visit's transaction; its answer goes to [SslPaymentCallback]. */
    fun payWithSSL(visitId: Int?, transId: String?) {
        // Starts the SSL gateway for visitFee in BDT with the given transaction id. visitId is
        // passed to the callback rather than to the gateway.
        IntegrateSSLCommerz.getInstance(requireActivity())
            .addSSLCommerzInitialization(SSLCommerzInitialization("YOUR_SSLCOMMERZ_STORE_ID", "YOUR_SSLCOMMERZ_STORE_PASSWORD", visitFee, "BDT", transId, "", "LIVE"))
            .buildApiCall(SslPaymentCallback(this, visitId))
    }

    /** The bKash checkout page for the visit; its result comes back through BkashPaymentBridge. */
    fun payWithBKash(visitId: Int?) {
        // The route extra depends on isSpecialFeeVisit. If visit is still null, the visit extra is
        // null.
        val intent = Intent(mContext, BkashCheckoutActivity::class.java)
        intent.putExtra("route", (if (isSpecialFeeVisit) BookingType.SPECIAL_FEE_CONSULTATION else BookingType.REGULAR_FEE_CONSULTATION).data)
        intent.putExtra("visit", visit as java.io.Serializable?)
        startActivity(intent)
    }

    fun showAppointmentSuccessDialog() {
        // No dialog is shown without a schedule. A missing doctor name or visit id becomes an
        // empty string.
        val s = schedule ?: return
        AppointmentSuccessDialog.newInstance(doctor?.user?.name ?: "", appointmentVisitId?.toString() ?: "", s, false,
            object : AppointmentSuccessDialog.OnAppointmentSuccessListener {
                // Got it closes this checkout screen by popping the parent back stack.
                override fun onClickGotIt() = parentFragmentManager.popBackStack()
                override fun onContactUsClicked() {}
            }).show(parentFragmentManager, "AppointmentSuccessDialog")
    }

    /**
     * Each label is null when the cache has no entry for it, and the view code then uses the
     * string resource.
     */
    override suspend fun getLocaleTextFromCache() {
        scheduleVideoAppointmentLabel = getSingleLocale("schedule_video_appointment")
        dontWantAppointmentLabel = getSingleLocale("dont_want_to_take_appointment")
        seeDoctorNowLabel = getSingleLocale("label_see_doctor_now")
        instantVideoCallLabel = getSingleLocale("instant_video_call")
        oneToOneVideoFormat = getSingleLocale("fmt_one_to_one_video")
        doctorLabel = getSingleLocale("label_doctor")
        expertLabel = getSingleLocale("label_expert")
        dontWantSeeDoctorNowLabel = getSingleLocale("dont_want_to_see_doctor_now")
        bookAppointmentLabel = getSingleLocale("book_an_appointment")
        feeHelpsLabel = getSingleLocale("this_fee_helps_us")
        ageHint = getSingleLocale("hint_age")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        freeLabel = getSingleLocale("label_free")
        doctimePointsLabel = getSingleLocale("label_doctime_balance")
        balanceUsedFormat = getSingleLocale("fmt_balance_used")
        availablePointsFormat = getSingleLocale("fmt_available_points")
        usablePercentageFormat = getSingleLocale("fmt_usable_percentage")
        promoAppliedLabel = getSingleLocale("label_promo_applied")
    }

    override fun setLocaleToUI() {
    }

    /**
     * Leaving goes back one entry on the parent fragment manager's stack.
     */
    fun handleBackPress() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Moves the booking to an instant video call.
     */
    fun makeInstantVideo() {
        viewModel.switchConsultationType(BookingAction.Close)
    }

    fun showAppointmentSelection() {
        AppointmentSelectionBottomSheet.newInstance().show(childFragmentManager, "AppointmentSelectionBottomSheet")
    }

    /**
     * The beneficiary dialog; its buttons answer through the view model's dialog actions.
     */
    fun showBeneficiaryEligibleOrNotDialog() {
        // Inflated with no parent, because the AlertDialog hosts the view.
        val dialogBinding: FragmentBeneficiaryEligibleOrNotDialogBindingImpl = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_beneficiary_eligible_or_not_dialog, null, false
        )
        dialogBinding.setViewModel(viewModel)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        // Dismissing and cancelling the earlier dialog and collector first keeps at most one
        // dialog, and one collector, alive.
        beneficiaryDialog?.dismiss()
        beneficiaryDialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        beneficiaryDialog?.show()
        beneficiaryDialogJob?.cancel()
        // Any dialogAction emission closes the current dialog. The collector lives in the view
        // lifecycle's scope, so it also stops when the view is destroyed.
        beneficiaryDialogJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dialogAction.collect {
                beneficiaryDialog?.dismiss()
            }
        }
    }

    /**
     * Starts the visit for the selected patient; the answer comes through the view model.
     */
    fun makeVisit() {
        // Without a stored user, the phone passed in is an empty string.
        MakeVisitCoroutine(this, AppPreferences.getUser(mContext)?.phone ?: "")()
    }

    /**
     * Stores the new patient, clears the name-validation and adding flags, and then asks the view
     * model to start the visit.
     */
    fun patientAddOrUpdateComplete(patient: ModelPatient?) {
        selectedPatient = patient
        patientName = patient?.name
        selectedPersonId = patient?.personId
        shouldValidateName = false
        isAddingNewPatient = false
        viewModel.initVisit()
    }

    /**
     * False when there is no subscription or its member list is null or empty; true for one member
     * or more.
     */
    val isFamilyMemberSlotAvailable: Boolean
        get() = (activeSubscription?.subscribedMembers?.size ?: 0) > 0

    /**
     * When the field is null, a new ProfileTypeCheck is built on each read and never stored.
     */
    val isCampaignGyneOrPrediatCheckUseCase: ProfileTypeCheck
        get() = campaignGyneOrPediatCheckUseCase ?: ProfileTypeCheck()

    companion object {
        private const val ARG_FEE_CATEGORY = "fee_category"
        private const val ARG_DOCTOR = "doctor"
        private const val ARG_SPECIAL_FEE = "special_fee"
        private const val ARG_SCHEDULE = "schedule"
        private const val ARG_FOLLOW_UP_ID = "follow_up_id"
        private const val ARG_NOTE = "note"
        private const val ARG_IS_PRIMARY = "is_primary"

        // Null doctor, fee, schedule or note are stored as null. A null followUpId leaves its key
        // out, and onCreate then reads it as null.
        fun newInstance(
            feeCategory: FeeCategory,
            doctor: ModelDoctor? = null,
            specialFee: ModelSpecialFee? = null,
            schedule: ModelSchedule? = null,
            followUpId: Int? = null,
            note: String? = null,
            isPrimary: Boolean = false
        ) = ConsultationPaymentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FEE_CATEGORY, feeCategory)
                putSerializable(ARG_DOCTOR, doctor)
                putSerializable(ARG_SPECIAL_FEE, specialFee)
                putSerializable(ARG_SCHEDULE, schedule)
                followUpId?.let { putInt(ARG_FOLLOW_UP_ID, it) }
                putString(ARG_NOTE, note)
                putBoolean(ARG_IS_PRIMARY, isPrimary)
            }
        }
    }
}
