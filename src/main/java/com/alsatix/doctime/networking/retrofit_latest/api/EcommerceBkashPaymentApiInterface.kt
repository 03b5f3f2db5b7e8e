package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.bkash.model.Checkout
import com.alsatix.doctime.models.BkashPaymentExecutionResponse
import app.model.BkashPaymentUrlResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface for handling Bkash payment related API operations.
 * Provides methods to fetch payment URLs and execute payments via Bkash gateway.
 */
interface EcommerceBkashPaymentApiInterface {
    /**
     * Fetches a payment URL for a Bkash transaction.
     *
     * @param orderRef The unique order reference identifier.
     * @param checkoutPayload The payload containing checkout details required to generate the payment URL.
     * @return An [ApiCall] containing a [BkashPaymentUrlResponse] with the payment URL.
     */
    @POST("store/orders/{order_ref}/payments/bkash")
    fun fetchBkashPaymentUrl(
        @Path("order_ref") orderRef: String,
        @Body checkoutPayload: Checkout
    ): Observable<BkashPaymentUrlResponse>

    /**
     * Executes a Bkash payment for a given order and payment ID.
     *
     * @param orderRef The unique order reference identifier.
     * @param paymentId The payment ID returned by Bkash after user authorization.
     * @param apiVersion Version of the payment execution API.
     * @return An [ApiCall] containing a [BkashPaymentExecutionResponse] with execution status/details.
     */
    @FormUrlEncoded
    @POST("store/orders/{order_ref}/payments/bkash/{paymentId}")
    fun executeBkashPayment(
        @Path("order_ref") orderRef: String,
        @Path("paymentId") paymentId: String,
        @Field("version") apiVersion: String
    ): Observable<BkashPaymentExecutionResponse>
}
