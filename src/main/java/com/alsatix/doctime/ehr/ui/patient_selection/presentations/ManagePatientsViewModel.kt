/*
 * Backs a patient-management screen by loading the active subscription, operating profiles and
 * relationships through use cases, and by passing user actions to the UI as one-shot events. Each
 * data stream is driven by a request source. A new request restarts its use-case flow through
 * transformLatest, and stateIn keeps the latest result while collectors exist. The init block
 * fires the first request for each stream.
 */
package com.alsatix.doctime.ehr.ui.patient_selection.presentations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.base.LocalisedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.usecase2.GetActiveSubscriptionUseCase
import app.bmi.OperatingProfilesUseCase
import app.bmi.RelationshipsUseCase

@HiltViewModel
class ManagePatientsViewModel @Inject constructor(
    application: Application,
    private val activeSubscriptionUseCase: GetActiveSubscriptionUseCase,
    private val operatingProfilesUseCase: OperatingProfilesUseCase,
    private val relationshipsUseCase: RelationshipsUseCase
) : LocalisedViewModel(application) {


    /**
     * Conflated, so while nothing collects only the newest pending action is kept, and trySend
     * never suspends.
     */
    private val actionChannel = Channel<PatientSelectionAction>(Channel.CONFLATED)

    val uiAction = actionChannel.receiveAsFlow()

    private val activeSubscriptionRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Stays null until the first emission. Once collection stops for 5 seconds, the request is
     * consumed, so a later subscriber gets only the cached value until fetchActiveSubscription is
     * called again.
     */
    val activeSubscription = activeSubscriptionRequests.receiveAsFlow().transformLatest {
        emitAll(activeSubscriptionUseCase(Unit))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val operatingProfilesRequests = Channel<Unit>(Channel.CONFLATED)

    val operatingProfiles = operatingProfilesRequests.receiveAsFlow().transformLatest {
        emitAll(operatingProfilesUseCase(Unit))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)


    /**
     * Replay of one keeps the last request for collectors that arrive after init. With
     * DROP_OLDEST, tryEmit never fails.
     */
    private val relationshipsRequests = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts from an empty list, not null.
     */
    val relationships = relationshipsRequests.transformLatest {
        emitAll(relationshipsUseCase())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())


    init {
        viewModelScope.launch {
            fetchActiveSubscription()
        }

        viewModelScope.launch {
            fetchOperatingProfiles()
        }

        viewModelScope.launch(Dispatchers.IO) {
            fetchRelationships()
        }
    }


    private fun fetchRelationships() {
        relationshipsRequests.tryEmit(Unit)
    }

    fun selectedPatient(personId: Int) {
        actionChannel.trySend(PatientSelectionAction.SelectedPatient(personId))
    }

    /**
     * Shares the conflated channel with the two helper senders above.
     */
    fun uiAction(action: PatientSelectionAction) {
        actionChannel.trySend(action)
    }

    fun updatePatient(personId: Int) {
        actionChannel.trySend(PatientSelectionAction.UpdatePatient(personId))
    }

    fun fetchActiveSubscription() {
        activeSubscriptionRequests.trySend(Unit)
    }

    fun fetchOperatingProfiles() {
        operatingProfilesRequests.trySend(Unit)
    }
}
