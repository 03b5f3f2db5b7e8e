/*
 * Gathers what a video consultation screen calls: banners, special-fee specialities, keyword
 * search and activity counts through inheritance, plus three doctor and prescription reads.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.networking.retrofit_latest.api.banner.BannerApi
import io.reactivex.rxjava3.core.Observable
import app.model.prescription.PrescriptionResponse
import retrofit2.http.GET

interface ApiVideoConsultation : BannerApi,
    ApiSpecialFeeSpecialty, ApiKeywordSearch, ApiOurServices {
    /**
     * Recently viewed and custom-list doctors share the doctors response model but come from
     * different paths.
     */
    @GET("patients/recently-viewed")
    fun getRecentlyViewedDoctors(): Observable<ModelDoctorsResponse>

    @GET("patients/prescriptions/latest")
    fun getLastPrescription(): Observable<PrescriptionResponse>

    @GET("doctors/custom-list")
    fun getActiveDoctors(): Observable<ModelDoctorsResponse>

}
