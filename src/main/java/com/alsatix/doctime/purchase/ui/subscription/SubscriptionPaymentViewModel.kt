/*
 * Connects the subscription purchase flow to SubscriptionPaymentRepository through pairs of
 * methods: one starts a request and its observe partner returns the repository's LiveData. Fee
 * calculation, wallet summary, terms acceptance, subscription start, bKash recurring setup and
 * status checks, and SSLCommerz payment storage all follow this pattern. The wallet percentage is
 * read from local data rather than from the repository.
 */
package com.alsatix.doctime.purchase.ui.subscription

import android.content.Context

import app.payment.BasePaymentViewModel
import app.network2.AppDatabaseHelper as DocTimeDatabaseHelper
import app.subscription.payment.SubscriptionPaymentRepository
import app.data.local.LocalDataRepository

import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel

/**
 * There is no Hilt annotation, so whoever constructs this must supply both arguments. Only
 * repository is kept as a property.
 */
class SubscriptionPaymentViewModel(private val repository: SubscriptionPaymentRepository, dbHelper: DocTimeDatabaseHelper) : BasePaymentViewModel() {

    fun getCalculatedFee(originalAmount: Double, isWalletIncluded: Boolean, promoId: Int?, subscriptionPlanId: Int?,
                         forService: String?) {
        repository.getCalculatedFee(originalAmount, isWalletIncluded, promoId, subscriptionPlanId, forService)
    }

    fun observeCalculatedFee() = repository.observeCalculatedFee()


    /**
     * Reads the "consultation" entry instead of a diagnostic one. A missing entry or a null
     * percentage gives the text "null" after toString, which is replaced by "0".
     */
    suspend fun getPayablePercentageFromWallet(context: Context): String {
        val paymentAbleServices = LocalDataRepository(context).getPaymentAbleServicesByName("consultation")
        val amount = paymentAbleServices?.maxWalletUsablePercentage.toString()

        return if (amount == "null") {
            "0"
        } else {
            amount
        }
    }

    fun getBkashPaymentStatus(paymentId: Int) {
        repository.getBkashPaymentStatus(paymentId)
    }

    fun observeBkashPaymentStatus() = repository.observeBkashPaymentStatus()

    fun getWalletSummary(i: Int = 0) {
        repository.getWalletSummary(i)
    }

    fun observeWalletSummary() = repository.observeWalletSummary()

    /**
     * redirectUrl is passed through unchanged; the results arrive through
     * observeInitBkashRecurringPayment.
     */
    fun initBkashRecurringPayment(planId: Int, amount: Double, redirectUrl: String) {
        repository.initBkashRecurringPayment(planId, amount, redirectUrl)
    }

    fun observeInitBkashRecurringPayment() = repository.observeInitBkashRecurringPayment()

    fun acceptTermsAndConditions(identicalName: String) {
        repository.acceptTermsAndConditions(identicalName)
    }

    fun observeAcceptTermsAndConditions() = repository.observeAcceptTermsAndConditions()

    fun initiateSubscription(identicalName: String, promoCodeUsageId: Int?, paymentOptionId: Int?, patientId: Int?, walletIncluded: Boolean?) {
        repository.initiateSubscription(identicalName, promoCodeUsageId, paymentOptionId, patientId, walletIncluded)
    }

    fun observeInitiateSubscription() = repository.observeInitiateSubscription()

    /**
     * The whole SSLCTransactionInfoModel goes to the repository as it is, with no local parsing of
     * amounts.
     */
    fun storePaymentDetails(cartId: Int, transactionInfo: SSLCTransactionInfoModel) {
        repository.storePaymentDetails(cartId, transactionInfo)
    }

    fun observeStorePaymentDetails() = repository.observeStorePaymentDetails()
}
