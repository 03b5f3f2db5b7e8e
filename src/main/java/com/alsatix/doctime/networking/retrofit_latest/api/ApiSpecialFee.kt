/*
 * A Retrofit GET for one special-fee speciality, with the string id placed into the path.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiSpecialFee {
    /**
     * ApiSpecialFeeSpecialty calls this same path but adds a with_doctors query.
     */
    @GET("patients/doctors/special-fee-specialities/{id}")
    fun getSingleSpecialFee(
        @Path("id") id: String
    ): Observable<ModelSpecialFeeResponse>
}
