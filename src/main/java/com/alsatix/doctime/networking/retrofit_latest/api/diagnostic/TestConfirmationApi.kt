/*
 * Declares a Retrofit GET that loads an e-prescription by its reference for test confirmation.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface TestConfirmationApi {

    /**
     * presRef fills the path and is required, while a null scheme or version is left out of the
     * query.
     */
    @GET("eprescription/prescriptions/{presRef}")
    fun getPrescription(
        @Path("presRef") presRef:String,
        @Query("scheme") scheme:String?,
        @Query("version") version:String?,
    ): Observable<ModelPrescriptionResponse>

}
