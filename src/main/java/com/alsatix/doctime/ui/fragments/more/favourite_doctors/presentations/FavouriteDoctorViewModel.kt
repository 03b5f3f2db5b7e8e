/*
 * Keeps the favourite-doctor list and forwards one-off UI actions. Fetch requests go through a
 * conflated trigger channel into the fetch use case, and the init collector copies each successful
 * result into the list. Deletes go through a second channel into the delete use case. A successful
 * delete removes the doctor locally and emits an action, so the list updates without a refetch.
 */
package com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.favourite.DeleteFavouriteDoctorUseCase
import app.favourite.FetchEvriTorUseCase
import app.network.Resource
import app.network.Resource.Status
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model.ModelFavouriteDoctorDelete
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class FavouriteDoctorViewModel @Inject constructor(
    application: Application,
    private val evriTorUseCase: FetchEvriTorUseCase,
    private val deleteEvriTorUseCase: DeleteFavouriteDoctorUseCase,
) : LocalisedViewModel(application) {
    /**
     * Conflated, so an action not yet collected is replaced by the next one, and trySend never
     * suspends.
     */
    private val uiActionChannel = Channel<FavouriteDoctorAction>(Channel.CONFLATED)
    val uiAction: Flow<FavouriteDoctorAction> = uiActionChannel.receiveAsFlow()

    fun uiAction(action: FavouriteDoctorAction) {
        uiActionChannel.trySend(action)
    }

    //favorite doctor list
    private val fetchTrigger = Channel<Unit>(Channel.CONFLATED)
    /**
     * Stays null until the first trigger produces a value; transformLatest cancels a fetch still
     * running when a new trigger arrives.
     */
    val fetchEvriTor: StateFlow<Resource<ModelDoctorsResponse>?> = fetchTrigger.receiveAsFlow()
        .transformLatest { emitAll(evriTorUseCase(Unit)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _evriTor = MutableStateFlow<List<ModelDoctor>?>(null)
    val evriTor: StateFlow<List<ModelDoctor>?> =
        _evriTor.asStateFlow()

    /**
     * Must follow the fetchEvriTor declaration, because property initializers and init blocks run
     * in order. This collector keeps the shared flow subscribed for the ViewModel's lifetime.
     */
    init {
        viewModelScope.launch {
            fetchEvriTor.collectLatest {
                it?.let {
                    // Loading and error results leave the current list untouched.
                    if (it.status == Status.SUCCESS) {
                        _evriTor.value = it.data?.doctors
                    }
                }

            }
        }
    }

    private val deleteDoctorIdChannel = Channel<Int>(Channel.CONFLATED)
    private val deleteDoctorState: StateFlow<Resource<ModelFavouriteDoctorDelete>?> =
        deleteDoctorIdChannel.receiveAsFlow().transformLatest { doctorId ->
            emitAll(deleteEvriTorUseCase(doctorId))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private var deleteDoctorJob: Job? = null

    fun deleteDoctor(doctor: ModelDoctor) {

        // Only one delete collector at a time, so a result is handled for the latest request only.
        deleteDoctorJob?.cancel()
        deleteDoctorJob = viewModelScope.launch {
            // The id is sent once subscribed; drop(1) skips the result retained from an earlier delete.
            deleteDoctorState.onSubscription {
                deleteDoctorIdChannel.trySend(doctor.user.userId)
            }.drop(1).collectLatest {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Removes the first element equal to the deleted doctor; a null list
                            // stays null.
                            val data = _evriTor.value?.toMutableList()
                            data?.remove(doctor)
                            _evriTor.value = data

                            uiActionChannel.trySend(
                                FavouriteDoctorAction.DeleteDoctor(
                                    it.data?.message.toString()
                                )
                            )

                        }
                        else -> {}
                    }
                }


            }
        }
    }

    fun selectedDoctor(modelDoctor: ModelDoctor) {
        uiActionChannel.trySend(FavouriteDoctorAction.SelectedDoctor(modelDoctor.user.userId))

    }

    /**
     * The next successful fetch fills the list again.
     */
    fun clearData() {
        _evriTor.value = null
    }

    /**
     * Repeated calls before the trigger is consumed collapse into one fetch.
     */
    fun fetchFavouriteDoctor(){
        viewModelScope.launch {
            fetchEvriTor()
        }
    }

    private fun fetchEvriTor() {
        fetchTrigger.trySend(Unit)
    }

}
