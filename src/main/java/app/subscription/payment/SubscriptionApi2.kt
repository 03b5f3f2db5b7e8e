/*
 * Declares Retrofit endpoints for the subscription purchase flow, extending ApiDocTimeWallet. They
 * cover legal acceptance, starting a subscription, bKash recurring payment setup and confirmation,
 * and storing SSLCommerz results. Each call returns an RxJava Observable that emits the parsed
 * response.
 */
package app.subscription.payment

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelRecurringPayment
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import subplan.AcceptLegalsRequest
import io.reactivex.rxjava3.core.Observable

interface SubscriptionApi2: ApiDocTimeWallet {
    @POST("configs/legals")
    @JvmSuppressWildcards
    fun acceptTermsAndConditions(
        @Body legal: AcceptLegalsRequest,
    ) : Observable<BaseModel>


    @POST("subscriptions/initiate")
    @JvmSuppressWildcards
    @FormUrlEncoded
    fun initiateSubscription(
        @Field("subscription_identical_name") identicalName: String,
        @Field("promo_code_usage_id") promoCodeUsageId:Int?,
        @Field("payment_option_id") paymentOptionId:Int?,
        @Field("patient_id") patientId:Int?,
        @Field("pay_from_wallet")walletIncluded:Int?
        ) : Observable<SubscriptionInitiateResponse>


    /**
     * Starts a bKash recurring payment for the subscription, sending the amount and the redirect
     * URL for the gateway.
     */
    @JvmSuppressWildcards
    @POST("subscriptions/{id}/recurring/payments/bkash")
    @FormUrlEncoded
    fun initBkashRecurringPayment(@Path("id") id: Int, @Field("amount") amount: Double,
                                  @Field("redirect_url") redirectUrl: String
    ) : Observable<ModelRecurringPayment>

    /**
     * Posts with no body; only the subscription id in the path identifies the request.
     */
    @POST("subscriptions/{subscription_id}/recurring/payments/bkash/confirmation")
    @JvmSuppressWildcards
    fun getBkashPaymentStatus(
        @Path("subscription_id") subscriptionId: Int
    ): Observable<ModelActiveSubscriptionResponse>

    /**
     * Sends an SSLCommerz transaction's details as form fields. Every value is a String, amounts
     * and charges included.
     */
    @POST("subscriptions/{subscription_id}/payments/sslcommerz")
    @FormUrlEncoded
    @JvmSuppressWildcards
    fun storePaymentDetails(
        @Path("subscription_id") subscriptionId: Int,
        @Field("gateway_trans_id") transactionId: String,
        @Field("bank_name") bankName: String,
        @Field("bank_country") bankCountry: String,
        @Field("card_number") cardNumber: String,
        @Field("card_type") cardType: String,
        @Field("currency") currency: String,
        @Field("risk_level") riskLevel: String,
        @Field("status") status: String,
        @Field("amount") amount: String,
        @Field("gateway_service_charge") gatewayServiceCharge: String,
        @Field("store_amount") storeAmount: String,
        @Field("val_id") valId: String,
    ) : Observable<BaseModel>
}
