/*
 * Drives a BMI calculator screen by turning one-shot triggers into flows backed by use cases and
 * reacting to their results. At start-up, init fires the config request, the patient-list load and
 * an initial relationships signal, then launches one coroutine each for relationships, config,
 * special fee, app settings and the patient list. A config success refreshes the BMI ranges, each
 * relationships value reloads the patient list, and patient results drive the loading flag, the
 * current patient id and the selectable patients. Special-fee results become navigation or toast
 * events, and calculateBmi feeds the calculation flow that the UI collects.
 */
package com.alsatix.doctime.features.bmiCalculator

import androidx.lifecycle.viewModelScope
import calculation.BmiCalculateUseCase
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiCalculate
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import app.network.Resource
import app.network.Resource.Status
import app.model.PatientListResponse
import app.resources2.StringResourceIds
import selection.BmiPatientSelectionUseCase
import app.model.config.BmiReferredRedirection
import app.bmi.RelationshipsUseCase

////////////BMI Calculator////////////
@OptIn(ExperimentalCoroutinesApi::class)
class BmiCalculatorViewModel : IBaseViewModel() {
    ///////UseCases////////////
    private val bmiCalculateUseCase: BmiCalculateUseCase = BmiCalculateUseCase()
    private val specialFeeUseCase: SpecialFeeUseCase = SpecialFeeUseCase()
    private val configUseCase: ConfigUseCase = ConfigUseCase()
    private val patientListUseCase: PatientListUseCase = PatientListUseCase()
    private val relationshipsUseCase: RelationshipsUseCase = RelationshipsUseCase()
    private val bmiPatientSelectionUseCase : BmiPatientSelectionUseCase = BmiPatientSelectionUseCase()
    //navigation
    private val _navigateChannel = Channel<Navigation>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and events sent before the UI collects
     * wait in the buffered channel.
     */
    val navigateFlow = _navigateChannel.receiveAsFlow()

