/*
 * Creates an operating patient profile with POST and updates the user's patient details with PUT,
 * each sending its argument as the request body. A null argument is rejected by Retrofit when the
 * request is built.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.authentication

import app.model.PatientDetailsRequest
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import response.user.UserResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AddOperatingProfile {

    @POST("patients/operating-profiles")
    fun addOperatingPatient(
        @Body patient: ModelPatient?,
    ): Observable<ModelPatientResponse>

    @PUT("patients")
    fun updateUser(
        @Body user: PatientDetailsRequest?,
    ): Observable<UserResponse>

}
