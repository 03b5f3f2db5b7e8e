/*
 * Wraps the subscription payment endpoints of SubscriptionApi2, each paired with its own
 * NetworkRequestHelper. Each request method builds a call on the api and hands it to that helper's
 * networkCall. The method returns nothing, so callers read the outcome only through the matching
 * observe method, which exposes the same helper's response. The one exception is the
 * legal-acceptance request, which first reads the legal name and version from the Room helper on a
 * background coroutine.
 */
package app.subscription.payment

import app.data.local.LocalDataRepository as RoomLegalHelper
import app.network2.AppDatabaseHelper as DocTimeDatabaseHelper
import app.referral2.WalletSummaryModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.AgreedLegal
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelRecurringPayment
import com.alsatix.doctime.utilities.toInt
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import subplan.AcceptLegalsRequest

/**
 * dbHelper has no val, so it is used by nothing here beyond the constructor call.
 */
class SubscriptionPaymentRepository(
    private val api: SubscriptionApi2,
    dbHelper: DocTimeDatabaseHelper,
    private val roomHelper: RoomLegalHelper,
    private val walletSummaryHelper: NetworkRequestHelper<WalletSummaryModel>,
    private val calculatedFeeHelper: NetworkRequestHelper<ModelCalculatedPayableResponse>,
    private val acceptTermsAndConditionHelper: NetworkRequestHelper<BaseModel>,
    private val initiateSubscriptionHelper: NetworkRequestHelper<SubscriptionInitiateResponse>,
    private val initBkashRecurringPaymentHelper: NetworkRequestHelper<ModelRecurringPayment>,
    private val storePaymentDetailsHelper: NetworkRequestHelper<BaseModel>,
    private val bkashPaymentStatusHelper: NetworkRequestHelper<ModelActiveSubscriptionResponse>
) {

    /**
     * Each observe method returns the response of exactly one helper, so a result appears only on
     * the stream paired with the request that produced it.
     */
    fun observeWalletSummary() = walletSummaryHelper.response
    fun observeCalculatedFee() = calculatedFeeHelper.response
    fun observeAcceptTermsAndConditions() = acceptTermsAndConditionHelper.response
    fun observeInitiateSubscription() = initiateSubscriptionHelper.response
    fun observeInitBkashRecurringPayment() = initBkashRecurringPaymentHelper.response
    fun observeStorePaymentDetails() = storePaymentDetailsHelper.response
    fun observeBkashPaymentStatus() = bkashPaymentStatusHelper.response

    fun getWalletSummary(userId: Int) {
        val call = api.getWalletSummary(userId)
        walletSummaryHelper.networkCall(call)
    }

    fun getCalculatedFee(amount: Double, isVatEnabled: Boolean, tenantId: Int?, addressId: Int?, couponCode: String?) {
        // The api takes its arguments in a different order from this method: amount, tenantId, the
        // VAT flag converted with toInt, couponCode, then addressId.
        val call = api.getCalculatePayableDetails(
            amount,
            tenantId,
            toInt(isVatEnabled),
            couponCode,
            addressId
        )
        calculatedFeeHelper.networkCall(call)
    }

    /**
     * Builds the lookup key from identicalName, so "gold" reads the record
     * "insurance_terms_for_gold". The method returns before the request is sent.
     */
    fun acceptTermsAndConditions(identicalName: String) {
        CoroutineScope(IO).launch {
            // Name and version come from two separate lookups of the same key.
            val name = roomHelper.getLegalByName("insurance_terms_for_$identicalName")?.name
            val version = roomHelper.getLegalByName("insurance_terms_for_$identicalName")?.version
            val agreedLegal = ArrayList<AgreedLegal>()
            // If no record is found, both lookups give null and orEmpty turns them into empty
            // strings. The request is still sent, with one AgreedLegal of blank name and version.
            agreedLegal.add(AgreedLegal(name = name.orEmpty(), version = version.orEmpty()))
            // The database work runs on IO, then a new Main-scoped coroutine starts the network
            // call through the helper.
            CoroutineScope(Main).launch {
                acceptTermsAndConditionHelper.networkCall(
                    api.acceptTermsAndConditions(
                        AcceptLegalsRequest(
                            agreedLegal
                        )
                    )
                )
            }
        }
    }

    fun initiateSubscription(
        identicalName: String, paymentMethodId: Int?, ratePlanId: Int?, couponId: Int?, autoRenew: Boolean?
    ) {
        // A null or false autoRenew is sent as 0, and only true is sent as 1.
        val call = api.initiateSubscription(
            identicalName, paymentMethodId, ratePlanId, couponId, if (autoRenew == true) 1 else 0
        )
        initiateSubscriptionHelper.networkCall(call)
    }

    fun initBkashRecurringPayment(patientSubscriptionId: Int, amount: Double, redirectUrl: String  ) {
        val call = api.initBkashRecurringPayment(patientSubscriptionId, amount, redirectUrl)
        initBkashRecurringPaymentHelper.networkCall(call)
    }

    fun storePaymentDetails(patientSubscriptionId: Int, sslcTransactionInfoModel: SSLCTransactionInfoModel) {

        // Sends the SSLCommerz transaction fields as strings. The fee argument is amount minus
        // storeAmount as Doubles, so an amount of 1000 with a storeAmount of 975 sends "25.0".
        val call = api.storePaymentDetails(
            patientSubscriptionId,
            sslcTransactionInfoModel.bankTranId,
            sslcTransactionInfoModel.cardIssuer,
            sslcTransactionInfoModel.cardIssuerCountry,
            sslcTransactionInfoModel.cardNo,
            sslcTransactionInfoModel.cardType,
            sslcTransactionInfoModel.currencyType,
            sslcTransactionInfoModel.riskLevel.toString(),
            sslcTransactionInfoModel.status,
            sslcTransactionInfoModel.amount.toString(),
            (sslcTransactionInfoModel.amount.toDouble() - sslcTransactionInfoModel.storeAmount.toDouble()).toString(),
            sslcTransactionInfoModel.storeAmount.toString(),
            sslcTransactionInfoModel.valId
        )

        storePaymentDetailsHelper.networkCall(call)
    }

    /**
     * Looks up the bKash payment by the callback payment id. The result arrives only through
     * observeBkashPaymentStatus.
     */
    fun getBkashPaymentStatus(callbackPaymentId: Int){
        val call = api.getBkashPaymentStatus(callbackPaymentId)
        bkashPaymentStatusHelper.networkCall(call)
    }
}
