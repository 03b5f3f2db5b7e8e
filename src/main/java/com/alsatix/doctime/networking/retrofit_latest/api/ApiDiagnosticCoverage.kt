/*
 * A single Retrofit GET that sends a location as latitude and longitude queries and returns lab
 * coverage data.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.ModelOurLabsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiDiagnosticCoverage {
    /**
     * Both coordinates are non-null, so every call sends both query values.
     */
    @GET("diagnostic-partner/coverage")
    fun getDiagnosticCoverageDetails(
        @Query("latitude") lat: Double,
        @Query("longitude") long: Double
    ): Observable<ModelOurLabsResponse>
}
