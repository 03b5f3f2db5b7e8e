/*
 * Passes payment actions (payment start and confirmation, legal acceptance, visit fees, diagnostic
 * orders, wallet summary and profile lookups) to one CommonPaymentRepo and exposes that
 * repository's LiveData streams. The action methods return nothing, so callers watch the exposed
 * streams to see outcomes. The paymentType fixed at construction decides which confirmation runs
 * for SSL transactions. The class also builds localized recurring-payment status messages from
 * optional server text, falling back to string resources, and reads the consultation fee from
 * local storage.
 */
package app.payment2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.constants.BookingType
import app.data.local.LocalDataRepository
import app.network.Resource
import app.referral2.WalletSummaryModel
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.models.appointment.ModelVisitInitiate
import com.alsatix.doctime.models.appointment.VisitFeesResponse
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelRecurringPayment
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.Locale

/**
 * paymentType is compared with BookingType codes in confirmB2CPayment; the application supplies
 * string resources, local storage access and the Retrofit instance.
 */
class PaymentViewModel(
    private val paymentType: Int,
    private val application: Application,
) : ViewModel() {


    /**
     * Built once per view model from two API interfaces created through
     * RetroFitInstance.instance(application), so every request and every observe method below goes
     * through this one repository object.
     */
    private val repository: CommonPaymentRepo =
        CommonPaymentRepo(
            RetroFitInstance.instance(application)
                .create(SubscriptionApi::class.java),
            RetroFitInstance.instance(application)
                .create(ApiDocTimeWallet::class.java),
            application
        )

    /**
     * Forwards the name unchanged; the outcome is read through observeAcceptLegals.
     */
    fun acceptLegalsFroB2C(identicalName: String) {
        repository.acceptLegalsFroB2C(identicalName)
    }

    /**
     * Which confirmation runs depends on the paymentType given at construction. Diagnostic
     * payments are confirmed through confirmQuataLor instead, so this call does nothing
     * for them.
     */
    fun confirmB2CPayment(
        subId: String,
        sslcTransactionInfoModel: SSLCTransactionInfoModel
    ) {
        when (paymentType) {
            BookingType.B2C.data -> {
                repository.confirmSSLPayment(subId, sslcTransactionInfoModel)
            }
            BookingType.DIAGNOSTIC.data -> {
                // nothing to confirm here for diagnostic payments
            }
            else -> {
                // Reached for every paymentType that is neither B2C nor DIAGNOSTIC, which stores
                // the transaction instead of confirming it.
                repository.storePayment(subId, sslcTransactionInfoModel)
            }
        }
    }

    /**
     * ref and trxId are passed as named arguments so the two strings cannot be swapped by
     * position.
     */
    fun confirmQuataLor(
        ref: String,
        trxId: String,
        sslcTransactionInfoModel: SSLCTransactionInfoModel
    ) {
        repository.confirmPayment(ref = ref, trxId = trxId, sslcTransactionInfoModel)
    }


    /**
     * When the header is null or empty, the fmt_sorry_payment_request_is resource is used. The
     * status is lowercased with Locale.ROOT, so "CANCELLED" becomes "cancelled" whatever the
     * device locale is. The result is the header line, then " \n ", then the reference line.
     */
    fun generateRecurringMessageForCancelled(
        header: String?,
        message: String?,
        status: String,
        reference: String
    ): String {
        val headerMessage = if (header.isNullOrEmpty()) {
            application.getString(
                StringResourceIds.fmt_sorry_payment_request_is,
                status.lowercase(Locale.ROOT)
            )
        } else {
            // A header sent by the server is treated as a format pattern, and the lowercased
            // status is its argument.
            LocaleTextUtils.getFormattedString(
                header,
                status.lowercase(Locale.ROOT)
            )!!
        }

        // The reference line follows the same rule: resource fmt_reference when message is null or
        // empty, otherwise message formatted with reference.
        val subIdLocal = if (message.isNullOrEmpty()) {
            application.getString(
                StringResourceIds.fmt_reference, reference
            )
        } else {
            LocaleTextUtils.getFormattedString(
                message,
                reference
            )
        }
        return headerMessage + " \n " + subIdLocal
    }

    /**
     * Differs from the cancelled variant only in its fallback header resource,
     * fmt_sorry_payment_request.
     */
    fun generateRecurringMessageForFailed(
        header: String?,
        message: String?,
        status: String,
        reference: String
    ): String {
        val headerMessage = if (header.isNullOrEmpty()) {
            application.getString(
                StringResourceIds.fmt_sorry_payment_request,
                status.lowercase(Locale.ROOT)
            )
        } else {
            LocaleTextUtils.getFormattedString(
                header,
                status.lowercase(Locale.ROOT)
            )!!
        }

        val subIdLocal = if (message.isNullOrEmpty()) {
            application.getString(
                StringResourceIds.fmt_reference, reference
            )
        } else {
            LocaleTextUtils.getFormattedString(
                message,
                reference
            )
        }
        // Example: header and message null, status "FAILED", reference "R1" give the
        // fmt_sorry_payment_request text formatted with "failed", then " \n ", then the
        // fmt_reference text formatted with "R1".
        return headerMessage + " \n " + subIdLocal

    }

    fun getActiveSubscription(subscriptionId: String) {
        repository.getActiveSubscription(subscriptionId)
    }

    /**
     * Reads service names and fees as two parallel lists, pairs them by index, and returns the
     * consultation fee as text, or "0" if no service is named "consultation". Example: names
     * ["consultation","lab"] with fees [500,200] gives "500".
     */
    suspend fun getPaymentAbleSServices(): String {
        var res: List<String>? = null
        var resp: List<Int>? = null
        val localRepository = LocalDataRepository(application.applicationContext)
        // Both reads run on the IO dispatcher, and the function suspends until they finish; the
        // results are assigned from inside the block, which is why they are vars.
        withContext(Dispatchers.IO) {
            res = localRepository.getAllPaymentAbleServicesName()
            resp = localRepository.getAllPaymentAbleServicesFee()
        }
        val map = HashMap<String, String>()
        // Indexing into the fee list requires it to hold at least as many entries as the name
        // list; a duplicated name keeps the fee of its last index.
        res!!.forEachIndexed { index, s ->
            map[s] = "${resp!![index]}"
        }
        return map["consultation"] ?: "0"
    }

    fun getVisitFees(visit: ModelVisitFee) {
        repository.getVisitFees(visit)
    }

    fun initB2CPayment(
        identicalName: String,
        packageId: Int?,
        patientId: Int?,
        planId: Int?
    ) {
        // The package, patient and plan ids may be null and are passed on as they are.
        repository.initPayment(identicalName, packageId, patientId, planId)
    }

    fun initB2cBkashRecurringPayment(
        packageId: Int,
        amount: String,
        redirectUrl: String,
    ) {
        // Arguments are forwarded unchanged; the result is exposed through
        // observeInitB2CBkashRecurringPayment.
        repository.initB2cBkashRecurringPayment(packageId, amount, redirectUrl)
    }

    fun placeDiagnosticOrder(request: ModelPlaceOrderRequest) {
        repository.placeOrder(request)
    }

    fun visitInitiate(visit: ModelVisitInitiate) {
        repository.visitInitiate(visit)
    }

    /**
     * Every argument defaults to null and is passed through as is; this paymentType parameter
     * shadows the constructor property inside this method.
     */
    fun getCalculatedPayableDetails(
        paymentId: Double? = null,
        paymentType: Int? = null,
        paymentData: Int? = null,
        description: String? = null,
    ) {
        repository.getCalculatedPayableDetails(
            paymentId,
            paymentType,
            paymentData,
            description
        )
    }

    /**
     * withProgress is false unless the caller asks for it, and is only passed through to the
     * repository.
     */
    fun getWalletSummary(withProgress: Boolean = false) {
        repository.getWalletSummary(withProgress)
    }

    fun fetchOperatingProfile(patientId: Int) {
        repository.fetchOperatingProfile(patientId)
    }

    /**
     * Each observe method returns the repository's stream directly, so every observer of the same
     * method shares one LiveData and sees the latest posted Resource.
     */
    fun observeAcceptLegals(): LiveData<Resource<BaseModel>> = repository.observeAcceptLegalsB2C()
    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> = repository.observeActiveSubscription()
    fun observeCalculatedPayableDetails(): LiveData<Resource<ModelCalculatedPayableResponse>> = repository.observeCalculatedPayableDetails()
    fun observeDiagnosticOrder(): LiveData<Resource<ModelPlaceOrderResponse>> = repository.observeOrder()
    fun observeQuataLor(): LiveData<Resource<BaseModel>> = repository.observePayment()
    fun observeInitB2CBkashRecurringPayment(): LiveData<Resource<ModelRecurringPayment>> = repository.observeInitB2CBkashRecurringPayment()
    fun observeOperatingProfile(): LiveData<Resource<ModelPatientResponse>> = repository.observeOperatingProfile()
    fun observePaymentConfirmation(): LiveData<Resource<BaseModel>> = repository.observeSSLPayment()
    fun observeVisitFees(): LiveData<Resource<VisitFeesResponse>> = repository.observeVisitFees()
    fun observeVisitInitiate(): LiveData<Resource<VisitInitiateResponse>> = repository.observeVisitInitiate()
    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> = repository.observeWalletSummary()
    fun observerPaymentInitialization(): LiveData<Resource<SubscriptionInitiateResponse>> = repository.observePaymentInitialization()

}
