/*
 * Drives the BMI calculator screens. It loads the user's profiles, picks a patient, checks the
 * form, and sends calculate, add, update, history, delete and special-fee requests. Each request
 * is a replayed MutableSharedFlow trigger that flatMapLatest and stateIn turn into a StateFlow of
 * Resource. Collectors started in init turn each Resource into loading flags, toasts, navigation
 * events and updates of the shared state. The main path runs from the profiles load to the first
 * profile's id, then to the patient details, then to patientDetailsUpdate, which fills the
 * patient, gender, result and ranges and picks a screen. The current screen is kept in
 * currentScreenState's replay cache, and the click handlers branch on it.
 */
package com.alsatix.doctime.features.bmiCalculator

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.activity.handlers.AppSettingsRepository
import appointment.PatientAddUseCase
import app.bmi.BmiPatientMapper
import app.bmi.BmiHistoriesUseCase
import app.bmi.CalculateBmiUseCase
import app.bmi.DeleteBmiUseCase
import app.bmi.OperatingProfileUseCase
import app.bmi.OperatingProfilesUseCase
import app.bmi.RelationshipsUseCase
import app.home.banner.SpecialFeeByIdUseCase
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import app.model.PatientListResponse
import app.model.config.BmiReferredRedirection
import app.network.Resource
import app.patientprofile.FetchEhrConfigUseCase
import app.patientprofile.PatientUpdateUseCase
import app.resources2.StringResourceIds
import app.ui.base.LocalisedViewModel
import app.util.LocaleFormatter
import analytics.AnalyticsTracker
import localization.LocString
import timber.log.Timber
import bmi.BmiBottomData
import bmi.BmiPatientSelection
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiCalculate
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiDelete
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.models.ehr.config.BmiRangeData
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.purchase.ui.consultation.domain.model.PatientAddParams
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine as flowCombine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Gives a success's payload the name result. It reads the same value as data.
 */
private val <T> Resource.Success<T>.result: T get() = data
private class ErrorPatch(val path: String?)
/**
 * Error shape that the error branches read: a message and an optional list of entries, where the
 * first entry's path becomes the toast text.
 */
private class ErrorBody(val message: String?, val patchNullable: List<ErrorPatch?>?)
/**
 * Builds the body from the Resource.Error message alone, with a null patch list. Error toasts
 * therefore show that message, or the generic error string when the message is null.
 */
private val Resource.Error<*>.errorBody: ErrorBody? get() = ErrorBody(message, null)

/**
 * Hilt supplies the use cases. The application is passed to LocalisedViewModel and is also used
 * for toast string lookups and as the analytics context.
 */
