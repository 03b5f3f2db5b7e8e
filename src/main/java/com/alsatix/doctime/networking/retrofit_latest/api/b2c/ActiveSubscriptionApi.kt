/*
 * Fetches the active subscription with one GET. The query flag defaults to true, so Kotlin callers
 * that omit it send with_subscribed_members=true.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.b2c

import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ActiveSubscriptionApi {

    @GET("users/subscriptions/active")
    fun getActiveSubscription(
        @Query("with_subscribed_members") withSubscribedMember: Boolean = true,
    ): Observable<ModelActiveSubscriptionResponse>

}
