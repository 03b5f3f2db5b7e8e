/*
 * Requests a user's consultation list, diagnostic history, ongoing drugs and operating profile by
 * handing each ApiEHR request to its own NetworkRequestHelper. The get methods start a request and
 * return nothing. Results come back only through the paired helper's response LiveData, which the
 * matching observe method exposes. Callers therefore observe a stream and call its get method
 * separately, and repeated calls report through that same LiveData.
 */
package app.ehr2

import androidx.lifecycle.LiveData
import app.network.Resource
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ehr.ModelOngoingDrugsResponse
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultationListResponse
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistoryResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import javax.inject.Inject

class EhrRepository @Inject constructor(
    val api: ApiEHR,
    val operatingProfileHelper: NetworkRequestHelper<ModelPatientResponse>,
    val ongoingDrugsHelper: NetworkRequestHelper<ModelOngoingDrugsResponse>,
    val consultationsHelper: NetworkRequestHelper<ModelEHRConsultationListResponse>,
    val diagnosticHistoryHelper: NetworkRequestHelper<ModelZalmeTixHistoryResponse>
) {

    /**
     * The result is read from observeConsultationList, since this method returns nothing.
     */
    fun getConsultationsList(userId: String) {
        consultationsHelper.networkCall(api.getConsultationListObserver(userId))
    }

    fun getDiagnosticOrders(userId: String) {
        diagnosticHistoryHelper.networkCall(api.getDiagnosticListObservable(userId))
    }

    /**
     * Unlike the consultation and diagnostic requests, userId is nullable here and in
     * getOperatingProfile, and it is passed to ApiEHR unchanged.
     */
    fun getOngoingDrugs(userId: String?) {
        ongoingDrugsHelper.networkCall(api.getOngoingDrugsObserver(userId))
    }

    fun getOperatingProfile(userId: String?) {
        operatingProfileHelper.networkCall(api.getOperatingProfile(userId))
    }

    fun observeConsultationList(): LiveData<Resource<ModelEHRConsultationListResponse>> {
        return consultationsHelper.response
    }

    fun observeDiagnosticHistory(): LiveData<Resource<ModelZalmeTixHistoryResponse>> {
        return diagnosticHistoryHelper.response
    }

    fun observeOnGoingDrugs(): LiveData<Resource<ModelOngoingDrugsResponse>> {
        return ongoingDrugsHelper.response
    }

    fun observeOperatingProfile(): LiveData<Resource<ModelPatientResponse>> {
        return operatingProfileHelper.response
    }

}
