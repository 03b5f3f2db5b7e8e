/*
 * Declares one Retrofit GET that fetches a clinic's details by numeric id, substituted into the
 * clinics path and delivered as an Observable.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.consultationcenter

import com.alsatix.doctime.models.ModelConsultationCenterDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface ConsultationCenterApi {

    @GET("clinics/{id}")
    fun getConsultationDetails(
        @Path("id") id:Int,
    ): Observable<ModelConsultationCenterDetailsResponse>
}
