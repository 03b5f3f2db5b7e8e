/*
 * Declares Retrofit reads for one patient operating profile by id and for the user's active
 * subscriptions.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.subscription.models.ModelSubscriptionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface PatientInfoApi {

    @GET("v2/patients/operating-profiles/{id}")
    fun getPatientData(
        @Path("id") id: Int,
    ): Observable<ModelPatientResponse>

    /**
     * The query string is fixed in the URL, so with_subscribed_members=true is sent on every call.
     */
    @GET("users/subscriptions/active?with_subscribed_members=true")
    fun getSubscriptions(): Observable<ModelSubscriptionResponse>
}
