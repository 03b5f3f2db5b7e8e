/*
 * A Retrofit GET for doctor search suggestions built from the typed query text.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.models.patienthome.ModelKeywordResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiKeywordSearch {
    /**
     * Retrofit leaves a null query out of the URL, and the version stays fixed unless the caller
     * passes another.
     */
    @GET("doctors/search/suggestions")
    fun getKeyWords(
        @Query("query") query: String?,
        @Query("version") version: String = "2023-07-24"
    ): Observable<ModelKeywordResponse>
}
