/*
 * Connects a diagnostic purchase screen to three repositories. Each action method forwards its
 * arguments to a repository. A matching observe method returns that repository's LiveData, so the
 * screen calls the action and reads the outcome through the observer. Address handling is left to
 * the parent class. The only local logic is normalising the wallet percentage and splitting the
 * SSLCommerz transaction amounts before confirming an order.
 */
package com.alsatix.doctime.purchase.ui.diagnostic

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.Context

import androidx.lifecycle.LiveData

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel

import app.home.DiagnosticCartRepository
import app.home.DiagnosticPackagesRepository
import app.quatalor.QuataLorRepository
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.data.local.LocalDataRepository
import app.network.Resource

/**
 * Hilt injects all five repositories; the two address repositories go straight to
 * AddressCommonViewModel and are not kept here, while the other three stay private for the
 * purchase calls below.
 */
@HiltViewModel
class QuataLorViewModel @Inject constructor(private val repository: QuataLorRepository, private val diagnosticCartRepository: DiagnosticCartRepository,
                                 private val diagnosticPackageRepository: DiagnosticPackagesRepository,
                                 addressLocalRepo: AddressLocalRepo,
                                 addressRepo: AddressRepository) : AddressCommonViewModel(addressLocalRepo, addressRepo) {

    fun getCalculatedFee(originalAmount: Double, isWalletIncluded: Boolean, promoId: Int?, forService: String) =
        repository.getCalculatedFee(originalAmount, isWalletIncluded, promoId, forService)

    /**
     * A missing "diagnostic" entry or a null percentage makes the safe-call chain yield null, and
     * null.toString() is the text "null", so both cases come back as "0"; otherwise the value is
     * returned as its string form.
     */
    suspend fun getPayablePercentageFromWallet(context: Context): String {
        val paymentAbleServices = LocalDataRepository(context).getPaymentAbleServicesByName("diagnostic")
        val amount = paymentAbleServices?.maxWalletUsablePercentage.toString()

        return if (amount == "null") {
             "0"
        } else {
             amount
        }
    }

    fun getDiagnosticPackageDetails(ref: String, lat: Double?, lng: Double?) = diagnosticPackageRepository.getDiagnosticPackageDetails(ref, lat, lng)

    fun getLabs(lat: Double?, ln: Double?, investigation: Array<String>) = diagnosticCartRepository.getLabs(lat, ln, investigation)

    fun observeCalculatedFee() = repository.observeCalculatedFee()

    fun observeDiagnosticPackageDetails() = diagnosticPackageRepository.observeDiagnosticPackageDetails()

    fun observeLabs() = diagnosticCartRepository.observeTests()

    fun confirmOrder(ref: String, transactionInfo: SSLCTransactionInfoModel) {
        val amount = transactionInfo.amount.toDouble()
        val storeAmount = transactionInfo.storeAmount.toDouble()
        repository.confirmOrder(ref,
            transactionInfo.tranId,
            transactionInfo.valId,
            transactionInfo.currencyType,
            transactionInfo.riskLevel,
            transactionInfo.status,
            transactionInfo.amount.toDouble(),
            amount - storeAmount,
            storeAmount)
    }
    fun observeConfirmOrder(): LiveData<Resource<BaseModel>> = repository.observeConfirmOrder()

    fun placeOrder(request: ModelPlaceOrderRequest) = repository.placeOrder(request)

    fun observePlaceOrder(): LiveData<Resource<ModelPlaceOrderResponse>> = repository.observePlaceOrder()

    /**
     * Callers that omit the argument send 0 to the repository.
     */
    fun getWalletSummary(i: Int = 0) {
        repository.getWalletSummary(i)
    }

    fun observeWalletSummary() = repository.observeWalletSummary()
}
