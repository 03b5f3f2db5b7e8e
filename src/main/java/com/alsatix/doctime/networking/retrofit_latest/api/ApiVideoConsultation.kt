package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.networking.retrofit_latest.api.banner.BannerApi
import network.ApiCall
import app.model.prescription.PrescriptionResponse
import retrofit2.http.GET

/**
 * Inherits banner, special-fee, keyword-search and service-count endpoints; the three below add
 * doctor lists and the latest prescription.
 */
interface ApiVideoConsultation : BannerApi,
    ApiSpecialFeeSpecialty, ApiKeywordSearch, ApiOurServices {
    @GET("patients/recently-viewed")
    fun getRecentlyViewedDoctors(): ApiCall<ModelDoctorsResponse>

    @GET("patients/prescriptions/latest")
    fun getLastPrescription(): ApiCall<PrescriptionResponse>

    @GET("doctors/custom-list")
    fun getActiveDoctors(): ApiCall<ModelDoctorsResponse>

}
