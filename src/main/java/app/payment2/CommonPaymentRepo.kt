/*
 * Sends the app's subscription, visit, order, wallet and SSLCommerz payment requests to the server
 * and reports each kind of result as its own Resource stream. Each action method hands a call
 * built from SubscriptionApi or ApiDocTimeWallet to the NetworkRequestHelper kept for that action.
 * The caller reads the outcome from the matching observe method. Each helper is created once per
 * repository instance, so a screen can observe a stream and then fire requests into the same
 * helper. acceptLegalsFroB2C first reads stored legal data on an IO coroutine and only then starts
 * its request on the main thread.
 */
package app.payment2

import android.app.Application
import androidx.lifecycle.LiveData
import app.data.local.LocalDataRepository
import subplan.AcceptLegalsRequest
import app.network.Resource
import app.referral2.WalletSummaryModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.models.AgreedLegal
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.models.appointment.ModelVisitInitiate
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelRecurringPayment
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller supplies both API clients. The application builds every helper and, inside
 * acceptLegalsFroB2C, a LocalDataRepository.
 */
class CommonPaymentRepo(private val api: SubscriptionApi, private val walletApi: ApiDocTimeWallet, private val application: Application) {

    /**
     * Both confirmSSLPayment and storePayment feed this helper, so they share one stream. An
     * observer cannot tell from the stream alone which of the two calls produced a result.
     */
    private val sslPayment = NetworkRequestHelper<BaseModel>(application)
    fun observeSSLPayment(): LiveData<Resource<BaseModel>> = sslPayment.response

    private val paymentInitialization = NetworkRequestHelper<SubscriptionInitiateResponse>(application)
    fun observePaymentInitialization(): LiveData<Resource<SubscriptionInitiateResponse>> = paymentInitialization.response

    init {
        // A helper that is created but never kept or observed
        NetworkRequestHelper<BaseModel>(application)
    }

    private val order = NetworkRequestHelper<ModelPlaceOrderResponse>(application)
    fun observeOrder(): LiveData<Resource<ModelPlaceOrderResponse>> = order.response

    /**
     * Only confirmPayment feeds this helper, so observePayment reflects that call alone.
     */
    private val payment = NetworkRequestHelper<BaseModel>(application)
    fun observePayment(): LiveData<Resource<BaseModel>> = payment.response

    private val visitInitiate = NetworkRequestHelper<VisitInitiateResponse>(application)
    fun observeVisitInitiate(): LiveData<Resource<VisitInitiateResponse>> = visitInitiate.response

    private val visitFees = NetworkRequestHelper<VisitFeesResponse>(application)
    fun observeVisitFees(): LiveData<Resource<VisitFeesResponse>> = visitFees.response

    private val bkashRecurringPayment = NetworkRequestHelper<ModelRecurringPayment>(application)
    fun observeInitB2CBkashRecurringPayment(): LiveData<Resource<ModelRecurringPayment>> = bkashRecurringPayment.response

    private val operatingProfile = NetworkRequestHelper<ModelPatientResponse>(application)
    fun observeOperatingProfile(): LiveData<Resource<ModelPatientResponse>> = operatingProfile.response

    private val acceptLegalsB2C = NetworkRequestHelper<BaseModel>(application)
    fun observeAcceptLegalsB2C(): LiveData<Resource<BaseModel>> = acceptLegalsB2C.response

    private val activeSubscription = NetworkRequestHelper<ModelActiveSubscriptionResponse>(application)
    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> = activeSubscription.response

    private val walletSummary = NetworkRequestHelper<WalletSummaryModel>(application)
    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> = walletSummary.response

    private val calculatedPayableDetails = NetworkRequestHelper<ModelCalculatedPayableResponse>(application)
    fun observeCalculatedPayableDetails(): LiveData<Resource<ModelCalculatedPayableResponse>> = calculatedPayableDetails.response

    /**
     * The legal name is built from the argument: "gold" becomes "insurance_terms_for_gold". If no
     * stored legal has that name, the coroutine returns quietly, no request is made, and
     * observeAcceptLegalsB2C gets no new value.
     */
    fun acceptLegalsFroB2C(identicalName: String) {
        // The local lookup runs on Dispatchers.IO so the stored-data read stays off the main
        // thread. A fresh scope is made on every call.
        CoroutineScope(Dispatchers.IO).launch {
            val legalName = "insurance_terms_for_$identicalName"
            val localDataRepository = LocalDataRepository(application.applicationContext)
            val legal = localDataRepository.getLegalByName(legalName) ?: return@launch
            val agreedLegals = ArrayList<AgreedLegal>()
            // Concatenating with "" turns the name and version into Strings whatever their
            // declared types. The request always carries exactly one agreed legal.
            agreedLegals.add(
                AgreedLegal(
                    name = "" + legal.name,
                    version = "" + legal.version
                )
            )
            // Only the start of the network call moves back to Main. The other action methods
            // start their calls on whatever thread invokes them.
            withContext(Dispatchers.Main) {
                acceptLegalsB2C.networkCall(api.acceptTermsAndConditions(AcceptLegalsRequest(agreedLegals)))
            }
        }
    }


    /**
     * The risk level is sent as an Int and the amounts as Doubles. The third amount is the
     * difference between the paid amount and the store amount. For example, amount 100.00 and
     * storeAmount 97.50 give 2.5, followed by 97.5 as the store amount.
     */
    fun confirmPayment(ref: String, trxId: String, sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        payment.networkCall(
            api.confirmPayment(
                ref,
                trxId,
                sslcTransactionInfoModel.valId,
                sslcTransactionInfoModel.currencyType,
                sslcTransactionInfoModel.riskLevel.toInt(),
                sslcTransactionInfoModel.status,
                sslcTransactionInfoModel.amount.toDouble(),
                sslcTransactionInfoModel.amount.toDouble() - sslcTransactionInfoModel.storeAmount.toDouble(),
                sslcTransactionInfoModel.storeAmount.toDouble()
            )
        )
    }

