/*
 * Backs the popular-specialists screen. Each emission of refreshTrigger starts a doctor fetch
 * through the use case, and the latest result is exposed as a StateFlow. Navigation requests go
 * through a conflated channel that the fragment drains. The init block fires the first trigger,
 * and the trigger's replay lets a restarted upstream fetch again.
 */
package com.alsatix.doctime.patienthome.ui.popularSpecialistsAll

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.patienthome.usecase.FetchDoctorsUseCase
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PopularSpecialistsAllViewModel @Inject constructor(
    application: Application,
    private val popularDoctorsApiUseCase: FetchDoctorsUseCase,
) : LocalisedViewModel(application) {

    /**
     * Conflated, so trySend never suspends or fails for lack of room; an undelivered event is
     * replaced by the newer one.
     */
    private val navigationChannel = Channel<NavigationEvent>(Channel.CONFLATED)
    val navigate = navigationChannel.receiveAsFlow()

    /**
     * Replay 1 with DROP_OLDEST makes tryEmit always succeed and keeps the last trigger for any
     * new collector.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Null until the first result arrives. WhileSubscribed(5000) keeps the fetch alive through a
     * brief gap such as a rotation. A gap over 5 seconds stops it, and the next subscriber replays
     * the trigger and reloads.
     */
    val popularDoctorsList: StateFlow<Resource<ModelDoctorsResponse>?> =
        refreshTrigger.transformLatest {
            // transformLatest cancels an in-flight fetch when a new trigger arrives.
            emitAll(popularDoctorsApiUseCase(null) as Flow<Resource<ModelDoctorsResponse>>)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    fun onClickPopularSpecialistsItem(modelDoctor: ModelDoctor) {
        navigate(NavigationEvent.NavigateToDoctorProfileFragment(modelDoctor))
    }
    fun navigate(action: NavigationEvent) {
        navigationChannel.trySend(action)
    }
    /**
     * This initial trigger is what makes the first subscriber load the list.
     */
    init {
        viewModelScope.launch { refreshTrigger.tryEmit(Unit) }
    }

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
        data class NavigateToDoctorProfileFragment(
            val modelDoctor: ModelDoctor?,
        ) : NavigationEvent()
    }
}
