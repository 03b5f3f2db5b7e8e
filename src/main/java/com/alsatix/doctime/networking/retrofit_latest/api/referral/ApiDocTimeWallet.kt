/*
 * Reads the wallet summary and the payable fee for a purchase, where wallet, promo and plan inputs
 * decide the amount.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.referral

import io.reactivex.rxjava3.core.Observable
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import retrofit2.http.GET
import retrofit2.http.Query
import app.referral2.WalletSummaryModel

interface ApiDocTimeWallet {

    /**
     * This uses the same wallets path as ApiDocTimeBalance.getWalletSummary, but the flag here
     * cannot be null and the response maps to WalletSummaryModel.
     */
    @GET("wallets")
    fun getWalletSummary(@Query("with_referal_data") withReferralData: Int): Observable<WalletSummaryModel>

    /**
     * Every argument defaults to null, and null ones are left out of the query, so callers pass
     * only what applies.
     */
    @GET("calculate/payable-fee")
    fun getCalculatePayableDetails(
        @Query("amount_with_vat") amountWithVat: Double? = null,
        @Query("promo_code_usage_id") promoUsageId: Int? = null,
        @Query("pay_from_wallet") payFromWallet: Int? = null,
        @Query("for_service") forService: String? = null,
        @Query("subscription_plan_id") subscriptionPlanId: Int? = null,
    ): Observable<ModelCalculatedPayableResponse>
}