    /**
     * This performs the same fee arithmetic as confirmPayment but sends every value as a String.
     * For example, 100.0 and 97.5 produce "100.0", "2.5" and "97.5". Card and bank details are
     * forwarded unchanged.
     */
    fun confirmSSLPayment(subId: String, sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        sslPayment.networkCall(
            api.payWithSSLCommerz(
                subId,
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
                sslcTransactionInfoModel.storeAmount.toString()
            )
        )
    }

    /**
     * Despite the method name, the call made is getBkashPaymentStatus. Its response lands in the
     * activeSubscription stream.
     */
    fun getActiveSubscription(subscriptionId: String) {
        activeSubscription.networkCall(api.getBkashPaymentStatus(subscriptionId))
    }

    /**
     * isSpecialFee and isPatientSomeoneElse are forced non-null with !!. A null in either throws
     * NullPointerException on the calling thread, and then no request starts. All other fields
     * pass through unchecked.
     */
    fun getVisitFees(visitFee: ModelVisitFee) {
        visitFees.networkCall(
            api.getVisitFee(
                visitFee.doctorId,
                visitFee.isSpecialFee!!,
                visitFee.specialtyId,
                visitFee.isSpecialist,
                visitFee.type,
                visitFee.visitId,
                visitFee.isPatientSomeoneElse!!,
                visitFee.personId,
                visitFee.memberBenefit,
                visitFee.promoCodeId,
                visitFee.payFromWallet,
            )
        )
    }

    /**
     * The id, amount and redirect URL are forwarded untouched. Results appear on
     * observeInitB2CBkashRecurringPayment.
     */
    fun initB2cBkashRecurringPayment(id: Int, amount: String, redirectUrl: String) {
        bkashRecurringPayment.networkCall(api.initB2CBkashRecurringPayment(id, amount, redirectUrl))
    }

    /**
     * Any of the three ids may be null and is passed on as null. Results appear on
     * observePaymentInitialization.
     */
    fun initPayment(identicalName: String, firstId: Int?, secondId: Int?, thirdId: Int?) {
        paymentInitialization.networkCall(api.subscriptionInitiate(identicalName, firstId, secondId, thirdId))
    }

    /**
     * The request object goes to the server as given, and the response appears on observeOrder.
     */
    fun placeOrder(request: ModelPlaceOrderRequest) {
        order.networkCall(api.placeOrder(request))
    }

    /**
     * The fields and fee arithmetic match confirmSSLPayment, but the call is keyed by visitId and
     * goes to storePayment. Its result lands on the same sslPayment stream.
     */
    fun storePayment(visitId: String, sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        sslPayment.networkCall(
            api.storePayment(
                visitId,
                sslcTransactionInfoModel.bankTranId,
                sslcTransactionInfoModel.cardIssuer,
                sslcTransactionInfoModel.cardIssuerCountry,
                sslcTransactionInfoModel.cardNo,
                sslcTransactionInfoModel.cardType,
                sslcTransactionInfoModel.currencyType,
                sslcTransactionInfoModel.riskLevel.toString(),
                sslcTransactionInfoModel.status,
                sslcTransactionInfoModel.amount.toString(),
                (sslcTransactionInfoModel.amount).toDouble().minus(sslcTransactionInfoModel.storeAmount.toDouble()).toString(),
                sslcTransactionInfoModel.storeAmount.toString()
            )
        )
    }

    /**
     * The arguments are positional, so their order here must stay aligned with the parameter order
     * of api.initiateVisit. Swapping two fields of the same type would compile but send wrong
     * data.
     */
    fun visitInitiate(visit: ModelVisitInitiate) {
        visitInitiate.networkCall(
            api.initiateVisit(
                visit.doctorId,
                visit.type,
                visit.fee,
                visit.causes,
                visit.symptoms,
                visit.isSomeone,
                visit.name,
                visit.age,
                visit.ageMonth,
                visit.gender,
                visit.weight,
                visit.relationship,
                visit.membershipBenefit,
                visit.attachment,
                visit.promoCodeId,
                visit.isFollowUpFee,
                visit.isSpecialFee,
                visit.patientId,
                visit.specialtyId,
                visit.isSpecialist,
                visit.parentId,
                visit.reasonId,
                visit.visitingMethod,
                visit.fromDate,
                visit.toDate,
                visit.payFromWallet
            )
        )
    }

    /**
     * The profile for the given id is fetched, and the result appears on observeOperatingProfile.
     */
    fun fetchOperatingProfile(id: Int) {
        operatingProfile.networkCall(api.fetchOperatingProfile(id))
    }

    /**
     * This is one of the two calls that go to walletApi rather than the subscription API. All four
     * arguments are nullable and forwarded as given.
     */
    fun getCalculatedPayableDetails(amount: Double?, planId: Int?, cycleId: Int?, couponCode: String?) {
        calculatedPayableDetails.networkCall(walletApi.getCalculatePayableDetails(amount, planId, cycleId, couponCode))
    }

    fun getWalletSummary(isShowMax: Boolean) {
        // The flag is sent as a number: true becomes 1 and false becomes 0.
        walletSummary.networkCall(walletApi.getWalletSummary(if (isShowMax) 1 else 0))
    }
}
