/*
 * Retrofit endpoints around a visit call: putting a visit back in its queue, listing doctors set
 * for alerts, and toggling one alert.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Observable
import app.network.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiVideoCall {

    /**
     * The visit id fills the path; rejoinToQueue and rejoinToQueueFlow post to the same URL and
     * differ only in return type.
     */
    @POST("visits/{visitID}/re-enqueue")
    fun rejoinToQueue(
        @Path("visitID") visitId: String
    ): Observable<BaseModel>

    /**
     * Returns a Flow of ApiResponse instead of an Observable, so the caller collects it rather
     * than subscribing.
     */
    @POST("visits/{visitID}/re-enqueue")
    fun rejoinToQueueFlow(
        @Path("visitID") visitId: String
    ): Flow<ApiResponse<BaseModel>>

    @GET("patients/alerts/doctors")
    fun getDoctorsToBeAlertedList(): Observable<ModelDoctorsResponse>


    /**
     * A PUT with the doctor id in the path and visit_id as a query, so each toggle names one
     * doctor and one visit.
     */
    @PUT("patients/alerts/doctors/{docId}/toggle")
    fun toggleDoctorAlert(
        @Path("docId") docId: String,
        @Query("visit_id") visit_id: String
    ): Observable<BaseModel>
}
