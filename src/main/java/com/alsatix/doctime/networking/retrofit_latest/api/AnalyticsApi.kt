/*
 * Posts an analytics model as the request body to the analytics path and emits the base response.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import app.model.AnalyticModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("analytics")
    fun submitAnalyticsData(
        @Body data: AnalyticModel
    ): Observable<BaseModel>
}
