/*
 * Pairs each diagnostic-order request with its own NetworkRequestHelper. Each call method builds
 * the Retrofit Observable and hands it to that helper's networkCall, and the matching observe
 * method returns the same helper's response. A caller starts a request with one method and reads
 * its outcome through the other. Each helper serves one request type, so repeated requests of one
 * type report through the same response.
 */
package app.quatalor

import javax.inject.Inject
import app.referral2.WalletSummaryModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import com.alsatix.doctime.utilities.toInt

class QuataLorRepository @Inject constructor(
    private val api: DiagnosticOrderApi,
    private val walletSummaryHelper: NetworkRequestHelper<WalletSummaryModel>,
    private val calculatedFeeHelper: NetworkRequestHelper<ModelCalculatedPayableResponse>,
    private val placeOrderHelper: NetworkRequestHelper<ModelPlaceOrderResponse>,
    private val confirmOrderHelper: NetworkRequestHelper<BaseModel>
) {
    fun getWalletSummary(doctimeWallet: Int)  = walletSummaryHelper.networkCall(api.getWalletSummary(doctimeWallet))
    /**
     * useAppPoint is converted to an Int by toInt before sending. The API takes patientId before
     * the points flag, unlike this method's own parameter order.
     */
    fun getCalculatedFee(amount: Double, useAppPoint: Boolean, patientId: Int?, promoCode: String?) =
        calculatedFeeHelper.networkCall(
            api.getCalculatePayableDetails(amount,patientId, toInt(useAppPoint), promoCode)
        )
    fun placeOrder(order: ModelPlaceOrderRequest) = placeOrderHelper.networkCall(api.placeOrder(order))
    /**
     * Named arguments map the shorter names here onto the API's parameters, such as trxId to
     * transactionId and serviceCharge to gatewayServiceCharge.
     */
    fun confirmOrder(
        ref: String,
        trxId: String,
        valId : String,
        currencyType: String,
        riskLevel :String,
        status : String,
        paidAmount : Double,
        serviceCharge : Double,
        receivedAmount : Double,
    )= confirmOrderHelper.networkCall(
        api.confirmOrder(
            ref = ref,
            transactionId = trxId,
            valId = valId,
            currencyType = currencyType,
            riskLevel = riskLevel,
            status = status,
            paidAmount = paidAmount,
            gatewayServiceCharge = serviceCharge,
            receivedAmount = receivedAmount)
    )
    fun observeWalletSummary() = walletSummaryHelper.response
    fun observeCalculatedFee() = calculatedFeeHelper.response
    fun observePlaceOrder() = placeOrderHelper.response
    fun observeConfirmOrder() = confirmOrderHelper.response
}
