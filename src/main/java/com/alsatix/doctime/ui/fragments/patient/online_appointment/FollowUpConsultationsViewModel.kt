/*
 * Fetches the patient's incomplete visits and passes UI events to the screen. getIncompleteVisits
 * starts the request through NetworkRequestHelper, and the result comes back on the helper's
 * response stream, so a caller observes that stream and triggers the call. Events travel through a
 * conflated channel that keeps only the latest unread action.
 */
package com.alsatix.doctime.ui.fragments.patient.online_appointment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import app.appointment.AppointmentFactoryModule
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FollowUpConsultationsViewModel @Inject constructor(application: Application) : LocalisedViewModel(application) {
    private val patientHomeApi: PatientHomeApi = RetroFitInstance.instance(getApplication())
        .create(PatientHomeApi::class.java)

    /**
     * The helper runs each call and publishes its outcome on response.
     */
    private val incompleteVisitsHelper = NetworkRequestHelper<ModelIncompleteVisitsResponse>(application)

    private val uiActionChannel: Channel<AppointmentFactoryModule> = Channel(Channel.CONFLATED)
    val uiAction = uiActionChannel.receiveAsFlow()
    fun uiAction(action: AppointmentFactoryModule) {
        uiActionChannel.trySend(action)
    }

    /**
     * Nothing is fetched until this is called, and each call starts a new request.
     */
    fun getIncompleteVisits() {
        incompleteVisitsHelper.networkCall(patientHomeApi.getIncompleteVisits())
    }

    fun observeIncompleteVisits() = incompleteVisitsHelper.response
}
