/*
 * Loads the list of visit reasons and forwards edits of a booked appointment to
 * AppointmentUpdateRepository. A replaying trigger flow starts the reason fetch, and the result is
 * held as a StateFlow while a screen collects it. Updates are fire-and-forget, and their results
 * are read separately through the repository's observe stream.
 */
package com.alsatix.doctime.ui.fragments.patient.online_appointment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.appointment.AppointmentUpdateRepository
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.BookedAppointmentApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.visitreason.VisitReasonFetchUseCase

@HiltViewModel
class EditAppointmentViewModel @Inject constructor(
    application: Application,
    visitReasonFetchUseCase: VisitReasonFetchUseCase
) : AndroidViewModel(application)
{
    private val appointmentRepository = AppointmentUpdateRepository(
        RetroFitInstance.instance(application).create(BookedAppointmentApi::class.java),application
    )

    /**
     * Replay of one with DROP_OLDEST means tryEmit always succeeds, and any new collector receives
     * the last trigger.
     */
    private val reasonsTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * transformLatest cancels a running fetch if the trigger fires again. The value is null until
     * the first result arrives. The upstream stops 5 seconds after the last collector leaves, and
     * a later collector refetches because the trigger is replayed.
     */
    val reasonsForVisit = reasonsTrigger.transformLatest { emitAll(visitReasonFetchUseCase.invoke()) }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), null
    )

    init {
        viewModelScope.launch { reasonsTrigger.tryEmit(Unit) }
    }

    /**
     * Results are delivered through observeUpdateAppointmentDetails, not returned here.
     */
    fun updateAppointmentDetails(appointmentID: Int,description : RequestBody?,doctorNote : RequestBody?,attachment: ArrayList<MultipartBody.Part>?,visitReasonName : ArrayList<String>?) {
        appointmentRepository.updateAppointmentDetails(appointmentID,description,doctorNote,attachment,visitReasonName)
    }


    fun observeUpdateAppointmentDetails() = appointmentRepository.observeUpdateAppointmentDetails()

}
