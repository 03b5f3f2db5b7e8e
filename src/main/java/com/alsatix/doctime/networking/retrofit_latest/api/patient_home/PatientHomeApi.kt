/*
 * Merges several API interfaces into one, so a single Retrofit proxy built from PatientHomeApi
 * serves them all. It adds home-screen reads for banners, incomplete visits, the latest
 * prescription and store categories.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.patient_home

import io.reactivex.rxjava3.core.Observable
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.api.ApiOurServices
import com.alsatix.doctime.networking.retrofit_latest.api.ApiQuestionAnswer
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFeeSpecialty
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiClaimReward
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance
import app.model.prescription.PrescriptionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PatientHomeApi: ApiSpecialFeeSpecialty, ApiClaimReward, ApiDocTimeBalance, ApiOurServices,
    ApiQuestionAnswer {


    /**
     * The argument defaults to null, and Retrofit leaves out null query values, so a call without
     * an argument requests every placement.
     */
    @GET("banners")
    fun getAllBanner(@Query("placement") home: String? = null): Observable<ModelBannerListResponse>

    @GET("patients/visits/incomplete")
    fun getIncompleteVisits(): Observable<ModelIncompleteVisitsResponse>

    @GET("patients/prescriptions/latest")
    fun getLastPrescription(): Observable<PrescriptionResponse>

    @GET("store/categories")
    fun getShopByInterest(): Observable<ModelShopByInterestResponse>

}
