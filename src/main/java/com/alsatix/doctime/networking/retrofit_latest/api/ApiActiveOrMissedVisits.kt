/*
 * A Retrofit GET for the patient's incomplete visits; ApiAppointment requests this same path under
 * another method name.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ApiActiveOrMissedVisits {
    @GET("patients/visits/incomplete")
    fun getMissedActiveAndFollowup() : Observable<ModelIncompleteVisitsResponse>
}
