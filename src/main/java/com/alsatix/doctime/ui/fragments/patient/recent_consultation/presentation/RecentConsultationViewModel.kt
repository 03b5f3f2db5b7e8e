/*
 * Backs the patient's recent-consultations screen: it loads operating profiles, incomplete visits
 * and a paged list of past visits, and filters the last two by the selected profile. Each load
 * starts when a Unit or query is sent into a conflated channel, runs through transformLatest into
 * a StateFlow, and is collected in init into the plain state flows the screen observes. Rejoining
 * the queue and item taps do not return values; they come back as actions on uiAction.
 * selectedProfile always filters from the unfiltered copies, so choosing a different profile
 * replaces the previous filter instead of narrowing it further.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisitCategory
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.network.Resource.Status
import app.patient.usecase.FetchVisitsUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.patient.usecase.IncompleteVisitsUseCase
import app.patient.usecase.OperatingProfilesUseCase
import app.patient.usecase.RejoinQueueUseCase

@HiltViewModel
class RecentConsultationViewModel @Inject constructor(
    application: Application,
    private val visitsUseCase: FetchVisitsUseCase,
    private val rejoinQueueUseCase: RejoinQueueUseCase,
    private val operatingProfilesUseCase: OperatingProfilesUseCase,
    private val incompleteVisitUseCase: IncompleteVisitsUseCase,
) : LocalisedViewModel(application) {
    /**
     * Read by rejoinQueue to pick the visit id, so it must be set before rejoinQueue is called.
     */
    var selectedVisit: ModelVisit? = null

    /**
     * Starts true and changes only through setIsVisitsLoading.
     */
    private val visitsLoadingState = MutableStateFlow(true)
    val isVisitsLoading = visitsLoadingState.asStateFlow()

    private val emptyPastConsultationsState = MutableStateFlow(false)
    val emptyPastConsultations = emptyPastConsultationsState.asStateFlow()

    /**
     * CONFLATED means trySend never suspends and extra triggers merge into one, and
     * transformLatest cancels a fetch that is still running when a new trigger arrives.
     */
    private val fetchOperatingProfilesChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Starts as null. The collector launched in init keeps it subscribed for the life of
     * viewModelScope, so the WhileSubscribed timeout does not stop the fetch while the ViewModel
     * is alive.
     */
    val operatingProfiles = fetchOperatingProfilesChannel
        .receiveAsFlow()
        .transformLatest { emitAll(operatingProfilesUseCase(Unit)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    private val fetchIncompleteVisitsChannel = Channel<Unit>(Channel.CONFLATED)
    val incompleteVisits = fetchIncompleteVisitsChannel
        .receiveAsFlow()
        .transformLatest { emitAll(incompleteVisitUseCase(Unit)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    private val queryChannel = Channel<String>(Channel.CONFLATED)
    /**
     * A new query cancels the previous paging flow through transformLatest, and cachedIn keeps the
     * loaded pages for the current query in viewModelScope.
     */
    val visits = queryChannel
        .receiveAsFlow()
        .transformLatest { query -> emitAll(suspendCoroutineUninterceptedOrReturn<Flow<PagingData<ModelVisit>>> { visitsUseCase.invoke(query, it) }.cachedIn(viewModelScope)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit always succeeds and only the most recent visit id
     * is kept.
     */
    private val rejoinQueueRequests = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val rejoinQueueResult = rejoinQueueRequests
        .transformLatest { emitAll(rejoinQueueUseCase(it)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    /**
     * Because the channel is conflated, an action that the screen has not yet read is replaced by
     * the next one, so only the latest pending action is delivered.
     */
    private val uiActionChannel = Channel<RecentConsultationAction>(Channel.CONFLATED)
    val uiAction = uiActionChannel.receiveAsFlow()


    /**
     * Holds the profile list together with the isSelected flags. It is only updated after a
     * SUCCESS result, so loading and error results leave the previous list in place.
     */
    private val profilesState = MutableStateFlow<List<OperatingProfile>?>(null)
    val profiles = profilesState.asStateFlow()

    /**
     * Unfiltered source that selectedProfile filters from, kept apart from
     * filteredIncompleteVisitsState.
     */
    private val incompleteVisitCategoriesState =
        MutableStateFlow<List<IncompleteVisitCategory>?>(null)
    private val incompleteVisitCategories = incompleteVisitCategoriesState.asStateFlow()

    private val filteredIncompleteVisitsState =
        MutableStateFlow<List<IncompleteVisitCategory>?>(null)
    val displayIncompleteVisits = filteredIncompleteVisitsState.asStateFlow()

    /**
     * Unfiltered paging data used as the source for profile filtering.
     */
    private val pastConsultationsState = MutableStateFlow<PagingData<ModelVisit>?>(null)
    private val pastConsultations = pastConsultationsState.asStateFlow()

    private val filteredPastConsultationsState = MutableStateFlow<PagingData<ModelVisit>?>(null)
    val displayPastConsultations = filteredPastConsultationsState.asStateFlow()


    /**
     * The initial empty query "" loads the first page of visits without any search.
     */
    init {
        viewModelScope.launch { fetchOperatingProfilesChannel.trySend(Unit) }
        viewModelScope.launch { fetchIncompleteVisitsChannel.trySend(Unit) }
        viewModelScope.launch { queryChannel.trySend("") }

        // Only resources that have data are turned into a RejoinQueue action, so null results or
        // results without data send nothing.
        viewModelScope.launch {
            rejoinQueueResult.collect { resource ->
                resource?.data?.let { data ->
                    uiActionChannel.trySend(RecentConsultationAction.RejoinQueue(data))
                }
            }
        }

        viewModelScope.launch {
            operatingProfiles.collect { resource ->
                Timber.d("OperatingProfiles: $resource")

                if (resource?.status == Status.SUCCESS) {
                    profilesState.value = resource.data?.preparedWithDefault()
                }
            }
        }

        viewModelScope.launch {
            incompleteVisits.collect { resource ->
                Timber.d("IncompleteVisits: $resource")

                // A new successful result writes both the source and the filtered state, which
                // drops any profile filter that was applied before.
                if (resource?.status == Status.SUCCESS) {
                    val categories =
                        resource.data?.data?.fetchIncompleteVisitCategory(application)
                    Log.d("RecentConsultations", ": ${categories?.size}")
                    incompleteVisitCategoriesState.value = categories
                    filteredIncompleteVisitsState.value = categories
                }
            }
        }

        // Each new PagingData also resets the filtered copy, so a profile selection has to be
        // applied again after the visits reload.
        viewModelScope.launch {
            visits.collect { visits ->
                Timber.d("PastConsultations: $visits")
                pastConsultationsState.value = visits
                filteredPastConsultationsState.value = visits
            }
        }
    }

    fun selectedMissedConsultations(visit: ModelVisit) {
        uiActionChannel.trySend(RecentConsultationAction.SelectedMissedConsultations(visit))
    }

    fun selectedPastConsultations(pastConsultation: ModelVisit) {
        uiActionChannel.trySend(RecentConsultationAction.SelectedPastConsultations(pastConsultation))
    }

    /**
     * The index sets the selection flags and operatingProfile.personId drives the filtering; the
     * two are not checked against each other.
     */
    fun selectedProfile(operatingProfile: OperatingProfile, index: Int) {
        // Only the item at index is marked as selected. An index outside the list leaves every
        // item unselected.
        profilesState.value = profilesState.value?.mapIndexed { idx, item ->
            if (idx == index) item.copy(isSelected = true)
            else item.copy(isSelected = false)
        }

        // A profile whose personId is null keeps everything. For personId 7, only VisitItem
        // entries whose visits.personId is 7 remain, and every other kind of category entry is
        // always kept.
        filteredIncompleteVisitsState.value = incompleteVisitCategoriesState.value?.filter {
            when (it) {
                is IncompleteVisitCategory.VisitItem -> {
                    when {
                        it.visits.personId == operatingProfile.personId -> true
                        operatingProfile.personId == null -> true
                        else -> false
                    }
                }

                else -> true
            }
        }

        // Uses the same personId rule as the incomplete visits: a null profile personId keeps all
        // visits, otherwise only visits with a matching personId remain.
        filteredPastConsultationsState.value = pastConsultationsState.value?.filter {
            when {
                it.personId == operatingProfile.personId -> true
                operatingProfile.personId == null -> true
                else -> false
            }
        }
    }

    fun uiAction(action: RecentConsultationAction) {
        uiActionChannel.trySend(action)
    }

    /**
     * Sends the id of selectedVisit. The result arrives later as a RejoinQueue action on uiAction.
     */
    fun rejoinQueue() {
        rejoinQueueRequests.tryEmit(
            selectedVisit?.id.toString()
        )
    }

    /**
     * Set by the screen; the ViewModel does not work this value out itself.
     */
    fun setEmptyPastConsultations(value: Boolean) {
        emptyPastConsultationsState.value = value
    }

    fun setIsVisitsLoading(value: Boolean) {
        visitsLoadingState.value = value
    }
}
