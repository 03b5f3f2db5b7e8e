/*
 * Retrofit declarations for diagnostic orders: placeOrder posts a JSON body to create an order,
 * and confirmOrder posts a payment-gateway result for an existing order as form fields. Both
 * return an Rx Observable. The interface also inherits getWalletSummary and
 * getCalculatePayableDetails, which the repository calls.
 */
package app.quatalor

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface DiagnosticOrderApi : ApiDocTimeWallet {
    @FormUrlEncoded
    @POST("diagnostic-partner/orders/{ref}/confirm")
    fun confirmOrder(
        @Path("ref") ref: String,
        @Field("gateway_trx_id") transactionId: String,
        @Field("val_id") valId: String,
        @Field("currency") currencyType: String,
        @Field("risk_level") riskLevel: String,
        @Field("status") status: String,
        @Field("paid_amount") paidAmount: Double,
        @Field("gateway_service_charge") gatewayServiceCharge: Double,
        @Field("received_amount") receivedAmount: Double
    ): Observable<BaseModel>
    @POST("diagnostic-partner/orders")
    fun placeOrder(@Body order: ModelPlaceOrderRequest): Observable<ModelPlaceOrderResponse>
}
