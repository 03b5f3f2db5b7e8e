/*
 * Loads the app config once and exposes its BMI referral redirection, and pairs each private
 * trigger flow with a public response flow that runs a use case for every emitted value. Each
 * response uses flatMapLatest, so a new trigger value cancels the use case flow still running for
 * the previous one. onClickConsultation reads the redirection and either sends a department
 * navigation event or shows loading and pushes a fee ID into the special fee trigger.
 */
package com.alsatix.doctime.features.bmiCalculator

import androidx.lifecycle.viewModelScope
import app.model.config.BmiReferredRedirection
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import com.alsatix.doctime.purchase.ui.consultation.domain.model.PatientAddParams
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.home.banner.SpecialFeeByIdUseCase
import app.bmi.OperatingProfileUseCase
import app.patientprofile.PatientUpdateUseCase
import app.bmi.OperatingProfilesUseCase
import app.bmi.RelationshipsUseCase
import appointment.PatientAddUseCase

/**
 * ViewModel for the BMI Calculator screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BmiCalculatorViewModel @Inject constructor(
    private val bmiCalculatorInitUseCase: BmiCalculatorInitUseCase,
    private val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val operatingProfilesUseCase: OperatingProfilesUseCase,
    private val operatingProfileUseCase: OperatingProfileUseCase,
    private val relationshipsUseCase: RelationshipsUseCase,
    private val patientAddUseCase: PatientAddUseCase,
    private val patientUpdateUseCase: PatientUpdateUseCase,
) : BaseViewModel<BmiCalculatorViewState, BmiCalculatorViewModel.BmiCalculatorNavigation>(
    initialState = BmiCalculatorViewState()
) {

    /**
     * A StateFlow holding Unit emits once per collector, so the init use case runs once when the
     * eager stateIn below starts at construction; setting Unit again would not re-emit because
     * equal values are conflated.
     */
    private val initTrigger = MutableStateFlow(Unit)

    /**
     * Any null along the config chain yields null, and flowOn moves the init use case and this
     * mapping onto the IO dispatcher; consumers see null until the config arrives.
     */
    val bmiReferredRedirection: StateFlow<BmiReferredRedirection?> =
        initTrigger
            .flatMapLatest { bmiCalculatorInitUseCase.invoke() }
            .map { it?.appConfig?.mobile?.modules?.bmiReferredRedirection }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * With replay 0 and no buffer, a value emitted while nothing collects
     * operatingProfilesResponse is lost.
     */
    private val operatingProfilesTrigger = MutableSharedFlow<Unit>()

    /**
     * This is a cold flow, so each collector runs the use case separately for every trigger value.
     */
    val operatingProfilesResponse =
        operatingProfilesTrigger.flatMapLatest { operatingProfilesUseCase.invoke(it) }

    private val operatingProfileTrigger = MutableSharedFlow<Int>()

    val operatingProfileResponse =
        operatingProfileTrigger.flatMapLatest { operatingProfileUseCase.invoke(it) }

    private val patientAddTrigger = MutableSharedFlow<PatientAddParams>()

    val patientAddResponse =
        patientAddTrigger.flatMapLatest { patientAddUseCase.invoke(it) }

    private val patientUpdateTrigger = MutableSharedFlow<PatientUpdateParams>()

    val patientUpdateResponse =
        patientUpdateTrigger.flatMapLatest { patientUpdateUseCase.invoke(it) }

    /**
     * The one-slot buffer with DROP_OLDEST lets tryEmit below never suspend; if two fee IDs arrive
     * before the collector takes one, only the newer is kept.
     */
    private val specialFeeTrigger = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The fee ID from the trigger is wrapped together with the constant second argument 1.
     */
    val specialFeeResponse =
        specialFeeTrigger.flatMapLatest { specialFeeByIdUseCase.invoke(PayloadSpecialFeeById(it, 1)) }

    /**
     * Holds the single collection started by the latest tap.
     */
    private var consultationJob: Job? = null

    fun onClickConsultation() {
        // Cancelling first keeps earlier taps from leaving extra collectors that would each act
        // again on the same redirection.
        consultationJob?.cancel()
        consultationJob = viewModelScope.launch {
            // A StateFlow never completes, so this collection stays active until the next tap or
            // viewModelScope cancels it, and it acts again on every later non-null config value.
            bmiReferredRedirection
                .collectLatest { payload ->
                    payload?.let {
                                // Any other action key does nothing.
                                when (payload.actionKey) {
                                    "doctors-by-speciality" -> {
                                        // A non-numeric value such as "abc" gives null and no
                                        // navigation, while "12" sends NavigateToDepartment(12).
                                        payload.actionValue?.toIntOrNull()?.let {
                                            navigateChannel.trySend(
                                                BmiCalculatorNavigation.NavigateToDepartment(it)
                                            )
                                        }
                                    }

                                    "special-fee" -> {
                                        payload.actionValue?.let { feeId ->
                                            showLoadingChannel.trySend(true)
                                            // Nothing is fetched unless specialFeeResponse is
                                            // being collected at this moment.
                                            specialFeeTrigger.tryEmit(feeId)
                                        }
                                    }
                                }
                    }

                }
        }
    }

    /**
     * Navigation events for the BMI Calculator screen.
     */
    sealed class BmiCalculatorNavigation : Navigation {
        data class NavigateToDepartment(
            val departmentId: Int,
        ) : BmiCalculatorNavigation()

    }

}

/**
 * ViewState for the BMI Calculator screen
 */
data class BmiCalculatorViewState(
    val isLoading: Boolean = false,
    val patientId: String? = null,
    val error: String? = null
) : ViewState
