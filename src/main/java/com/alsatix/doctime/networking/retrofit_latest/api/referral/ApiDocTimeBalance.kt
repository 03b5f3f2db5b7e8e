/*
 * Reads referral and wallet data: the referral count, the wallet summary and lists of referred
 * users.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.referral

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.alsatix.doctime.referral.model.ModelReferralCountResponse
import com.alsatix.doctime.referral.model.ModelReferredUsersResponse
import retrofit2.http.GET
import retrofit2.http.Query
import app.referral2.ResponseModel

interface ApiDocTimeBalance {
    @GET("referral-count")
    fun getReferralCount(): Observable<ModelReferralCountResponse>

    @GET("wallets")
    fun getWalletSummary(
        @Query("with_referal_data") referralData: Int?
    ): Observable<ResponseModel>

    /**
     * This path is shared with getRecentReferrals, and this call pages with earned and pending
     * filters. Null arguments are left out of the query.
     */
    @GET("referral-users-list")
    fun getReferredUsers(
        @Query("earned") earned: Int?,
        @Query("pending") pending: Int?,
        @Query("page") pageNumber: Int?
    ): Single<ModelReferredUsersResponse>

    @GET("referral-users-list")
    fun getRecentReferrals(@Query("page_size") pageSize: Int?): Observable<ModelReferredUsersResponse>
}
