/*
 * Fetches upcoming appointments as soon as the view model is created and exposes the helper's
 * response stream for the screen to observe. The result type is shared with the incomplete-visits
 * response. UI actions pass through a conflated channel that keeps only the latest unread one.
 */
package com.alsatix.doctime.ui.fragments.patient.online_appointment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import app.appointment.ViewModelHolder
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.ApiAppointment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class UpComingAppointmentViewModel @Inject constructor(application: Application) : LocalisedViewModel(application) {
    private val appointmentApi =
        RetroFitInstance.instance(getApplication())
            .create(ApiAppointment::class.java)

    private val appointmentsHelper =
        NetworkRequestHelper<ModelIncompleteVisitsResponse>(application)

    /**
     * Runs after appointmentApi and appointmentsHelper are initialised because they are declared
     * above it, and the request starts once per view model instance.
     */
    init {
        appointmentsHelper.networkCall(appointmentApi.getUpComingAppointments())
    }

    /**
     * With CONFLATED, an unread action is replaced by the next one and trySend never suspends.
     */
    private val uiActionChannel: Channel<ViewModelHolder> = Channel(Channel.CONFLATED)
    val uiAction = uiActionChannel.receiveAsFlow()
    fun uiAction(action: ViewModelHolder) {
        uiActionChannel.trySend(action)
    }


    fun observeUpcomingAppointments() = appointmentsHelper.response

}
