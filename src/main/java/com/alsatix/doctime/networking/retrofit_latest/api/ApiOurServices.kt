/*
 * A Retrofit GET that returns the patient's activity counts, parsed into the My DocTime response
 * model.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ApiOurServices {
    @GET("patients/activities/count")
    fun getOurServices() : Observable<ModelMyDocTimeResponse>
}
