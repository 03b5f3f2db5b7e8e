/*
 * Gathers Retrofit calls for paid services: visit fee quotes, promo codes, subscription plans and
 * their payment cycles, carrier OTP sign-up, starting subscriptions and recording payments, visit
 * initiation with attachments, diagnostic orders, accepting legal terms and unsubscribing. It
 * extends ActiveSubscriptionApi, so a proxy of this interface also offers the inherited
 * active-subscription lookup. Later calls take a subscription, visit or order reference as a path
 * value, and callers must supply it. In the query, form and multipart calls, any null argument is
 * left out of the request instead of being sent as an empty value.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.b2c

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.appointment.ModelPromoResponse
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.models.b2c.ModelSubPlanResponse
import com.alsatix.doctime.models.b2c.ModelSubPlansResponse
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelRecurringPayment
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycleResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import subplan.AcceptLegalsRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface SubscriptionApi: ActiveSubscriptionApi {
    /**
     * Null query arguments are left out of the URL, while is_special_fee and
     * is_patient_someone_else are always sent. For example, doctorId 12 with both flags 0 and
     * every nullable argument null gives
     * patients/visits/fees?doctor_id=12&is_special_fee=0&is_patient_someone_else=0. Note that the
     * visitId argument fills parent_id and personId fills patient_id.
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
        @Query("pay_from_wallet") payFromWallet: Int?
    ): Observable<VisitFeesResponse>

    /**
     * The promo code goes in the path and is percent-encoded. Only non-null fields are
     * form-encoded, and every default except platform_charge_applicable is null. So a call with
     * only a promo code sends the single field platform_charge_applicable=1.
     */
    @FormUrlEncoded
    @POST("patients/promo-codes/{promo_code}/attempt")
    fun attemptPromoCode(
        @Path("promo_code") promoCode: String,
        @Field("for_service") forService: String? = null,
        @Field("without_vat_amount") amount: Double? = null,
        @Field("doctor_id") doctorId: Int? = null,
        @Field("parent_visit_id") parentVisitId: Int? = null,
        @Field("speciality_id") specialtyId: Int? = null,
        @Field("is_specialist") isSpecialist: String? = null,
        @Field("special_fee_speciality_id") specialFeeSpecialtyId: Int? = null,
        @Field("subscription_plan_id") subscription_plan_id: Int? = null,
        @Field("payment_option_id") paymentOptionId: String? = null,
        @Field("is_followup") isFollowUp: Int? = null,
        @Field("version") version: String? = null,
        @Field("platform_charge_applicable") platformChargeApplicable: Int? = 1
    ): Observable<ModelPromoResponse>

    /**
     * Reads one operating profile by its Int person id and returns the same response type as
     * addOperatingPatient in AddOperatingProfile.
     */
    @GET("patients/operating-profiles/{personId}")
    fun fetchOperatingProfile(
        @Path("personId") personId: Int,
    ): Observable<ModelPatientResponse>

    /**
     * Uses the same path as getALlGeneralSubscription but carries only version, with no
     * targeted_group.
     */
    @GET("subscription-plans")
    fun getALlSubscription(
        @Query("version") version: String,
    ): Observable<ModelSubPlansResponse>

    /**
     * Sends targeted_group before version in the query string. Both are non-null Strings, so both
     * are always present.
     */
    @GET("subscription-plans")
    fun getALlGeneralSubscription(
        @Query("targeted_group") tg: String,
        @Query("version") version: String,
    ): Observable<ModelSubPlansResponse>

    /**
     * Posts the contact number, the plan's identical name and the payment option as form fields,
     * and gets back only a BaseModel. validateOtp is the paired call, which posts the same contact
     * number together with the OTP.
     */
    @FormUrlEncoded
    @POST("banglalink/otp/request")
    fun requestOtp(
        @Field("contact_no") number: String,
        @Field("subscription_identical_name") name: String,
        @Field("payment_option_id") paymentOptionId: String,
    ): Observable<BaseModel>

    /**
     * All five fields are non-null Strings, so each is always sent. Here amount is text, unlike
     * the Double amount in attemptPromoCode.
     */
    @FormUrlEncoded
    @POST("banglalink/otp/validate")
    fun validateOtp(
        @Field("contact_no") number: String,
        @Field("otp") otp: String,
        @Field("type") type: String,
        @Field("subscription_identical_name") identicalName: String,
        @Field("amount") amount: String,
    ): Observable<ModelSubPlanResponse>

    // Overload without parameters; subscribed members are always requested via the fixed query string.
    @GET("users/subscriptions/active?with_subscribed_members=true")
    fun getActiveSubscription(): Observable<ModelActiveSubscriptionResponse>

    /**
     * The plan's identical name is always sent. The promo code usage id, payment option id and
     * patient id are dropped from the form when they are null.
     */
    @FormUrlEncoded
    @POST("subscriptions/initiate")
    fun subscriptionInitiate(
        @Field("subscription_identical_name") identicalName: String,
        @Field("promo_code_usage_id") promoCodeUsageId: Int?,
        @Field("payment_option_id") paymentOptionId: Int?,
        @Field("patient_id") patientId: Int?,
    ): Observable<SubscriptionInitiateResponse>

    /**
     * Takes the subscription id as an Int in the path and returns ModelRecurringPayment. The
     * confirmation call below takes the id as a String and returns the active-subscription
     * response instead.
     */
    @FormUrlEncoded
    @POST("subscriptions/{id}/recurring/payments/bkash")
    fun initB2CBkashRecurringPayment(
        @Path("id") id: Int,
        @Field("amount") amount: String,
        @Field("redirect_url") redirectUrl: String
    ): Observable<ModelRecurringPayment>

    /**
     * Has no body parameter, so Retrofit sends an empty POST body and the subscription id in the
     * path is the only input.
     */
    @POST("subscriptions/{subscription_id}/recurring/payments/bkash/confirmation")
    fun getBkashPaymentStatus(
        @Path("subscription_id") subscriptionId: String,
    ): Observable<ModelActiveSubscriptionResponse>

    /**
     * Looks up the payment options of one subscription plan by its Int id, which is placed in the
     * path.
     */
    @GET("subscription-plans/{id}/payment-options")
    fun getPaymentCycles(
        @Path("id") id: Int,
    ): Observable<ModelSubscriptionCycleResponse>

    /**
     * Records a gateway payment for a subscription. Every one of the eleven fields is a required
     * String, so the caller must turn amounts and charges into text before the call.
     */
    @FormUrlEncoded
    @POST("subscriptions/{subscription_id}/payments/sslcommerz")
    fun payWithSSLCommerz(
        @Path("subscription_id") subscriptionId: String,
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
    ): Observable<BaseModel>

    /**
     * Every part is nullable and Retrofit skips null parts, so only the values the caller wraps in
     * RequestBody objects are sent, each with its own media type. Attachment parts are prebuilt
     * MultipartBody.Part values and are added as given. from_datetime and to_datetime carry
     * whatever text the caller encodes, since no format is imposed here.
     */
    @Multipart
    @POST("patients/visits/initiate")
    fun initiateVisit(
        @Part("doctor_id") doctorId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("fee") fee: RequestBody?,
        @Part("cause") cause: RequestBody?,
        @Part("symptoms") symptoms: RequestBody?,
        @Part("is_patient_someone_else") isPatientSomeoneElse: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("age") age: RequestBody?,
        @Part("age_month") ageMonth: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("weight") weight: RequestBody?,
        @Part("relationship") relationship: RequestBody?,
        @Part("add_to_membership_benefits") memberBenefit: RequestBody?,
        @Part attachment: Array<MultipartBody.Part>?,
        @Part("promo_code_usage_id") promoCodeId: RequestBody?,
        @Part("is_followup_fee") isFollowupFee: RequestBody?,
        @Part("is_special_fee") isSpecialFee: RequestBody?,
        @Part("patient_id") patientId: RequestBody?,
        @Part("speciality_id") specialtyId: RequestBody?,
        @Part("is_specialist") isSpecialist: RequestBody?,
        @Part("parent_id") parentId: RequestBody?,
        @Part("reason_id") reasonId: RequestBody?,
        @Part("visiting_method") visitingMethod: RequestBody?,
        @Part("from_datetime") fromDate: RequestBody?,
        @Part("to_datetime") toDate: RequestBody?,
        @Part("pay_from_wallet") payFromWallet: RequestBody?,
    ): Observable<VisitInitiateResponse>

    /**
     * Posts the same eleven String fields as payWithSSLCommerz, but the path is keyed by a visit
     * id rather than a subscription id.
     */
    @FormUrlEncoded
    @POST("patients/visits/{visit_id}/payment")
    fun storePayment(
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
    ): Observable<BaseModel>

    /**
     * Sends the whole order object as the request body. The parameter is non-null, so a missing
     * order cannot reach the call.
     */
    @POST("diagnostic-partner/orders")
    fun placeOrder(
        @Body order: ModelPlaceOrderRequest,
    ): Observable<ModelPlaceOrderResponse>

    /**
     * Unlike the other payment calls, risk_level is an Int and the three amounts are Doubles. With
     * Retrofit's default string conversion these are written with toString, so a paidAmount of 250
     * is sent as 250.0.
     */
    @FormUrlEncoded
    @POST("diagnostic-partner/orders/{ref}/confirm")
    fun confirmPayment(
        @Path("ref") ref: String,
        @Field("gateway_trx_id") trxId: String,
        @Field("val_id") valId: String,
        @Field("currency") currency: String,
        @Field("risk_level") riskLevel: Int,
        @Field("status") status: String,
        @Field("paid_amount") paidAmount: Double,
        @Field("gateway_service_charge") gatewayServiceCharge: Double,
        @Field("received_amount") receivedAmount: Double,
    ): Observable<BaseModel>

    /**
     * Posts the legals acceptance object as the body and returns only a BaseModel.
     */
    @POST("configs/legals")
    fun acceptTermsAndConditions(
        @Body legal: AcceptLegalsRequest
    ): Observable<BaseModel>

    /**
     * Takes no path value, field or body, so nothing in the request names a subscription. Retrofit
     * sends an empty POST body.
     */
    @POST("subscriptions/unsubscribe")
    fun unsubscribe(): Observable<BaseModel>

}
