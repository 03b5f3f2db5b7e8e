/*
 * Declares Retrofit reads for a user's diagnostic order history and the patient operating profiles
 * used to filter it, each delivered as an Observable.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.history.ModelDiagnosticOrdersResponse
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface DiagnosticHistoryApi {

    /**
     * Both references are nullable, and Retrofit leaves a query pair out when its value is null,
     * so either filter can be omitted.
     */
    @GET("diagnostic-partner/orders")
    fun getOrders(
        @Query("customer_ref") customerRef: String?,
        @Query("patient_ref") patientRef: String?,
    ): Observable<ModelDiagnosticOrdersResponse>

    @GET("patients/operating-profiles/")
    fun getPatients(
    ): Observable<ModelPatientsResponse>

}