    //Config
    private val configTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The trigger has replay 1 with DROP_OLDEST, so tryEmit never fails and repeated triggers
     * collapse to the latest. Eagerly starts collecting in viewModelScope at construction.
     * flatMapLatest cancels a config call still running when a new trigger arrives. The value is
     * null until the first result.
     */
    private val configFlow: StateFlow<Resource<ModelEHRConfigResponse>?> =
        configTrigger.flatMapLatest { configUseCase(null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Holds the last non-null redirection read from app settings, and stays null until one
     * arrives.
     */
    private val bmiReferredRedirection : MutableStateFlow<BmiReferredRedirection?> = MutableStateFlow(null)

    //special fee
    private val specialFeeFlow: StateFlow<Resource<ModelSpecialFeeResponse>?> =
        specialFeeUseCase.specialFeeStateFlow()


    private val appSettingsRepository = AppSettingsProvider.getRepository()


    /**
     * With no replay and no buffer, a value emitted while nothing collects this flow is dropped.
     */
    private val relationshipsTrigger = MutableSharedFlow<Unit>(0)
    private val relationshipsFlow: StateFlow<List<Relationship>> =
        relationshipsUseCase.patientRelationshipsFlowWithDefaultValue()

    /**
     * Replay 1 with DROP_OLDEST keeps the start-up emit made before collection begins, and reload
     * requests that arrive together collapse into one.
     */
    private val operatingProfilesTrigger = MutableSharedFlow<Unit>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * flatMapLatest cancels a patient-list load still in progress when a new reload is triggered,
     * so only the newest list reaches PatientsCollector.
     */
    private val operatingPatientsFlow = operatingProfilesTrigger.flatMapLatest {
        patientListUseCase.patientListFlow()
    }

    /**
     * Replay 1 keeps the latest patient id. Both the login selection watcher and the first patient
     * of each loaded list feed it, and whichever emits last wins.
     */
    private val patientIdTrigger = MutableSharedFlow<Int>(1)

    /**
     * Replay 1 keeps the last patient selection built in PatientsCollector for any later
     * subscriber.
     */
    private val bmiPatientsState = MutableSharedFlow<State<List<PatientOperatingWithoutProfile>>>(1)

    //bmi calculation
    private val bmiCalculateTrigger = MutableSharedFlow<ParamsBmiCalculate>(0, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Each new params set cancels a calculation still running. The trigger has no replay but one
     * extra buffer slot with DROP_OLDEST, so calculateBmi never blocks and only the latest pending
     * params are kept. Params sent while nothing collects this flow are lost.
     */
    val bmiCalculateFlow = bmiCalculateTrigger.flatMapLatest { params ->
        bmiCalculateUseCase(params)
    }

    /**
     * Holds the four BMI ranges that updateBmiRanges copies from the stored config.
     */
    private val bmiFields = BmiFields()



    /**
     * Set to true on a patient LOADING result, and back to false on a patient error or on any
     * special-fee success or error.
     */
    private val showLoadingChannel = Channel<Boolean>(Channel.BUFFERED)
    val showLoadingFlow = showLoadingChannel.receiveAsFlow()

    /**
     * Triggers are fired before the collectors start. The config and patient-list triggers keep
     * their value through replay until their collectors begin.
     */
    init {
        performInitialEvents()
        observeFlows()
        setListenerOperatingPatientsFromLogInUserSelection()
    }


    private fun performInitialEvents() {
        configApiCall()
        viewModelScope.launch {
            InitialEventEmitter().emit()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeFlows() {
        viewModelScope.launch {
            RelationshipCollector().collectRelationships()
        }
        viewModelScope.launch {
                ConfigCollector().collectConfig()
        }
        viewModelScope.launch {
            SpecialFeeCollector().collectSpecialFee()
        }
        viewModelScope.launch {
            settingsRedirectionBranchCollector()
        }

        // Fired before the collector below starts, and the replay slot delivers it once collection
        // begins.
        getPatientOperationProfiles()
        viewModelScope.launch {
            operatingPatientsFlow.collect(PatientsCollector())
        }
    }

    private fun getPatientOperationProfiles() {
        operatingProfilesTrigger.tryEmit(Unit)
    }

    /**
     * Events for the screen. Every ShowToast sent in this class passes false for
     * shouldExitActivity.
     */
    sealed class Navigation {
        data class NavigateToConsultation(val speciality: ModelSpecialFee) : Navigation()
        data class ShowToast(val message: String, val shouldExitActivity: Boolean) : Navigation()

    }


    private fun setListenerOperatingPatientsFromLogInUserSelection() {
        viewModelScope.launch {
            setPatientIdProfilesWatcher()
        }
    }


    /**
     * Suspends for as long as the use case's id flow is active, forwarding each id so the login
     * user's selection can change the current patient.
     */
    private suspend fun setPatientIdProfilesWatcher() {
        patientListUseCase.patientIdTriggerFlow().collect {
            patientIdTrigger.tryEmit(it)
        }
    }


    /**
     * Returns at once, and the result arrives on bmiCalculateFlow.
     */
    fun calculateBmi(params: ParamsBmiCalculate) {
        bmiCalculateTrigger.tryEmit(params)
    }


    @OptIn(ExperimentalCoroutinesApi::class)
    inner class PatientsCollector() : FlowCollector<Resource<PatientListResponse>?> {
        override suspend fun emit(value: Resource<PatientListResponse>?) {
            // A null value matches no branch and is ignored.
            when (value?.status) {
                Status.SUCCESS -> {
                    val patients = value?.data?.patients
                    if (patients != null) {
                        // An empty patient list leaves the current id as it is. Otherwise the
                        // first patient's id becomes the current id.
                        patients.firstOrNull()?.let { patientIdTrigger.tryEmit(it.personId) }
                        // Built with the relationships value at this moment. A later relationships
                        // change reloads the list, which rebuilds the selection.
                        bmiPatientsState.tryEmit(bmiPatientSelectionUseCase(patients,relationshipsFlow.value))
                    }
                }

                // Only the loading flag changes on error, and the previous patient selection
                // stays.
                Status.ERROR -> {
                    showLoadingChannel.trySend(false)
                }

                Status.LOADING -> {
                    showLoadingChannel.trySend(true)

                }

                else -> {}
            }
        }
    }



    //////config//////////////////////
    private fun configApiCall() {
        viewModelScope.launch {
            ConfigApiCaller().call()
        }
    }

    inner class ConfigCollector {
        suspend fun collectConfig() {
            configFlow.collect(ConfigResponseCollector())
        }
        inner class ConfigResponseCollector :
            FlowCollector<Resource<ModelEHRConfigResponse>?> {
            override suspend fun emit(value: Resource<ModelEHRConfigResponse>?) {
                // Only success is acted on. The ranges are then read through EHRRepo rather than
                // from this value.
                if (value?.status == Status.SUCCESS) {
                 updateBmiRanges()
                }

            }

        }
    }

    inner class RelationshipCollector {
        suspend fun collectRelationships() {
            relationshipsFlow.collect(RelationshipEmitter())
        }

        // every relationships update reloads the patient list
        inner class RelationshipEmitter : FlowCollector<List<Relationship>> {
            /**
             * The list itself is read later from relationshipsFlow.value by PatientsCollector.
             * Because relationshipsFlow is a StateFlow, its current value arrives when collection
             * starts, so this also reloads once at start-up.
             */
            override suspend fun emit(value: List<Relationship>) {
                operatingProfilesTrigger.tryEmit(Unit)
            }
        }
    }


    /**
     * Public so the screen can post its own events through the same channel.
     */
    fun navigateTo(navigation: Navigation) {
        _navigateChannel.trySend(navigation)
    }


    private inner class SpecialFeeCollector {
        suspend fun collectSpecialFee() {
            specialFeeFlow.collect(SpecialFeeResponseCollector())
        }

        private inner class SpecialFeeResponseCollector :
            FlowCollector<Resource<ModelSpecialFeeResponse>?> {
            /**
             * LOADING and null results leave the screen as it is. Both success and error clear the
             * loading flag.
             */
            override suspend fun emit(value: Resource<ModelSpecialFeeResponse>?) {
                if (value?.status == Status.SUCCESS) {
                    showLoadingChannel.trySend(false)
                    val speciality = value?.data?.specialFee
                    if (speciality != null) {
                        // Example: an is_online of 1 opens the consultation, while 0 or any other
                        // value shows the offline toast.
                        if (speciality?.is_online == 1) {
                            _navigateChannel.trySend(Navigation.NavigateToConsultation(speciality))
                        } else {
                            _navigateChannel.trySend(
                                Navigation.ShowToast(
                                    getLocalizedString(
                                        StringResourceIds.message_speciality_offer_offline,
                                        "message_speciality_offer_offline",
                                    ),
                                    false,
                                )
                            )
                        }
                    } else {
                        // A success without a special fee gets the same no-longer-available toast
                        // as an error.
                        val message = getLocalizedString(
                            StringResourceIds.message_special_offer_no_longer_available,
                            "message_special_offer_no_longer_available",
                        )
                        navigateTo(Navigation.ShowToast(message, false))

                    }
                } else if (value?.status == Status.ERROR) {
                    showLoadingChannel.trySend(false)
                    var message = getLocalizedString(
                        StringResourceIds.message_special_offer_no_longer_available,
                        "message_special_offer_no_longer_available",
                    )
                    navigateTo(Navigation.ShowToast(message, false))
                }
            }
        }
    }


    // keeps the BMI referral redirection from the app settings
    private inner class AppSettingsCollector {
        suspend fun collectAppSettings() {
            appSettingsRepository.getAppSettings().collect(SettingsRedirectionBranchCollector())
        }

        private inner class SettingsRedirectionBranchCollector : FlowCollector<AppSettings?> {
            override suspend fun emit(value: AppSettings?) {
                val redirection = value?.bmiReferredRedirection
                // A null redirection keeps the previously stored value instead of clearing it.
                if(redirection != null){
                    Timber.d("bmiReferredRedirection: $redirection")
                    bmiReferredRedirection.value = redirection
                }

            }

        }
    }

    private fun appSettingCollector(): AppSettingsCollector {
        return AppSettingsCollector()
    }


    /**
     * Suspends until the app-settings flow completes, so it runs in its own coroutine. The caller
     * ignores the returned collector.
     */
    private suspend fun settingsRedirectionBranchCollector(): AppSettingsCollector {
        return appSettingCollector().apply {
            collectAppSettings()
        }
    }




    // initial action
    private inner class InitialEventEmitter {
        fun emit() {
            relationshipsTrigger.tryEmit(Unit)
        }
    }

    // config api call emitter
    private inner class ConfigApiCaller {
        fun call() {
            Timber.d("config api call ---->")
            // tryEmit always succeeds here because of the replay slot with DROP_OLDEST.
            configTrigger.tryEmit(Unit)
        }
    }


    /**
     * Called on each config success, and also public. If getConfig returns null, nothing changes.
     * A null booksettings passes null for each of the four ranges.
     */
    fun updateBmiRanges()  {
        EHRRepo().getConfig()?.let {
            bmiFields.updateBmiUnderWeight(it.booksettings?.bmi_underweight_rang)
            bmiFields.updateBmiNormal(it.booksettings?.bmi_normal_rang)
            bmiFields.updateBmiOverweight(it.booksettings?.bmi_overweight_rang)
            bmiFields.updateBmiObese(it.booksettings?.bmi_obese_rang)
        }


    }
}