@HiltViewModel
class BmiCalculatorViewModel @Inject constructor(
    private val application: Application,
    private val operatingProfilesUseCase: OperatingProfilesUseCase,
    private val operatingProfileUseCase: OperatingProfileUseCase,
    private val bmiPatientSelectionUseCase: BmiPatientMapper,
    private val relationshipsUseCase: RelationshipsUseCase,
    private val patientUpdateUseCase: PatientUpdateUseCase,
    private val patientAddUseCase: PatientAddUseCase,
    internal val configFetchingUseCase: FetchEhrConfigUseCase,
    internal val bmiHistoriesUseCase: BmiHistoriesUseCase,
    internal val bmiHistoryDeleteUseCase: DeleteBmiUseCase,
    private val bmiCalculateUseCase: CalculateBmiUseCase,
    private val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val appSettingsRepository: AppSettingsRepository
) : LocalisedViewModel(application) {

    /**
     * True while the form describes a new person rather than a stored profile. It sends
     * onClickCalculate to addPatient, and it stops a profiles reload from auto-selecting the first
     * profile.
     */
    val isSomeoneElse = MutableStateFlow(false)
    /**
     * Gender chosen in the form. A collector in init copies each new value into the selected
     * patient in place and recomputes the ranges. As a StateFlow, it does not re-run that
     * collector when the same value is set again.
     */
    val selectedGender = MutableStateFlow<String?>(null)
    val bmiBottomData = MutableStateFlow<BmiBottomData?>(null)
    val bmiScreenTitle = MutableStateFlow<LocString?>(null)
    val isVisiblePatientSelection = MutableStateFlow<Boolean>(true)
    /**
     * Result currently shown, where an empty BmiData() means no result. The history, delete and
     * calculate handlers replace it, and each takes entry 0 of a list as the newest entry.
     */
    val bmiResult = MutableStateFlow<BmiData?>(null)
    /**
     * Inline name error for the form. onClickCalculate sets it and clears it once the name passes,
     * and entering someone-else mode also clears it.
     */
    val patientNameErrorMessage = MutableStateFlow(String.EMPTY)
    /**
     * Copy of the selected patient taken by onClickCalculateAgain. onClickCalculate compares the
     * live patient with it to decide whether to send an update.
     */
    private var calculateAgainPatient: ModelPatient? = null

    /**
     * Conflated, so send never suspends, and a fast true/false pair may reach the view as only the
     * last flag.
     */
    internal val showLoadingChannel = Channel<Boolean>(Channel.CONFLATED)
    val isShowLoading = showLoadingChannel.receiveAsFlow()

    /**
     * Conflated too, so a toast or navigation event not yet consumed is replaced by a newer one.
     */
    private val navigateChannel = Channel<Navigation>(Channel.CONFLATED)
    val navigate = navigateChannel.receiveAsFlow()

    /**
     * A replay of one with DROP_OLDEST keeps just the latest screen, readable through replayCache
     * even with no collector. Before the first changeCurrentScreenState the cache is empty, and
     * checks read null.
     */
    private val currentScreenState = MutableSharedFlow<BmiScreen>(
        1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Exposed read-only. The view model itself reads the current screen through this flow's
     * replayCache.
     */
    val bmiCurrentScreen = currentScreenState.asSharedFlow()

    /**
     * One-shot close signals for the patient picker, the result sheet and the profile-update
     * dialog. Repeated requests merge into one.
     */
    private val closePatientSelectionChannel = Channel<Unit>(Channel.CONFLATED)
    val closePatientSelectionBottomSheet = closePatientSelectionChannel.receiveAsFlow()

    private val closeResultChannel = Channel<Unit>(Channel.CONFLATED)
    val closeResultBottomSheet = closeResultChannel.receiveAsFlow()

    private val closeProfileUpdateChannel = Channel<Unit>(Channel.CONFLATED)
    val closeProfileUpdateDialog = closeProfileUpdateChannel.receiveAsFlow()


    /**
     * The selected patient object is also mutated in place (gender, age). That does not emit, so
     * collectors of selectedPatient run only when a different object is assigned.
     */
    private val _selectedPatientState = MutableStateFlow<ModelPatient?>(null)
    val selectedPatient: StateFlow<ModelPatient?> = _selectedPatientState.asStateFlow()

    /**
     * Entries for the patient picker, rebuilt by the second combine in init from the profiles and
     * relationships.
     */
    private val _bmiPatientsState = MutableStateFlow<List<BmiPatientSelection>?>(null)
    val bmiPatients: StateFlow<List<BmiPatientSelection>?> = _bmiPatientsState.asStateFlow()

    /**
     * Mirror of the app settings' BMI referral redirection, kept up to date by a collector in
     * init.
     */
    private val _referredRedirectionState = MutableStateFlow<BmiReferredRedirection?>(null)
    val bmiReferredRedirection: StateFlow<BmiReferredRedirection?> =
        _referredRedirectionState.asStateFlow()


    /**
     * All triggers below use replay = 1 with DROP_OLDEST, so tryEmit never fails or suspends, even
     * before anything subscribes. flatMapLatest cancels a request that is still running when a
     * newer trigger arrives. WhileSubscribed(5000) keeps the upstream alive for 5 s after the last
     * subscriber, but the collectors in init keep these flows subscribed for as long as
     * viewModelScope lives; the relationships, only read by value, start eagerly.
     */
    internal val operatingProfilesTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Profile list for the account. When it succeeds and isSomeoneElse is false, its collector
     * loads the details of the first profile.
     */
    val operatingProfiles: StateFlow<Resource<PatientListResponse>?> =
        operatingProfilesTrigger
            .flatMapLatest { operatingProfilesUseCase.invoke(Unit) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Person id whose details should load. Emitting the same id again still reloads, because a
     * SharedFlow does not drop repeats.
     */
    internal val patientIdTrigger = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Details for the latest id. Its collector hands the patient to patientDetailsUpdate.
     */
    internal val patientDetails: StateFlow<Resource<ModelPatientResponse>?> =
        patientIdTrigger
            .flatMapLatest { operatingProfileUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Emitted once in init.
     */
    private val relationshipsTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Starts eagerly and is read only through .value. Until it loads, the list is empty and
     * relationship lookups fall back to the raw value.
     */
    private val relationshipsFlow: StateFlow<List<Relationship>> =
        relationshipsTrigger
            .flatMapLatest { relationshipsUseCase.invoke() }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /**
     * Holds the last add params; the add collector clears it after a success.
     */
    private val patientAddTrigger = MutableSharedFlow<PatientAddParams>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Outcome of adding a someone-else patient with calculateBmi set. It is handled by the add
     * collector in init.
     */
    internal val patientAddFlow: StateFlow<Resource<PatientResponse>?> =
        patientAddTrigger
            .flatMapLatest { patientAddUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Holds the last update params; the update collector clears it after a success.
     */
    private val patientUpdateTrigger = MutableSharedFlow<PatientUpdateParams>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Outcome of a profile update. It is handled by the update collector in init.
     */
    internal val patientUpdateFlow: StateFlow<Resource<PatientResponse>?> =
        patientUpdateTrigger
            .flatMapLatest { patientUpdateUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Emitted once in init.
     */
    private val configTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * EHR config holding the BMI ranges for each gender. updateBmiRanges reads it by value, and
     * both combines in init take it as an input, so they run again when the config arrives.
     */
    private val configFlow: StateFlow<Resource<ModelEHRConfigResponse>?> =
        configTrigger
            .flatMapLatest { configFetchingUseCase.invoke(Unit) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Only updateBmiRanges pushes here, so the ranges change only when that function runs.
     */
    private val bmiRangesTrigger = MutableSharedFlow<List<BmiRangeData>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Republishes the pushed ranges. It is null until the first push or when the config has no
     * ranges.
     */
    val bmiIndex: StateFlow<List<BmiRangeData>?> =
        bmiRangesTrigger
            .asSharedFlow()
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Person id whose histories to load, emitted by fetchBmiHistories.
     */
    private val bmiHistoriesTrigger = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Combined with the config in init to set the history list and bmiResult. A separate collector
     * also drives the loader from it.
     */
    private val bmiHistoriesResultFlow: StateFlow<Resource<BmiHistories>?> =
        bmiHistoriesTrigger
            .flatMapLatest { bmiHistoriesUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * History list pushed by the histories combine and the delete handler. A collector mirrors
     * each value into bmiHistoriesDetailsTrigger.
     */
    internal val bmiHistoriesTriggerList = MutableSharedFlow<List<BmiData>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val bmiHistories: StateFlow<List<BmiData>?> =
        bmiHistoriesTriggerList
            .asSharedFlow()
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Fed only by that mirror, so the details list follows the history list.
     */
    internal val bmiHistoriesDetailsTrigger = MutableSharedFlow<List<BmiData>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val bmiHistoriesForDetails: StateFlow<List<BmiData>?> =
        bmiHistoriesDetailsTrigger
            .asSharedFlow()
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)

    /**
     * Delete request for one entry. The outcome is handled by the delete collector.
     */
    private val bmiDeleteTrigger = MutableSharedFlow<ParamsBmiDelete>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val bmiDeleteFlow: StateFlow<Resource<BmiDeleteResponse>?> =
        bmiDeleteTrigger
            .flatMapLatest { bmiHistoryDeleteUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)


    /**
     * Calculation that does not save a profile. Quick mode and onClickCalculateWithoutUpdate use
     * it.
     */
    private val bmiCalculateTrigger = MutableSharedFlow<ParamsBmiCalculate> (
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Its collector shows the result and navigates to it.
     */
    val bmiCalculate: StateFlow<Resource<BmiData>?> =
        bmiCalculateTrigger
            .flatMapLatest { bmiCalculateUseCase.invoke(it) }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)


    /**
     * Special-fee id taken from the referral redirection's actionValue.
     */
    private val specialFeeTrigger = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val specialFeeFlow: StateFlow<Resource<ModelSpecialFeeResponse>?> =
        specialFeeTrigger
            .flatMapLatest {
                // Wraps the id in the payload the use case expects. Success opens the
                // consultation.
                specialFeeByIdUseCase.invoke(
                    parameters = PayloadSpecialFeeById(it)
                )
            }
            .stateIn(viewModelScope, WhileSubscribed(5000L), null)


    /**
     * Starts the config, relationships and profiles loads, then installs the collectors. tryEmit
     * does not suspend, so the emissions only queue values, and the loads run inside the stateIn
     * coroutines.
     */
    init {
        viewModelScope.launch {
            configTrigger.tryEmit(Unit)
        }
        viewModelScope.launch(Dispatchers.IO) {
            relationshipsTrigger.tryEmit(Unit)
            operatingProfilesTrigger.tryEmit(Unit)
        }

        //Response of update patient
        viewModelScope.launch {
            // Update outcome: every state except null first sets the loader, then reports through
            // a toast.
            patientUpdateFlow.collect { response ->
                when (response) {
                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Error -> {
                        showLoadingChannel.send(false)
                        // A non-null patch list shows its first entry's path. Otherwise the toast
                        // shows the error's message, or the generic error string when that is
                        // null.
                        val patch = response.errorBody?.patchNullable
                        if (patch != null) {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    patch[0]?.path,
                                    false
                                )
                            )
                        } else {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    response.errorBody?.message
                                        ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                    false
                                )
                            )
                        }
                    }

                    is Resource.Failure -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )
                    }

                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                response.message
                                    ?: application.applicationContext.getString(StringResourceIds.err_your_profile_updated),
                                true
                            )
                        )
                        // Reloads details only when the updated person is the one selected.
                        // Example: selected id 12 and response id 12 emit 12 again and reload; a
                        // response for id 15 changes nothing in view.
                        _selectedPatientState.value?.let {//Update view if it is the same selected id
                            response.result?.patient?.let { responsePatient ->
                                if (it.personId == responsePatient.personId) {
                                    patientIdTrigger.tryEmit(it.personId)
                                }
                            }
                        }
                        // Clearing the replayed params stops a restart of the WhileSubscribed
                        // upstream from resending the same update. The profiles reload then picks
                        // up the change.
                        patientUpdateTrigger.resetReplayCache()
                        operatingProfilesTrigger.tryEmit(Unit)
                    }
                    null -> {
                    }
                }
            }
        }

        //Response of add patient
        viewModelScope.launch {
            // Add outcome, with the same loader and toast handling as the update collector.
            patientAddFlow.collect { response ->
                when (response) {
                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Error -> {
                        showLoadingChannel.send(false)
                        val patch = response.errorBody?.patchNullable
                        if (patch != null) {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    patch[0]?.path,
                                    false
                                )
                            )
                        } else {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    response.errorBody?.message
                                        ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                    false
                                )
                            )
                        }
                    }

                    is Resource.Failure -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )
                    }

                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        // Reloads the profiles. isSomeoneElse is still true, so that reload does
                        // not replace the selection made below with the first profile.
                        operatingProfilesTrigger.tryEmit(Unit)
                        // The returned patient is selected directly, not through
                        // patientDetailsUpdate, and the view moves on to the show-result step.
                        response.result?.patient?.let { patient ->
                            _selectedPatientState.value = patient
                            navigateChannel.send(Navigation.NavigateToShowResult)
                        }
                        // Same replay reset as for updates, so the add is not resent on
                        // resubscription.
                        patientAddTrigger.resetReplayCache()
                    }

                    null -> {
                    }
                }
            }
        }

        viewModelScope.launch {
            // Profiles outcome. Errors toast the same way as the update and add collectors.
            operatingProfiles.collect { operatingProfile ->
                when (operatingProfile) {
                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Error -> {
                        showLoadingChannel.send(false)
                        val patch = operatingProfile.errorBody?.patchNullable
                        if (patch != null) {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    patch[0]?.path,
                                    false
                                )
                            )
                        } else {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    operatingProfile.errorBody?.message
                                        ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                    false
                                )
                            )
                        }
                    }

                    is Resource.Failure -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )
                    }

                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        // Auto-selects only in own-profile mode, so a someone-else form in
                        // progress keeps its blank patient.
                        if (isSomeoneElse.value.not()) {
                            operatingProfile.data?.patients?.firstOrNull()
                                ?.personId?.run {
                                    // Leads to patientDetails, and from there to
                                    // patientDetailsUpdate.
                                    patientIdTrigger.tryEmit(this) //Patient details call with patient id
                                }
                        }
                    }

                    null -> {
                    }
                }
            }
        }

        //Response of selected patient details
        viewModelScope.launch {
            // Details outcome: errors and failures only hide the loader, with no toast.
            patientDetails.collect { response ->
                when (response) {
                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        // Only a patient present in the response is applied.
                        response.result.patient?.let { patientDetailsUpdate(it) }
                    }

                    null -> {
                    }

                    else -> showLoadingChannel.send(false)
                }
            }
        }

        //App top bar text
        viewModelScope.launch {
            // Maps the current screen to the top bar title. BMI_DETAILS and BMI_CALCULATE_AGAIN
            // fall to the general calculator title.
            currentScreenState.collect {
                bmiScreenTitle.value = when (it) {
                    BmiScreen.BMI_RESULT -> LocString(res = StringResourceIds.result_header_title)
                    BmiScreen.BMI_HISTORY -> LocString(res = StringResourceIds.label_bmi_history)
                    BmiScreen.BMI_CALCULATOR -> LocString(res = StringResourceIds.btn_bmi_calculate)
                    BmiScreen.BMI_CALCULATOR_QUICK -> LocString(res = StringResourceIds.btn_bmi_calculate)
                    else -> LocString(res = StringResourceIds.dashboard_title_bmi_calculator)
                }
            }
        }

        viewModelScope.launch {
            // Writes the gender into the selected patient in place. That does not emit
            // selectedPatient, so the ranges are recomputed here explicitly.
            selectedGender.collect {
                selectedPatient.value?.gender = it
                updateBmiRanges()
            }
        }

        //Handle BMI History and result view
        flowCombine(
            bmiHistoriesResultFlow,
            configFlow
        ) { historiesData, _ ->
            if (historiesData?.data?.data.isNullOrEmpty()) {
                // combine starts from both StateFlows' initial nulls, so this runs once at startup
                // and resets bmiResult. Any histories state whose list is null or empty clears
                // bmiResult to an empty BmiData and publishes that list. A non-empty list is
                // applied only on Success, with entry 0 as the result. A later config emission
                // re-runs this with the latest histories.
                bmiResult.value = BmiData()
                bmiHistoriesTriggerList.tryEmit(historiesData?.data?.data)
            } else {
                if (historiesData is Resource.Success) {
                    bmiResult.value = historiesData.data?.data?.get(0)
                    bmiHistoriesTriggerList.tryEmit(historiesData.data?.data)
                }
            }
            // The lambda's value is unused; launchIn only keeps the combine running.
            Unit
        }.launchIn(viewModelScope)

        //BMI relative items with updated select patient
        flowCombine(
            selectedPatient, configFlow
        ) { selectedPatient: ModelPatient?, _: Resource<ModelEHRConfigResponse>? ->
            _bmiPatientsState.value = bmiPatientSelectionUseCase.invoke(operatingProfiles.value?.data?.patients.orEmpty(), relationshipsFlow.value)

            // Runs after the picker list is rebuilt from the current profiles and relationships.
            // Those two are read by value, so a new profiles result alone rebuilds nothing until
            // the selected patient or the config next changes.
            updateBmiRanges()
        }.launchIn(viewModelScope)


        viewModelScope.launch {
            // Delete outcome. Errors and failures toast the same way as the other collectors.
            bmiDeleteFlow.collect { response ->
                when (response) {
                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        // Acts only when the shown result has an id. If the delete succeeded and
                        // the response id matches it, the history list is replaced too; otherwise
                        // only bmiResult changes. Either way bmiResult becomes the first remaining
                        // entry, or an empty BmiData when none remain. Example: shown id 7,
                        // success true, data id 7 and list [A, B] give the list [A, B] and the
                        // result A.
                        bmiResult.value?.id?.let {
                            if (response.result.success == true && response.result.data?.id == it) {
                                bmiHistoriesTriggerList.tryEmit(response.result.data?.bmiList)
                                bmiResult.value = if (!response.result.data?.bmiList.isNullOrEmpty()) {
                                    response.result.data?.bmiList!![0]
                                } else {
                                    BmiData()
                                }
                            } else {
                                bmiResult.value = if (!response.result.data?.bmiList.isNullOrEmpty()) {
                                    response.result.data?.bmiList!![0]
                                } else {
                                    BmiData()
                                }
                            }
                        }
                        // Sent after every successful delete response, even when the shown result
                        // has no id.
                        navigateChannel.send(Navigation.NavigateToDismiss)
                    }

                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Error -> {
                        showLoadingChannel.send(false)
                        val patch = response.errorBody?.patchNullable
                        if (patch != null) {
                            navigateChannel.send(Navigation.ShowToast(patch[0]?.path, false))
                        } else {
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    response.errorBody?.message
                                        ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                    false
                                )
                            )
                        }
                    }

                    is Resource.Failure -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )
                    }

                    null -> {

                    }
                }

            }
        }

        //BMI calculator result
        viewModelScope.launch {
            // Calculation outcome. On success the result replaces bmiResult but is not added to
            // the history list.
            bmiCalculate.collect {
                with(it){
                    when (this) {
                        is Resource.Success -> {
                            showLoadingChannel.send(false)
                            bmiResult.value = this.data
                            // Closes the result sheet before the navigation to the result is sent.
                            closeResultBottomSheet()
                            navigateChannel.send(Navigation.NavigateToResult)
                        }

                        is Resource.Loading -> showLoadingChannel.send(true)
                        is Resource.Error -> {
                            showLoadingChannel.send(false)
                            val patch = this.errorBody?.patchNullable
                            if (patch != null) {
                                navigateChannel.send(Navigation.ShowToast(patch[0]?.path, false))
                            } else {
                                navigateChannel.send(
                                    Navigation.ShowToast(
                                        this.errorBody?.message
                                            ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                        false
                                    )
                                )
                            }
                        }

                        is Resource.Failure -> {
                            showLoadingChannel.send(false)
                            navigateChannel.send(
                                Navigation.ShowToast(
                                    application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                    false
                                )
                            )
                        }

                        null -> {

                        }
                    }
                }
            }
        }


        viewModelScope.launch {
            // Special-fee outcome. Errors toast the message or the generic string; this collector
            // never uses the patch list.
            specialFeeFlow.collect { specialFee ->
                when (specialFee) {
                    is Resource.Success -> {
                        showLoadingChannel.send(false)
                        // Navigates only when the response carries a fee. Otherwise the loader
                        // just hides.
                        if (specialFee.result?.specialFee != null) {
                            specialFee.result?.specialFee?.let { modelSpecialFee: ModelSpecialFee ->
                                navigateChannel.send(Navigation.NavigateToConsultation(modelSpecialFee))
                            }
                        }
                    }

                    is Resource.Loading -> showLoadingChannel.send(true)
                    is Resource.Error -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                specialFee.errorBody?.message
                                    ?: application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )

                    }

                    is Resource.Failure -> {
                        showLoadingChannel.send(false)
                        navigateChannel.send(
                            Navigation.ShowToast(
                                application.applicationContext.getString(StringResourceIds.err_hmm_something_is_not_right),
                                false
                            )
                        )
                    }

                    null -> {

                    }
                }


            }
        }

        viewModelScope.launch {
            // Keeps the redirection mirror in step with every settings emission, including null
            // settings.
            appSettingsRepository.getAppSettings().collect {
                _referredRedirectionState.value = it?.bmiReferredRedirection
            }

        }

        viewModelScope.launch {
            // Copies each history list into the details list.
            bmiHistories.collect {
                bmiHistoriesDetailsTrigger.tryEmit(it)
            }
        }

        viewModelScope.launch {
            // History loads only toggle the loader here. Their data is handled by the combine
            // above.
            bmiHistoriesResultFlow.collect {
                when (it) {
                    is Resource.Loading -> showLoadingChannel.send(true)
                    null -> {
                    }

                    else -> showLoadingChannel.send(false)
                }
            }
        }

    }

    /**
     * Applies a freshly loaded patient to the form, the result and the ranges, then picks the
     * screen from the current screen state. The patient object itself is modified in place.
     */
    internal fun patientDetailsUpdate(patient: ModelPatient) {
        // An own profile shows the label_myself string. Others map the relationship value to the
        // matching name in relationshipsFlow, keeping the raw value when nothing matches or the
        // list has not loaded.
        patient.relationship = if (!patient.isSomeoneElse)
            application.applicationContext.getString(StringResourceIds.label_myself)
        else
            relationshipsFlow.value.firstOrNull { it.value == patient.relationship }?.name ?: patient.relationship
        _selectedPatientState.value = patient
        // Runs the gender collector when the gender changes. The explicit updateBmiRanges below
        // covers the case where the gender stays the same, because the StateFlow then does not
        // re-emit.
        selectedGender.tryEmit(patient.gender)
        bmiResult.value = patient.bmiHistories?.firstOrNull()
        updateBmiRanges()
        Timber.d("gender ${patient.gender}  selected gender ${selectedGender.value} ${patient.bmiHistories?.size}")
        // Only an empty history list goes to the calculator. A null list is not treated as empty
        // here and takes the other branch.
        if (patient.bmiHistories?.isEmpty() == true) {
            changeCurrentScreenState(BmiScreen.BMI_CALCULATOR)
            navigateTo(Navigation.NavigateToCalculator)
        } else {
            // History refreshes itself, details keep their screen, anything else shows the result
            when (bmiCurrentScreen.replayCache.firstOrNull()) {
                // The re-fetch uses the new patient's id, since _selectedPatientState was set
                // above.
                BmiScreen.BMI_HISTORY -> fetchBmiHistories()
                BmiScreen.BMI_DETAILS -> {
                }

                else -> {
                    changeCurrentScreenState(BmiScreen.BMI_RESULT)
                    navigateTo(Navigation.NavigateToResult)
                }
            }
        }
    }

    /**
     * Chooses the male ranges only for the exact string "Male". Any other gender, including null
     * or another casing, gets the female ranges. Null entries are dropped, and a missing config
     * emits null, which clears bmiIndex.
     */
    private fun updateBmiRanges() {
        if (selectedPatient.value?.gender == "Male") {
            bmiRangesTrigger.tryEmit(configFlow.value?.data?.config?.bmiRanges?.male?.filterNotNull())
        } else {
            bmiRangesTrigger.tryEmit(configFlow.value?.data?.config?.bmiRanges?.female?.filterNotNull())
        }
    }

    /**
     * Builds add params with calculateBmi set, sending the numbers as strings. A non-empty gender
     * passes through LocaleFormatter.convertGenderToLocale with "en"; a null or empty one is sent
     * as is. The outcome arrives in the add collector.
     */
    fun addPatient(patient: ModelPatient) {
        Timber.d("Add patient trigger..............")
        val params = PatientAddParams(
            name = patient.name,
            age = patient.age.toString(),
            weight = patient.weight,
            gender = if (patient.gender.isNullOrEmpty())
                patient.gender
            else
                LocaleFormatter.convertGenderToLocale(patient.gender!!, "en"),
            heightInFeet = patient.heightInFeet.toString(),
            heightInInch = patient.heightInInch.toString(),
            calculateBmi = true,
        )
        patientAddTrigger.tryEmit(params)
    }


    /**
     * Replaces the selected patient with a new object filled with fixed defaults and enters quick
     * mode. In that mode onClickCalculate skips the name check and calls the calculate endpoint
     * without saving anything.
     */
    private fun startQuickBmi() {
        selectedGender.value = "Male"
        _selectedPatientState.value =
            ModelPatient().apply {
                this.gender = "Male"
                this.weight = "65"
                this.heightInFeet = 5
                this.heightInInch = 11
                this.age = 33
            }
        changeCurrentScreenState(BmiScreen.BMI_CALCULATOR_QUICK)
        navigateTo(Navigation.NavigateToCalculator)
    }

    /**
     * With a replay of one and DROP_OLDEST, tryEmit always succeeds. The title collector in init
     * also reacts to the new screen.
     */
    fun changeCurrentScreenState(bmiCurrentScreen: BmiScreen) {
        currentScreenState.tryEmit(bmiCurrentScreen)

    }

    fun changeGender(gender: String) {
        selectedGender.value = gender
    }

    /**
     * Does nothing when no patient is selected.
     */
    fun fetchBmiHistories() {
        selectedPatient.value?.personId?.let {
            Timber.d("fetchBmiHistories ----------> $it")
            bmiHistoriesTrigger.tryEmit(it)
        }

    }

    /**
     * trySend on a conflated channel does not fail while the channel is open; an earlier unread
     * event is overwritten.
     */
    fun navigateTo(bmiCalculatorNavigation: Navigation) {
        navigateChannel.trySend(bmiCalculatorNavigation)
    }

    /**
     * In quick mode the bottom section returns to the calculator; on any other screen it starts
     * quick mode.
     */
    fun onCLickBottomSection() {
        if (bmiCurrentScreen.replayCache.firstOrNull() == BmiScreen.BMI_CALCULATOR_QUICK) {
            navigateTo(Navigation.NavigateBackToCalculator)
        } else {
            startQuickBmi()
        }
    }

    fun onCLickQuickBmiItem() {
        // Closes the picker first, then switches to quick mode.
        closePatientSelectionChannel.trySend(Unit)
        startQuickBmi() //BMI quick calculator
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name (skipped in
     * quick mode), gender, weight, feet, then age.
     */
    fun onClickCalculate() {
        selectedPatient.value?.let { patient ->
            Timber.d("Calculate name -----> ${patient.name}")
            Timber.d("Calculate age -----> ${patient.age}")
            Timber.d("Calculate weight -----> ${patient.weight}")
            Timber.d("Calculate height in feet -----> ${patient.heightInFeet}")
            Timber.d("Calculate height in inch-----> ${patient.heightInInch}")
            Timber.d("Calculate gender-----> ${patient.gender}")
            Timber.d("Calculate isSomeOneElse-----> ${isSomeoneElse.value}")
            if (bmiCurrentScreen.replayCache.firstOrNull() != BmiScreen.BMI_CALCULATOR_QUICK) {
                if (patient.name.isNullOrEmpty()) {
                    patientNameErrorMessage.value =
                        application.applicationContext.getString(StringResourceIds.error_enter_your_name)
                    navigateTo(
                        Navigation.ShowToast(
                            application.applicationContext.getString(
                                StringResourceIds.error_enter_your_name
                            ),
                            false
                        )
                    )
                    return
                }
            }
            patientNameErrorMessage.value = String.EMPTY

            if (patient.gender.isNullOrEmpty()) {
                navigateTo(
                    Navigation.ShowToast(
                        application.applicationContext.getString(StringResourceIds.label_select_a_gender),
                        false
                    )
                )
                return
            }

            // The weight must parse to at least 0.1, and text that does not parse counts as 0.0.
            // Example: "0.05" and "abc" fail, while "0.1" passes.
            if (patient.weight.isNullOrEmpty() || (patient.weight?.toDoubleOrNull()
                    ?: 0.0) < 0.1
            ) {
                navigateTo(
                    Navigation.ShowToast(
                        application.applicationContext.getString(StringResourceIds.label_enter_valid_weight),
                        false
                    )
                )
                return
            }
            // Only the feet are checked, so the inches may be zero.
            if (patient.heightInFeet < 1) {
                navigateTo(
                    Navigation.ShowToast(
                        application.applicationContext.getString(StringResourceIds.label_enter_height),
                        false
                    )
                )
                return
            }
            // The age must be at least 18. The someone-else form starts at 18, so it passes unless
            // it is lowered.
            if (patient.age < 18) {
                navigateTo(
                    Navigation.ShowToast(
                        application.applicationContext.getString(StringResourceIds.msg_age_must_18),
                        false
                    )
                )
                return
            }
            // Quick mode calculates from the form without saving. Missing values become empty
            // strings or zero.
            if (bmiCurrentScreen.replayCache.firstOrNull() == BmiScreen.BMI_CALCULATOR_QUICK) {
                bmiCalculateTrigger.tryEmit(
                    ParamsBmiCalculate(
                        gender = selectedPatient.value?.gender ?: "",
                        heightInFeet = selectedPatient.value?.heightInFeet ?: 0,
                        heightInInch = selectedPatient.value?.heightInInch ?: 0,
                        weight = selectedPatient.value?.weight ?: ""
                    )
                )
            } else {
                // Someone-else patients are added (and calculated) through addPatient. Own
                // profiles are either updated or sent on to the show-result step.
                selectedPatient.value?.let {
                    if (isSomeoneElse.value) {
                        addPatient(it)
                    } else {
                        // Sends an update only in calculate-again mode and when the live patient
                        // still equals the copy from onClickCalculateAgain under ModelPatient's
                        // equals. In-place edits such as updatePatientAge change the live object
                        // but not that copy. Every other own-profile case emits
                        // NavigateToShowResult.
                        if (bmiCurrentScreen.replayCache.firstOrNull() == BmiScreen.BMI_CALCULATE_AGAIN && selectedPatient.value == calculateAgainPatient) {
                            updatePatient(it)
                        } else {
                            navigateTo(Navigation.NavigateToShowResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the copy before the form edits the patient in place, then opens the calculator in
     * calculate-again mode.
     */
    fun onClickCalculateAgain() {
        Timber.d("Temp Value assign")
        calculateAgainPatient = selectedPatient.value?.copy()
        changeCurrentScreenState(BmiScreen.BMI_CALCULATE_AGAIN)
        navigateTo(Navigation.NavigateToCalculator)
    }

    /**
     * Closes the update dialog and calculates from the current form without writing it to the
     * profile.
     */
    fun onClickCalculateWithoutUpdate() {
        onClickCancelUpdate()
        bmiCalculateTrigger.tryEmit(
            ParamsBmiCalculate(
                gender = selectedPatient.value?.gender ?: "",
                heightInFeet = selectedPatient.value?.heightInFeet ?: 0,
                heightInInch = selectedPatient.value?.heightInInch ?: 0,
                weight = selectedPatient.value?.weight ?: ""
            )
        )
    }

    /**
     * Each call starts a new collection of the app settings in viewModelScope. That collection
     * stays active and reacts to every later emission that carries a redirection. The analytics
     * event is sent right away, before any settings value arrives.
     */
    fun onClickConsultation() {
        viewModelScope.launch {
            appSettingsRepository.getAppSettings().mapNotNull { it?.bmiReferredRedirection }.collect {
                // This key treats actionValue as a department id and opens the doctor search only
                // when it parses as an Int. Any other key treats actionValue as a special-fee id,
                // and that result arrives through the special-fee collector.
                if (it.actionKey == "doctors-by-speciality") {
                    it.actionValue?.toIntOrNull()?.let {
                        navigateTo(
                            Navigation.NavigateDepartmentToItemToDoctorSearch(
                                it
                            )
                        )
                    }
                } else {
                    it.actionValue?.let {
                        specialFeeTrigger.tryEmit(it)
                    }
                }

            }
        }
        AnalyticsTracker.trackAction(
            getApplication<Application>().applicationContext,
            "action_bmi_click",
            "action_consult_a_nutritionist"
        )
    }

    /**
     * Missing person or entry ids are sent as -1. The outcome arrives in the delete collector.
     */
    fun onClickDeleteHistory(bmiData: BmiData) {
        bmiDeleteTrigger.tryEmit(
            ParamsBmiDelete(
                personId = selectedPatient.value?.personId ?: -1,
                id = bmiData.id ?: -1
            )
        )
    }

    /**
     * Details mode makes a later patientDetailsUpdate keep the current screen.
     */
    fun onClickDetails() {
        changeCurrentScreenState(BmiScreen.BMI_DETAILS)
        navigateTo(Navigation.NavigateToDetails)
    }

    /**
     * History mode makes a later patientDetailsUpdate re-fetch histories instead of switching
     * screens.
     */
    fun onClickHistoryAll() {
        changeCurrentScreenState(BmiScreen.BMI_HISTORY)
        navigateTo(Navigation.NavigateToHistory)
    }

    /**
     * Leaves someone-else mode, closes the picker and reloads details for the chosen id.
     * patientDetailsUpdate then fills the form.
     */
    fun onClickSelectPatient(modelPatient: ModelPatient) {
        isSomeoneElse.value = false
        closePatientSelectionChannel.trySend(Unit)
        patientIdTrigger.tryEmit(
            modelPatient.personId
        ) // Calling op profiles directly for view refreshing
    }

    /**
     * Entering someone-else mode gives a blank patient with an empty name and age 18, clears the
     * gender and the name error, and opens the calculator. Leaving it reloads the first stored
     * profile's details. In both branches the flag is set last.
     */
    fun onClickSomeoneElse(isSomeoneElse: Boolean) {
        if (isSomeoneElse) {
            closePatientSelectionChannel.trySend(Unit)
            patientNameErrorMessage.value = String.EMPTY
            selectedGender.value = null
            _selectedPatientState.value = ModelPatient().apply {
                name = ""
                this.isSomeoneElse = true
                age = 18
            }
            changeCurrentScreenState(BmiScreen.BMI_CALCULATOR)
            navigateTo(Navigation.NavigateToCalculator)
        } else {
            operatingProfiles.value?.data?.patients?.firstOrNull()?.personId?.let {
                patientIdTrigger.tryEmit(it)
            } // Calling op profiles directly for view refreshing
        }
        this.isSomeoneElse.value = isSomeoneElse
    }

    /**
     * Closes the update dialog, then sends the update for the selected patient.
     */
    fun onClickUpdate() {
        onClickCancelUpdate()
        selectedPatient.value?.let { updatePatient(patient = it) }
    }

    /**
     * Conflated close signal, shared by the update and calculate-without-update paths.
     */
    fun onClickCancelUpdate() {
        closeProfileUpdateChannel.trySend(Unit)
    }

    /** The age picker writes the chosen age into the selected patient in place, as the gender collector does. */
    fun updatePatientAge(age: Int) {
        selectedPatient.value?.age = age
    }

    /**
     * Uses the same gender conversion as addPatient, with the person id sent as a userId string
     * and the heights kept numeric. The outcome arrives in the update collector.
     */
    fun updatePatient(patient: ModelPatient) {
        Timber.d("Update patient trigger..............")
        val params = PatientUpdateParams(
            userId = patient.personId.toString(),
            name = patient.name,
            age = patient.age.toString(),
            weight = patient.weight,
            gender = if (patient.gender.isNullOrEmpty())
                patient.gender
            else
                LocaleFormatter.convertGenderToLocale(patient.gender!!, "en"),
            heightInFeet = patient.heightInFeet,
            heightInInch = patient.heightInInch,
            calculateBmi = true
        )
        patientUpdateTrigger.tryEmit(params)
    }

    /**
     * One-shot events sent through navigateChannel. ShowToast carries a nullable message and a
     * success flag; every toast sent here passes that flag explicitly.
     */
    sealed interface Navigation {
        object NavigateToCalculator : Navigation
        object NavigateToShowResult : Navigation
        data class NavigateToConsultation(val modelSpecialFee: ModelSpecialFee) : Navigation
        object NavigateToDetails : Navigation
        object NavigateToHistory : Navigation
        object NavigateBackToCalculator : Navigation
        object NavigateToStart : Navigation
        object NavigateToResult : Navigation
        data class NavigateDepartmentToItemToDoctorSearch(val departmentID: Int) : Navigation
        data class ShowToast(val message: String?, val isSuccess: Boolean = true) : Navigation
        object NavigateToDismiss : Navigation
    }

    /**
     * Conflated close signal, sent after a successful calculation and before the navigation to the
     * result.
     */
    fun closeResultBottomSheet() {
        closeResultChannel.trySend(Unit)
    }

    /**
     * Screen modes kept in currentScreenState. Besides the title, onClickCalculate branches on
     * BMI_CALCULATOR_QUICK and BMI_CALCULATE_AGAIN, onCLickBottomSection on BMI_CALCULATOR_QUICK,
     * and patientDetailsUpdate on BMI_HISTORY and BMI_DETAILS.
     */
    enum class BmiScreen {
        BMI_CALCULATOR,
        BMI_CALCULATE_AGAIN,
        BMI_CALCULATOR_QUICK,
        BMI_RESULT,
        BMI_DETAILS,
        BMI_HISTORY
    }
}
