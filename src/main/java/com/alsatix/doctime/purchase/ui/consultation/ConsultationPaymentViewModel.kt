/*
 * Backs the consultation booking and payment screen: it loads a doctor's bookable days and time
 * slots, tracks the user's slot choice, adds or updates the patient, and forwards wallet, fee,
 * visit and payment calls to VisitPaymentRepository. Schedule data moves in a chain:
 * fetchAvailableScheduleDays feeds availableScheduleDays, whose collector in init builds weekDays
 * and may request slots through timeSlotPayloads; timeSlots then feeds a second collector that
 * fills timeSlotList. The selection methods edit weekDays, timeSlotList and selectedSchedule in
 * place, and confirmAppointment passes the chosen schedule on. One-shot UI events go through
 * conflated channels exposed as flows, so each event reaches one collector and an unread event is
 * replaced by a newer one.
 */
package com.alsatix.doctime.purchase.ui.consultation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.Resource.Status
import app.network.Resource as ApiState
import app.appointment.slots.AvailabilitySelector
import usecase.AvailableAppointmentScheduleDaysUseCase
import appointment.PatientAddUseCase
import usecase.SchedulesByDayUseCase
import app.appointment.slots.SlotGrouper
import app.common.state.DayPeriod
import app.common.state.TimeSlotPayload
import app.consultation.data.VisitingMethod
import app.data.local.LocalDataRepository
import app.model.patient.VisitResponse
import app.patientprofile.PatientUpdateUseCase
import app.referral2.WalletSummaryModel
import app.ui.base.LocalisedViewModel
import app.util.LocaleFormatter
import consultation.payment.BookingAction
import consultation.payment.SelectedSchedule
import consultation.payment.TimeSlot
import consultation.payment.VisitPaymentRepository
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.models.appointment.AvailabilityResponse
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse
import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.purchase.model.VisitInitiateRequest
import com.alsatix.doctime.purchase.ui.consultation.domain.model.AvailableSchedulePayload
import com.alsatix.doctime.purchase.ui.consultation.domain.model.PatientAddParams
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import ui.message.UiMessage
import com.alsatix.doctime.utilities.objectToString
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ConsultationPaymentViewModel @Inject constructor(
    application: Application,
    private val repository: VisitPaymentRepository,
    private val patientUpdateUseCase: PatientUpdateUseCase,
    private val patientAddUseCase: PatientAddUseCase,
    private val availableAppointmentScheduleDaysUseCase: AvailableAppointmentScheduleDaysUseCase,
    private val schedulesByDayUseCase: SchedulesByDayUseCase,
    private val timeSlotUseCase: SlotGrouper,
    private val weekDaysUseCase: AvailabilitySelector,
) : LocalisedViewModel(application) {

    /**
     * Conflated channel: if the UI has not collected a message yet, a newer one replaces it, so at
     * most one pending message is kept and each one is delivered once.
     */
    private val _message = Channel<UiMessage>(Channel.CONFLATED)
    val message = _message.receiveAsFlow()

    private val _switchConsultationType = Channel<BookingAction>(Channel.CONFLATED)
    val switchConsultationType = _switchConsultationType.receiveAsFlow()

    private val _handleAppointmentTypeDialog = Channel<Boolean>(Channel.CONFLATED)
    val handleAppointmentTypeDialog = _handleAppointmentTypeDialog.receiveAsFlow()

    private val _closeAppointmentSelectionDialog = Channel<Unit>(Channel.CONFLATED)
    val closeAppointmentSelectionDialog = _closeAppointmentSelectionDialog.receiveAsFlow()

    /**
     * Set from the selector's selectedIndex whenever available days load, so the UI can scroll the
     * day strip to the chosen day.
     */
    val weekDaysScrollIndex = MutableStateFlow(0)
    /**
     * When this is still null, every time-slot request falls back to doctor id 0.
     */
    val doctorId = MutableStateFlow<Int?>(null)
    val doctor = MutableStateFlow<ModelDoctor?>(null)
    val visitingMethods = MutableStateFlow<List<VisitingMethod>?>(null)

    // add patient
    val patientAddParams = MutableSharedFlow<PatientAddParams>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Params use replay 1, so after more than 5 seconds with no subscriber, the next subscriber
     * restarts the upstream, which replays the last params and runs the use case again.
     * transformLatest cancels an unfinished call when newer params arrive.
     */
    val addPatientResponse: StateFlow<Resource<PatientResponse>?> =
        patientAddParams.transformLatest { param -> emitAll(patientAddUseCase(param)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // update patient
    val patientUpdateParams = MutableSharedFlow<PatientUpdateParams>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val updatePatientResponse: StateFlow<Resource<PatientResponse>?> =
        patientUpdateParams.transformLatest { param -> emitAll(patientUpdateUseCase(param)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Written by navigateBeneficiaryEligibleOrNotDialog and read by dialogClickBtn; while it is
     * null, dialogClickBtn fires nothing.
     */
    val payableAmount = MutableStateFlow<Double?>(null)
    private val navigateBeneficiaryChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateBeneficiaryEligibleOrNotDialog = navigateBeneficiaryChannel.receiveAsFlow()

    private val availableSchedulePayload = MutableSharedFlow<AvailableSchedulePayload>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collected in init for the whole lifetime of viewModelScope, so WhileSubscribed never stops
     * it and each new payload starts a fresh request.
     */
    private val availableScheduleDays: StateFlow<Resource<AvailabilityResponse>?> =
        availableSchedulePayload.transformLatest { payload ->
            emitAll(availableAppointmentScheduleDaysUseCase(payload))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    // Timeslot
    private val timeSlotPayloads = MutableSharedFlow<TimeSlotPayload>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The init collector keeps this active. Callers can also observe the raw Resource, while
     * timeSlotList holds the grouped form.
     */
    val timeSlots: StateFlow<Resource<ModelAppointSchedulesResponse>?> =
        timeSlotPayloads.transformLatest { params ->
            emitAll(schedulesByDayUseCase(params))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val weekDays = MutableStateFlow<List<ModelAppointmentAvailability>?>(null)
    val timeSlotList = MutableStateFlow<List<TimeSlot>?>(null)
    /**
     * The current selection is passed to both weekDaysUseCase and timeSlotUseCase, so a choice
     * made earlier affects which day and slot they mark when new data arrives.
     */
    val selectedSchedule = MutableStateFlow(SelectedSchedule())

    private val confirmedScheduleChannel = Channel<SelectedSchedule>(Channel.CONFLATED)
    val confirmedSchedule = confirmedScheduleChannel.receiveAsFlow()

    /**
     * True after every successful slot load and false once the user taps a slot, so it shows
     * whether the slot list still lacks a user pick.
     */
    val isReset = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // Only SUCCESS with non-null availabilities does anything; LOADING, ERROR and null
            // leave weekDays as they are.
            availableScheduleDays.collect { it ->
                if (it?.status == Status.SUCCESS) {
                    it.data?.availabilities?.let { schedules ->
                        val weekDaysResult = weekDaysUseCase(selectedSchedule.value, schedules)

                        // Slots are requested only when the selector returns a date to fetch,
                        // always with the fixed type "scheduled-virtual" used in onSelectDate as
                        // well.
                        weekDaysResult.dateToFetchTimeSlots?.let {
                            timeSlotPayloads.tryEmit(
                                TimeSlotPayload(
                                    doctorId.value ?: 0,
                                    "scheduled-virtual",
                                    it,
                                )
                            )
                        }
                        // Runs after the slot request is emitted; that request is handled
                        // asynchronously by timeSlots, so this order does not delay the day strip.
                        weekDays.value = weekDaysResult.weekDays
                        weekDaysScrollIndex.value = weekDaysResult.selectedIndex
                    }
                }
            }
        }

        viewModelScope.launch {
            timeSlots.collect {
                when(it?.status) {
                    Status.SUCCESS -> {
                        // A successful load resets the pick flag even if appointment is null and
                        // timeSlotList keeps its old value.
                        isReset.value = true
                        it.data?.appointment?.let { appointment ->
                            timeSlotList.value = timeSlotUseCase(selectedSchedule.value, appointment)
                        }
                    }
                    Status.LOADING -> {
                        // Clearing the list while loading keeps slots from the previous day from
                        // showing under the new date.
                        timeSlotList.value = null
                    }
                    Status.ERROR -> {
                        // Errors only produce a message; timeSlotList stays null from the
                        // preceding LOADING state.
                        _message.trySend(UiMessage(true, it.message))
                    }
                    else -> {}
                }
            }
        }
    }

    //decision / dialog event
    private val initVisitChannel = Channel<Unit>(Channel.CONFLATED)
    val initVisit = initVisitChannel.receiveAsFlow()

    private val dialogActionChannel = Channel<DialogAction>(Channel.CONFLATED)
    val dialogAction = dialogActionChannel.receiveAsFlow()

    val flag = MutableStateFlow<Boolean?>(null)
    private val _events = Channel<Unit>(Channel.CONFLATED)
    val events = _events.receiveAsFlow()

    /**
     * Trigger method for adding patient params =========================================================
     */
    fun addPatient(
        name: String?,
        age: Int?,
        ageMonth: Int?,
        dob: String?,
        gender: String?,
        relationship: String?,
        addToBeneficiary: Boolean
    ) {
        // A null or empty gender is sent as null; any other value is first converted through
        // LocaleFormatter with "en". Ages are sent as strings.
        Timber.Forest.d("Add patient trigger..............")
        val params = PatientAddParams(
            name = name,
            age = age?.toString(),
            ageMonth = ageMonth?.toString(),
            gender = if (gender.isNullOrEmpty()) null
            else LocaleFormatter.convertGenderToLocale(gender, "en"),
            relationship = relationship,
            dob = dob,
            addToMembershipBenefits = addToBeneficiary,
        )
        // With replay 1 and DROP_OLDEST, tryEmit cannot fail. It replaces any pending params and
        // makes addPatientResponse run the use case.
        patientAddParams.tryEmit(params)
    }

    fun confirmAppointment() {
        // Sends a snapshot of the selection taken now; later changes to selectedSchedule do not
        // affect what was confirmed.
        val schedule = selectedSchedule.value
        confirmedScheduleChannel.trySend(schedule)
        closeAppointmentSelectionDialog()
    }

    /**
     * Trigger method for updating patient params ========================================================
     */
    fun updatePatient(
        userId: String,
        name: String?,
        age: Int?,
        ageMonth: Int?,
        dob: String?,
        gender: String?,
        relationship: String?,
        addToBeneficiary: Boolean
    ) {
        Timber.Forest.d("Update patient trigger..............")
        val params = PatientUpdateParams(
            userId = userId,
            name = name,
            age = age?.toString(),
            ageMonth = ageMonth?.toString(),
            gender = if (gender.isNullOrEmpty()) null
            else LocaleFormatter.convertGenderToLocale(gender, "en"),
            relationship = relationship,
            dob = dob,
            addToMembershipBenefits = addToBeneficiary,
        )
        // Same emission rules as addPatient; a newer update cancels one still in flight.
        patientUpdateParams.tryEmit(params)
    }

    fun navigateBeneficiaryEligibleOrNotDialog(amount: Double) {
        // On a MutableStateFlow, tryEmit just sets the value. It comes before the event so that a
        // dialogClickBtn triggered by that event reads this amount.
        payableAmount.tryEmit(amount)
        navigateBeneficiaryChannel.trySend(Unit)
    }

    /**
     * Dialog outcomes sent through dialogAction: Proceed continues, Dismiss closes.
     */
    sealed class DialogAction {
        object Proceed : DialogAction()
        object Dismiss : DialogAction()
    }

    fun dialogClickBtn() {
        val amount = payableAmount.value
        if (amount == null) {
            Timber.Forest.d("payable amount is null")
            return // no event is fired
        }
        // Example: an amount of 150.0 sends Proceed; 0.0 or any negative amount sends Dismiss.
        val event = if (amount > 0.0) DialogAction.Proceed else DialogAction.Dismiss
        dialogActionChannel.trySend(event)
    }

    fun fetchAvailableScheduleDays(payload: AvailableSchedulePayload) {
        availableSchedulePayload.tryEmit(payload)
    }

    fun onSelectDate(position: Int, item: ModelAppointmentAvailability) {
        // Only the item at position is marked; for example, position 2 in a five-day list selects
        // the third day and clears the other four. A null list stays null.
        weekDays.value = weekDays.value?.mapIndexed { index, it ->
            it.copy(isSelected = index == position)
        }

        // Loading slots for the tapped date does not change selectedSchedule; that happens only
        // through onSelectScheduleSlot.
        timeSlotPayloads.tryEmit(
            TimeSlotPayload(
                doctorId.value ?: 0,
                "scheduled-virtual",
                item.date,
            )
        )
    }

    // Falls back to "0" when no usable wallet percentage is stored
    suspend fun getPayablePercentageFromWallet(context: Context): String {
        // The local store is read on Dispatchers.IO, so callers must suspend and must not block
        // the main thread.
        return withContext(Dispatchers.IO) {
            var maxWalletUsablePercentage = LocalDataRepository(context)
                .getPaymentAbleServicesByName("consultation")
                ?.maxWalletUsablePercentage
                ?.toString()

            // Catches both a missing value and a stored value whose text is "null", so the caller
            // always receives a number string.
            if (maxWalletUsablePercentage.isNullOrEmpty() || maxWalletUsablePercentage == "null")
                maxWalletUsablePercentage = "0"
            maxWalletUsablePercentage
        }
    }

    fun onSelectScheduleSlot(slot: DayPeriod, position: Int, item: ModelSchedule) {
        Timber.Forest.d("scheduleSlot = ${item.scheduleSlot?.let { objectToString(it) }}")
        Timber.Forest.d("position = $position")

        // Marks that the user has picked a slot; the next successful slot load sets this back to
        // true.
        isReset.value = false

        // item must carry a non-null scheduleSlot, because the !! throws otherwise. time is the
        // string form of fromTime.
        selectedSchedule.value = selectedSchedule.value.copy(
            date = item.date,
            time = item.fromTime.toString(),
            scheduleSlot = item.scheduleSlot!!,
            schedule = item
        )
        Timber.Forest.d("selectedSchedule.value -------- = ${selectedSchedule.value}")
        // Keeps at most one slot selected across all day periods: in the group whose slotTitle
        // equals slot, only the index position is selected; for example, slot MORNING with
        // position 1 selects the second morning slot and clears every afternoon and evening slot.
        timeSlotList.value = timeSlotList.value?.map { existingTime ->
            when (existingTime.slotTitle == slot) {
                true -> {
                    existingTime.copy(slots = existingTime.slots.mapIndexed { index, schedule ->
                        schedule.copy(isSelected = index == position)
                    }.toMutableList())
                }

                false -> {
                    existingTime.copy(slots = existingTime.slots.map { schedule ->
                        schedule.copy(isSelected = false)
                    }.toMutableList())
                }
            }
        }
    }

    /**
     * Each observe/get pair below uses the same repository. The get and action calls return
     * nothing, so their results can only come back through the matching observe LiveData.
     */
    fun observeActiveSubscription(): LiveData<ApiState<ModelActiveSubscriptionResponse>> =
        repository.observeActiveSubscription()

    fun getActiveSubscription() {
        repository.getActiveSubscription()
    }

    /**
     * Conflated: if the UI has not read the previous switch yet, only the latest consultation type
     * is kept.
     */
    fun switchConsultationType(consultationType: BookingAction) {
        _switchConsultationType.trySend(consultationType)
    }

    /**
     * Also called by confirmAppointment after it sends the confirmed schedule.
     */
    fun closeAppointmentSelectionDialog() {
        _closeAppointmentSelectionDialog.trySend(Unit)
    }

    fun dialogClickClose() {
        // Unlike dialogClickBtn, closing always dismisses, whatever the payable amount.
        val action = DialogAction.Dismiss
        dialogActionChannel.trySend(action)
    }

    fun initVisit() {
        // Fires a one-shot signal; the visit request itself is made through visitInitiate.
        initVisitChannel.trySend(Unit)
    }

    fun handleAppointmentTypeDialog(flag: Boolean) {
        _handleAppointmentTypeDialog.trySend(flag)
    }

    /**
     * Closes the type dialog before switching, so both events are queued in that order on their
     * own channels.
     */
    fun selectConsultationType(type: BookingAction) {
        handleAppointmentTypeDialog(false)
        Timber.Forest.d("selectConsultationType -----> $type")
        switchConsultationType(type)
    }

    fun observeFollowupVisitDetails(): LiveData<ApiState<VisitResponse>> =
        repository.observeFollowupVisitDetails()

    fun getFollowupVisitDetails(visitId: Int) {
        repository.getFollowupVisitDetails(visitId)
    }

    fun observeWalletSummary(): LiveData<ApiState<WalletSummaryModel>> =
        repository.observeWalletSummary()

    /**
     * A call with no argument sends a limit of 0 to the repository.
     */
    fun getWalletSummary(limit: Int = 0) {
        repository.getWalletSummary(limit)
    }

    fun observeVisitFees(): LiveData<ApiState<VisitFeesResponse>> =
        repository.observeVisitFees()

    fun getVisitFees(visitFee: ModelVisitFee) {
        repository.getVisitFees(visitFee)
    }

    fun observeVisitInitiate(): LiveData<ApiState<VisitInitiateResponse>> =
        repository.observeVisitInitiate()

    fun visitInitiate(visit: VisitInitiateRequest) {
        repository.visitInitiate(visit)
    }

    fun observeStorePaymentDetails(): LiveData<ApiState<BaseModel>> =
        repository.observeStorePaymentDetails()

    fun storePaymentDetails(
        visitId: String,
        transactionInfo: SSLCTransactionInfoModel,
    ) {
        // The visit id and the SSLCommerz transaction info go to the repository unchanged; the
        // outcome shows up in observeStorePaymentDetails.
        repository.storePaymentDetails(visitId, transactionInfo)
    }

}
