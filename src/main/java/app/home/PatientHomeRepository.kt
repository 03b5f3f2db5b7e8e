/*
 * Serves the patient home screen. Each get method builds a call on the home API and hands it to a
 * request helper, and the matching observe method returns that same helper's response LiveData.
 * Banners, shop-by-interest, wallet summary, referral claims, services, last prescription,
 * questions and answer submission each have their own helper, so their results stay apart. Special
 * fee requests come from the parent repository, which receives its API and helper from this
 * constructor. App settings are read from local storage instead of the network.
 */
package app.home

import androidx.lifecycle.LiveData
import app.data.local.LocalDataRepository
import app.ecommerce.model.ModelAnswer
import app.model.prescription.PrescriptionResponse
import app.network.Resource
import app.referral2.ResponseModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.dtclips.DTClipsResponse
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFee
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse
import javax.inject.Inject

/**
 * The two special-fee arguments are not kept here but are handed to SpecialFeeRepository.
 */
class PatientHomeRepository @Inject constructor(
    private val api: PatientHomeApi,
    private val bannerRequestHelper: NetworkRequestHelper<ModelBannerListResponse>,
    private val eCommerceCategoryHelper: NetworkRequestHelper<ModelShopByInterestResponse>,
    private val walletSummary: NetworkRequestHelper<ResponseModel>,
    private val claimRewardApiHelper: NetworkRequestHelper<BaseModel>,
    private val ourServicesHelper: NetworkRequestHelper<ModelMyDocTimeResponse>,
    private val lastPrescriptionHelper: NetworkRequestHelper<PrescriptionResponse>,
    private val questionsHelper: NetworkRequestHelper<ModelQuestionResponse>,
    private val answerSubmissionHelper: NetworkRequestHelper<BaseModel>,
    clipsRequestHelper: NetworkRequestHelper<DTClipsResponse>,
    private val roomHelper: LocalDataRepository,
    specialFeeAPi: ApiSpecialFee,
    specialFeeHelper: NetworkRequestHelper<ModelSpecialFeeResponse>,
) : SpecialFeeRepository(specialFeeAPi, specialFeeHelper) {

    fun observeBanners(): LiveData<Resource<ModelBannerListResponse>> {
        return bannerRequestHelper.response
    }

    fun observeShopByInterest(): LiveData<Resource<ModelShopByInterestResponse>> {
        return eCommerceCategoryHelper.response
    }

    fun observeWalletSummary(): LiveData<Resource<ResponseModel>> {
        return walletSummary.response
    }

    fun observeReferralRewardClaim(): LiveData<Resource<BaseModel>> {
        return claimRewardApiHelper.response
    }

    /**
     * Suspends while the local data repository reads stored settings, so it must be called from a
     * coroutine; the result may be null.
     */
    suspend fun getAppSettings(): AppSettings? {
        return roomHelper.getAppSettings()
    }

    fun getAllBanners() {
        val call = api.getAllBanner()
        bannerRequestHelper.networkCall(call)
    }

    /**
     * Results go to observeOurServices.
     */
    fun getOurServices() {
        val call = api.getOurServices()
        ourServicesHelper.networkCall(call)
    }

    fun getShopByInterest() {
        val call = api.getShopByInterest()
        eCommerceCategoryHelper.networkCall(call)
    }

    /**
     * A null patient id is forwarded unchanged to the API.
     */
    fun getWalletSummary(patientId: Int?) {
        val call = api.getWalletSummary(patientId)
        walletSummary.networkCall(call)
    }

    /**
     * The outcome appears on observeReferralRewardClaim, not as a return value.
     */
    fun claimReferralReward(referralCode: String) {
        val call = api.claimReward(referralCode)
        claimRewardApiHelper.networkCall(call)
    }

    fun observeOurServices(): LiveData<Resource<ModelMyDocTimeResponse>> {
        return ourServicesHelper.response
    }

    fun getLastPrescription() {
        val lastPrescription = api.getLastPrescription()
        lastPrescriptionHelper.networkCall(lastPrescription)
    }

    fun observeLastPrescription(): LiveData<Resource<PrescriptionResponse>> {
        return lastPrescriptionHelper.response
    }

    fun getQuestions() {
        val questions = api.getQuestions()
        questionsHelper.networkCall(questions)
    }

    fun observeGetQuestions(): LiveData<Resource<ModelQuestionResponse>> {
        return questionsHelper.response
    }

    /**
     * The result is posted to observeAnswerSubmission. Claims and submissions use separate
     * BaseModel helpers, so one cannot overwrite the other's result.
     */
    fun submitAnswer(answer: ModelAnswer) {
        val submission = api.submitAnswer(answer)
        answerSubmissionHelper.networkCall(submission)
    }

    fun observeAnswerSubmission(): LiveData<Resource<BaseModel>> {
        return answerSubmissionHelper.response
    }

}
