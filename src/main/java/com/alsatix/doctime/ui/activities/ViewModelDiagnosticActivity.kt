/*
 * Pairs each diagnostic-screen network action with a result stream. Each trigger method passes a
 * request built by an injected API to its own NetworkRequestHelper. The matching observe method
 * returns that helper's response LiveData. Triggers return nothing, so callers must subscribe
 * through the observe methods to see outcomes. Rejoin and toggle-alert both yield BaseModel but
 * use separate helpers, so their results never share a stream.
 */
package com.alsatix.doctime.ui.activities

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiActiveOrMissedVisits
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall

@HiltViewModel
class ViewModelDiagnosticActivity @Inject constructor(
    val apiActiveOrMissedVisits: ApiActiveOrMissedVisits,
    val incompleteVisitsHelper: NetworkRequestHelper<ModelIncompleteVisitsResponse>,
    val videoCallApi: ApiVideoCall,
    val rejoinQueueHelper: NetworkRequestHelper<BaseModel>,
    val toggleDoctorAlterHelper: NetworkRequestHelper<BaseModel>,
    val doctorsToBeAlertedHelper: NetworkRequestHelper<ModelDoctorsResponse>
) : ViewModel() {
    /**
     * The outcome for this visit is delivered only through observeRejoinQueue.
     */
    fun rejoinToQueue(visitId: String) {
        rejoinQueueHelper.networkCall(videoCallApi.rejoinToQueue(visitId = visitId))

    }

    /**
     * The ids go to the API positionally, doctor first, then visit, so this order must match the
     * API's parameters.
     */
    fun toggleDoctorAlert(docId: String, visitId: String) {
        toggleDoctorAlterHelper.networkCall(
            videoCallApi.toggleDoctorAlert(
                docId,
                visitId
            )
        )
    }

    /**
     * Needs no arguments; the list arrives through observeDoctorsToBeAlertedList.
     */
    fun getDoctorsToBeAlertedList() {
        doctorsToBeAlertedHelper.networkCall(videoCallApi.getDoctorsToBeAlertedList())
    }

    /**
     * Missed, active and follow-up visits come back in one request, reported via
     * observeIncompleteVisits.
     */
    fun getIncompleteVisits() {
        incompleteVisitsHelper.networkCall(apiActiveOrMissedVisits.getMissedActiveAndFollowup())
    }

    /**
     * Because this is LiveData, an observer attached late still receives the last posted result,
     * if there is one.
     */
    fun observeDoctorsToBeAlertedList(): LiveData<Resource<ModelDoctorsResponse>> =
        doctorsToBeAlertedHelper.response

    fun observeIncompleteVisits(): LiveData<Resource<ModelIncompleteVisitsResponse>> =
        incompleteVisitsHelper.response

    fun observeRejoinQueue(): LiveData<Resource<BaseModel>> = rejoinQueueHelper.response

    fun observeToggleDoctorAlert(): LiveData<Resource<BaseModel>> =
        toggleDoctorAlterHelper.response
}
