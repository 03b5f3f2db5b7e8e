/*
 * Declares Retrofit endpoints for drug availability, alternatives and pricing, e-prescription
 * lookup, order creation and payment confirmation. It also inherits the endpoints of the wallet
 * and address APIs, so one service covers all of them. Each call returns an RxJava3 Observable.
 * Two methods post to the same order endpoint but parse different response models.
 */
package app.ecommerce.api

import app.address3.AddressApi
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelCreateOrder
import com.alsatix.doctime.ecommerce.model.ModelDrugList
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelOrderResponse
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelDrugsByGeneric
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelSelectedDrugList
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelAlternativeDrugResponse
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelOrderDetailsResponse
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelPrescribedDrugResponse
import com.alsatix.doctime.ecommerce.model.responsemodel.PrescriptionResponseModel
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

/**
 * Both parent interfaces must also contain only Retrofit-annotated methods, because a single proxy
 * is created for the combined type.
 */
interface StoreApi : ApiDocTimeWallet, AddressApi {
    /**
     * This and getDrugsByGeneric both return ModelAlternativeDrugResponse, so callers can handle
     * both results the same way.
     */
    @POST("store/check-alternative-drugs")
    fun getAlternativeDrugs(@Body drug: ModelDrugRef): Observable<ModelAlternativeDrugResponse>

    @POST("store/calculate-price")
    fun getCalculatedDetails(@Body drugList: ModelSelectedDrugList): Observable<ModelCalculatedDetailsResponse>

    @POST("store/get-drugs-by-generics")
    fun getDrugsByGeneric(@Body requestBody: ModelDrugsByGeneric): Observable<ModelAlternativeDrugResponse>

    @POST("store/check-availability")
    fun getInventoryByPrescription(@Body drugList: ModelDrugList): Observable<ModelPrescribedDrugResponse>

    /**
     * presRef fills the path segment, and scheme and version are sent as query parameters.
     */
    @GET("eprescription/prescriptions/{presRef}")
    fun getPrescription(
        @Path("presRef") presRef: String, @Query("scheme") scheme: String, @Query("version") version: String
    ): Observable<PrescriptionResponseModel>

    /**
     * This posts to the same endpoint as createOrderFromStore but sends no version header and
     * parses ModelOrderDetailsResponse.
     */
    @POST("store/orders")
    fun createOrder(@Body createOrderRequestBody: ModelCreateOrder): Observable<ModelOrderDetailsResponse>

    /**
     * When a Kotlin caller omits the version argument, the fixed default is sent as the version
     * header, and the reply is parsed as ModelOrderResponse.
     */
    @POST("store/orders")
    fun createOrderFromStore(
        @Header("version") version: String = "2022-08-09", @Body createOrderRequestBody: ModelCreateOrder
    ): Observable<ModelOrderResponse>

    /**
     * Sends the payment result as URL-encoded form fields. Retrofit turns the Int and Double
     * arguments into text with their string form.
     */
    @FormUrlEncoded
    @POST("store/orders/{ref}/payments/ssl-commerz")
    fun confirmPayment(
        @Path("ref") ref: String,
        @Field("gateway_trx_id") trxId: String,
        @Field("val_id") valId: String,
        @Field("currency") currency: String,
        @Field("risk_level") riskLevel: Int,
        @Field("status") status: String,
        @Field("paid_amount") paidAmount: Double,
        @Field("gateway_service_charge") gatewayServiceCharge: Double,
        @Field("received_amount") receivedAmount: Double
    ): Observable<BaseModel>


}
