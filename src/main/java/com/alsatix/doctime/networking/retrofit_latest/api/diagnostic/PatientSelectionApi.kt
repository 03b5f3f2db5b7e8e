/*
 * Declares a single Retrofit GET listing the user's patient operating profiles, with no
 * parameters, emitted through an Observable.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable

interface PatientSelectionApi {

    @GET("patients/operating-profiles/")
    fun getPatients(): Observable<ModelPatientsResponse>
}
