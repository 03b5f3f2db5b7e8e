/*
 * Fetches one page of recently viewed doctors as a Single, and a null page leaves out the query
 * parameter.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.patient_home

import io.reactivex.rxjava3.core.Single
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentlyViewedApi {
    @GET("patients/recently-viewed")
    fun getRecentlyViewedDoctors(@Query("page") page: Int?): Single<ModelDoctorsResponse>
}
