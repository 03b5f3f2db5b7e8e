/*
 * Declares the Retrofit endpoints for banners, each returning an RxJava 3 Observable whose request
 * starts on subscription.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.banner

import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.ModelBannerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface BannerApi {

    @GET("banners/{id}")
    fun getBanner(
        @Path("id") id:Int,
    ): Observable<ModelBannerResponse>

    /**
     * The placement value goes in the query string, for example placement=home gives
     * banners?placement=home.
     */
    @GET("banners")
    fun getAllBanner(
        @Query("placement") placement:String,
    ): Observable<ModelBannerListResponse>
}
