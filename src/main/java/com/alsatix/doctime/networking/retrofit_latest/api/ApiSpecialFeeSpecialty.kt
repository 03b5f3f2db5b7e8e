/*
 * A Retrofit GET for one special-fee speciality that, by default, also asks for its doctors.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiSpecialFeeSpecialty {
    /**
     * Omitting with_doctors sends with_doctors=1; passing null leaves the query out, giving the
     * same request ApiSpecialFee makes.
     */
    @GET("patients/doctors/special-fee-specialities/{id}")
    fun getSingleSpecialFee(
        @Path("id") id: String,
        @Query("with_doctors") with_doctors: Int? = 1
    ): Observable<ModelSpecialFeeResponse>
}
