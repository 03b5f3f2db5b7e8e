/*
 * Wraps the consultation-center details request in one network helper. A caller starts a load by
 * branch id and reads the outcome from a separate LiveData. Both methods go through detailsHelper,
 * so the trigger and the observer have to be used together.
 */
package app.doctorsearch

import android.app.Application
import androidx.lifecycle.LiveData
import app.network.Resource
import com.alsatix.doctime.models.ModelConsultationCenterDetailsResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.consultationcenter.ConsultationCenterApi

/**
 * Loads one consultation center's details; the result arrives on observeGetConsultationCenterDetails.
 */
class ConsultationCenterRepository(
    private val consultationCenterApi: ConsultationCenterApi,
    application: Application
) {
    private val detailsHelper =
        NetworkRequestHelper(application, ModelConsultationCenterDetailsResponse::class.java)

    fun getConsultationCenterDetails(branchId: Int) {
        // Returns nothing; the status and data of this call show up only through
        // detailsHelper.response.
        detailsHelper.networkCall(consultationCenterApi.getConsultationDetails(branchId))
    }

    fun observeGetConsultationCenterDetails(): LiveData<Resource<ModelConsultationCenterDetailsResponse>> =
        detailsHelper.response
}
