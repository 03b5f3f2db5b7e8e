/*
 * Declares a Retrofit GET for lab charges of selected investigations near a location.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface DiagnosticLabsApi {

    /**
     * Each array element becomes its own investigations[] pair, such as
     * investigations[]=a&investigations[]=b, and null parameters are left out.
     */
    @GET("diagnostic-partner/investigations/charges")
    fun getTests(
        @Query("investigations[]") investigations: Array<String>?,
        @Query("latitude") lat: Double?,
        @Query("longitude") ln: Double?
    ): Observable<ModelLabsResponse>

}
