/*
 * Declares one Retrofit GET that fetches the health-record configuration as an Observable.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.ehr

import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable

interface ApiEHRConfig {

    @GET("ehr/configs")
    fun getEHRConfig(): Observable<ModelEHRConfigResponse>

}
