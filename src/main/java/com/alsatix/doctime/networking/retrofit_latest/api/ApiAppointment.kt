/*
 * Reads the same incomplete-visits path and response type as ApiActiveOrMissedVisits, named for
 * upcoming appointments.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ApiAppointment {
    @GET("patients/visits/incomplete")
    fun getUpComingAppointments() : Observable<ModelIncompleteVisitsResponse>
}
