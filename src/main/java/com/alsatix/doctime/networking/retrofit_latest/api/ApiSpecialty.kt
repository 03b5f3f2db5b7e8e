/*
 * Fetches the speciality list from the configs path with a Retrofit GET.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ApiSpecialty {
    @GET("configs/specialities")
    fun getSpecialties(): Observable<ModelSpecialtyResponse>
}
