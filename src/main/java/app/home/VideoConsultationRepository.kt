/*
 * Drives the video consultation screen. Active doctors, keyword search, recently viewed doctors,
 * the last prescription and a single special fee are each fetched through their own request helper
 * and read back through the matching observe method. The wallet summary instead goes through the
 * patient home API and returns the helper's LiveData directly from the call.
 */
package app.home

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.local.LocalDataRepository
import app.model.prescription.PrescriptionResponse
import app.network.Resource
import app.network2.AppConstants
import app.referral2.ResponseModel
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoConsultation
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse

class VideoConsultationRepository(
    private val api: ApiVideoConsultation,

    bannerRequestHelper: NetworkRequestHelper<ModelBannerListResponse>,

    private val activeDoctorsRequestHelper: NetworkRequestHelper<ModelDoctorsResponse>,

    singleSpecialtyHelper: NetworkRequestHelper<ModelSpecialFeeResponse>,

    private val keywordRequestHelper: NetworkRequestHelper<ModelKeywordResponse>,

    private val recentlyViewedHelper: NetworkRequestHelper<ModelDoctorsResponse>,

    ourServicesHelper: NetworkRequestHelper<ModelMyDocTimeResponse>,

    private val lastPrescriptionHelper: NetworkRequestHelper<PrescriptionResponse>,

    private val specialFeeHelper: NetworkRequestHelper<ModelSpecialFeeResponse>,

    roomHelper: LocalDataRepository,

    private val patientHomeApi: PatientHomeApi,

    private val walletSummary: NetworkRequestHelper<ResponseModel>

) {

    fun observeActiveDoctors() = activeDoctorsRequestHelper.response

    fun observeKeywords() = keywordRequestHelper.response

    /**
     * Shares the ModelDoctorsResponse type with active doctors but uses a separate helper, so the
     * two lists stay apart.
     */
    fun observeRecentlyViewedDoctors() = recentlyViewedHelper.response

    fun observeLastPrescription() = lastPrescriptionHelper.response

    fun observeSingleSpecialFee() = specialFeeHelper.response

    fun getActiveDoctors() {
        val flag = AppConstants.flag
        Log.d("VideoRepository", "getActiveDoctors: https://api.clinic.example/api/")
        val call = api.getActiveDoctors()
        activeDoctorsRequestHelper.networkCall(call)
    }

    /**
     * The id is always sent with type 1; results go to observeSingleSpecialFee.
     */
    fun getSingleSpecialFee(id: String) {
        val type = 1
        val call = api.getSingleSpecialFee(id, type)
        specialFeeHelper.networkCall(call)
    }

    fun getKeywords(keyword: String?) {
        val call = api.getKeyWords(keyword)
        keywordRequestHelper.networkCall(call)
    }

    fun getRecentlyViewedDoctors() {
        val call = api.getRecentlyViewedDoctors()
        recentlyViewedHelper.networkCall(call)
    }

    /**
     * Unlike the other get methods, this one returns the helper's LiveData, so callers can observe
     * the result directly; a null patient id is passed on as is.
     */
    fun getWalletSummary(patientId: Int?): LiveData<Resource<ResponseModel>> {
        val call = patientHomeApi.getWalletSummary(patientId)
        return walletSummary.networkCall(call)
    }

    /**
     * Uses this repository's own API, not the patient home API, for the last prescription; the
     * result reaches observeLastPrescription.
     */
    fun getLastPrescription() {
        val lastPrescription = api.getLastPrescription()
        lastPrescriptionHelper.networkCall(lastPrescription)
    }

}
