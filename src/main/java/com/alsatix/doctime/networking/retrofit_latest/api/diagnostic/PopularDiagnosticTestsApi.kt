/*
 * Declares a Retrofit GET for the most-purchased diagnostic investigations near a location.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface PopularDiagnosticTestsApi {

    /**
     * Latitude and longitude are always sent, while a null limit is omitted from the query.
     */
    @GET("diagnostic-partner/investigations/most-purchased")
    fun getPopularTests(
        @Query("latitude") lat: Double,
        @Query("longitude") ln: Double,
        @Query("limit") limit: Int?,
    ): Observable<ModelPopularTestResponse>

}
