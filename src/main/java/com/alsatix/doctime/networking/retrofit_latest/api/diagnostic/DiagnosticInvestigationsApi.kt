/*
 * Declares a paged, searchable Retrofit lookup of diagnostic investigations near a location,
 * returned as a Single.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.diagnostic

import com.alsatix.doctime.diagnostic.model.investigations.ModelDiagnosticInvestigationResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface DiagnosticInvestigationsApi {

    /**
     * Retrofit drops page and search when they are null, while latitude, longitude and
     * available_in_lab_only are always sent.
     */
    @GET("diagnostic-partner/investigations")
    fun getTests(
        @Query("page") page: Int?,
        @Query("search_key") search: String?,
        @Query("latitude") lat: Double,
        @Query("longitude") ln: Double,
        @Query("available_in_lab_only") labOnly: Int,
    ): Single<ModelDiagnosticInvestigationResponse>

}
