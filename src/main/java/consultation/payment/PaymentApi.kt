/*
 * Declares Retrofit endpoints for paying for a consultation visit, each returning an RxJava
 * Observable. By extending the subscription and wallet APIs, one instance also exposes those
 * endpoints. A visit's fee is looked up with query flags, the visit is initiated with a request
 * body, and payment is then either recorded with gateway details as a form post or handled through
 * bKash by a create call followed by an execute call.
 */
package consultation.payment

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import app.model.patient.VisitResponse
import app.model.BkashPaymentUrlResponse
import com.alsatix.doctime.models.BkashPaymentExecutionResponse
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.ActiveSubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import com.alsatix.doctime.purchase.model.VisitInitiateRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface PaymentApi : ActiveSubscriptionApi, ApiDocTimeWallet {

    @GET("patients/visits/{parent_visit_id}/follow-up")
    fun getFollowupVisitDetails(@Path("parent_visit_id") parentVisitId: Int): Observable<VisitResponse>

    /**
     * Retrofit omits nullable query parameters passed as null, so only isSpecialFee and
     * isPatientSomeoneElse are sent on every call. Flags are passed as integers, such as 1 or 0.
     */
    @GET("patients/visits/fees")
    fun getVisitFee(
        @Query("doctor_id") doctorId: Int?,
        @Query("is_special_fee") isSpecialFee: Int,
        @Query("speciality_id") specialtyId: Int?,
        @Query("is_specialist") isSpecialist: Int?,
        @Query("type") type: String?,
        @Query("parent_id") visitId: Int?,
        @Query("is_patient_someone_else") isPatientSomeoneElse: Int,
        @Query("patient_id") personId: Int?,
        @Query("add_to_membership_benefits") memberBenefit: Int?,
        @Query("promo_code_usage_id") promoCodeId: Int?,
        @Query("pay_from_wallet") payFromWallet: Int?,
        @Query("platform_charge_applicable") platformChargeApplicable: Int?,
    ): Observable<VisitFeesResponse>

    @POST("patients/visits/initiate")
    fun initiateVisit(@Body visitRequest: VisitInitiateRequest): Observable<VisitInitiateResponse>

    /**
     * FormUrlEncoded is required for the Field parameters. Every field is a non-null String, and
     * the visit id here is a String path segment, unlike the Int ids elsewhere.
     */
    @POST("patients/visits/{visit_id}/payment")
    @FormUrlEncoded
    fun storePaymentDetails(
        @Path("visit_id") visitId: String,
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
        @Field("val_id") valId: String
    ): Observable<BaseModel>

    /** The bKash gateway's payment of the visit's fee, paid on the gateway's page. */
    @POST("patients/visits/{visit_id}/payments/bkash")
    fun createBkashPayment(@Path("visit_id") visitId: Int): Observable<BkashPaymentUrlResponse>

    /**
     * Takes both the visit id and a gateway payment id as path segments, so the payment id must be
     * known before execution.
     */
    @POST("patients/visits/{visit_id}/payments/bkash/{payment_id}")
    fun executeBkashPayment(@Path("visit_id") visitId: Int, @Path("payment_id") paymentId: String): Observable<BkashPaymentExecutionResponse>
}
