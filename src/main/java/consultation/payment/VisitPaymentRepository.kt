/*
 * Wraps payment-related API calls and gives each one its own injected request helper, so each
 * result is published on a separate LiveData stream. A caller triggers a request through a fetch
 * or action method and reads the outcome through the matching observe method. The two methods are
 * linked only because they share the same helper. The repository keeps no state beyond those
 * helpers.
 */
package consultation.payment

import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.model.patient.VisitResponse
import app.network.Resource
import app.referral2.WalletSummaryModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.purchase.model.VisitInitiateRequest
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel

class VisitPaymentRepository @Inject constructor(
    private val api: PaymentApi,
    private val activeSubscriptionHelper: NetworkRequestHelper<ModelActiveSubscriptionResponse>,
    private val visitFeeHelper: NetworkRequestHelper<VisitFeesResponse>,
    private val visitInitiateHelper: NetworkRequestHelper<VisitInitiateResponse>,
    private val walletSummaryHelper: NetworkRequestHelper<WalletSummaryModel>,
    private val storePaymentDetailsHelper: NetworkRequestHelper<BaseModel>,
    private val followupVisitDetailsHelper: NetworkRequestHelper<VisitResponse>
) {
    /**
     * Returns nothing; the result arrives through observeFollowupVisitDetails.
     */
    fun getFollowupVisitDetails(visitID: Int) {
        followupVisitDetailsHelper.networkCall(api.getFollowupVisitDetails(visitID))
    }

    /**
     * isSpecialFee and isPatientSomeoneElse are forced non-null with !!. A ModelVisitFee with
     * either one unset throws NullPointerException before any request is made. The other fields
     * are passed through as they are.
     */
    fun getVisitFees(visitFee: ModelVisitFee) {
        visitFeeHelper.networkCall(api.getVisitFee(
            doctorId = visitFee.doctorId,
            isSpecialFee = visitFee.isSpecialFee!!,
            specialtyId = visitFee.specialtyId,
            isSpecialist = visitFee.isSpecialist,
            type = visitFee.type,
            visitId = visitFee.visitId,
            isPatientSomeoneElse = visitFee.isPatientSomeoneElse!!,
            personId = visitFee.personId,
            memberBenefit = visitFee.memberBenefit,
            promoCodeId = visitFee.promoCodeId,
            payFromWallet = visitFee.payFromWallet,
            platformChargeApplicable = visitFee.platformChargeApplicable
        ))
    }

    fun storePaymentDetails(visitId: String, sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        sslcTransactionInfoModel.let {
            // Maps the gateway's transaction fields onto the store request; the bank transaction
            // id is sent as the transaction id, and numeric fields are sent as strings.
            storePaymentDetailsHelper.networkCall(api.storePaymentDetails(
                visitId = visitId,
                transactionId = it.bankTranId,
                bankName = it.cardIssuer,
                bankCountry = it.cardIssuerCountry,
                cardNumber = it.cardNo,
                cardType = it.cardType,
                currency = it.currencyType,
                riskLevel = it.riskLevel.toString(),
                status = it.status,
                amount = it.amount.toString(),
                gatewayServiceCharge = (it.amount.toDouble() - it.storeAmount.toDouble()).toString(),
                storeAmount = it.storeAmount.toString(),
                valId = it.valId,
            ))
        }
    }

    /**
     * Sends the request object unchanged; the result is read through observeVisitInitiate.
     */
    fun visitInitiate(visit: VisitInitiateRequest) {
        visitInitiateHelper.networkCall(api.initiateVisit(visit))
    }

    fun getActiveSubscription() {
        activeSubscriptionHelper.networkCall(api.getActiveSubscription())
    }

    /**
     * The wallet summary is requested for the given doctor id, and its result arrives through
     * observeWalletSummary.
     */
    fun getWalletSummary(doctorId: Int) {
        walletSummaryHelper.networkCall(api.getWalletSummary(doctorId))
    }

    /**
     * Each observe method exposes its helper's response stream directly. Every observer of one
     * stream therefore sees the results of all calls made through the matching trigger method.
     */
    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> = activeSubscriptionHelper.response

    fun observeVisitFees(): LiveData<Resource<VisitFeesResponse>> = visitFeeHelper.response
    fun observeFollowupVisitDetails(): LiveData<Resource<VisitResponse>> = followupVisitDetailsHelper.response

    fun observeStorePaymentDetails(): LiveData<Resource<BaseModel>> = storePaymentDetailsHelper.response

    fun observeVisitInitiate(): LiveData<Resource<VisitInitiateResponse>> = visitInitiateHelper.response

    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> = walletSummaryHelper.response
}
