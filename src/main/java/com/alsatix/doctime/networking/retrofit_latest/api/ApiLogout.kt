/*
 * A bodyless Retrofit POST that logs the user out and emits the base response.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST

interface ApiLogout {
    @POST("logout")
    fun logout(): Observable<BaseModel>
}
