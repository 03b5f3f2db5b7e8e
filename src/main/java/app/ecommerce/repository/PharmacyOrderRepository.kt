/*
 * Sends the pharmacy checkout requests to the store API and exposes each result as LiveData. These
 * cover prescription lookup, inventory and alternatives, price calculation, order creation,
 * payment confirmation and wallet queries. Each request method builds a call on StoreApi and hands
 * it to its own NetworkRequestHelper. The matching observe method returns that same helper's
 * response, so results come back on the helper's LiveData rather than as return values. The
 * repository holds no state of its own beyond the injected helpers.
 */
package app.ecommerce.repository

import javax.inject.Inject
import androidx.lifecycle.LiveData

import app.ecommerce.api.StoreApi
import app.network.Resource
import app.referral2.WalletSummaryModel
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
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse

/**
 * Each helper serves one request method and one observe method. For example,
 * calculatedPayableHelper carries getCalculatedPayableDetails and is read by observeWalletPayable.
 * drugsByGenericHelper and alternativeMedicineHelper have the same response type but are separate
 * parameters, so swapping them still compiles.
 */
class PharmacyOrderRepository @Inject constructor(
    private val api: StoreApi,
    val inventoryFromPrescriptionHelper: NetworkRequestHelper<ModelPrescribedDrugResponse>,
    val prescriptionHelper: NetworkRequestHelper<PrescriptionResponseModel>,
    val alternativeMedicineHelper: NetworkRequestHelper<ModelAlternativeDrugResponse>,
    val calculatedDetailsHelper: NetworkRequestHelper<ModelCalculatedDetailsResponse>,
    val createOrderHelper: NetworkRequestHelper<ModelOrderDetailsResponse>,
    val createOrderFromStoreHelper: NetworkRequestHelper<ModelOrderResponse>,
    val paymentHelper: NetworkRequestHelper<BaseModel>,
    val drugsByGenericHelper: NetworkRequestHelper<ModelAlternativeDrugResponse>,
    val walletSummaryHelper: NetworkRequestHelper<WalletSummaryModel>,
    val calculatedPayableHelper: NetworkRequestHelper<ModelCalculatedPayableResponse>,
) {

    /**
     * Arguments go to the API in this exact order, and paidAmount to receivedAmount are all Double, so a swap
     * still compiles. Keep the order in step with StoreApi.confirmPayment.
     */
    fun confirmPayment(
        ref: String,
        trxId: String,
        valId: String,
        currency: String,
        code: Int,
        status: String,
        paidAmount: Double,
        gatewayServiceCharge: Double,
        receivedAmount: Double
    ) {
        val call = api.confirmPayment(ref, trxId, valId, currency, code, status, paidAmount, gatewayServiceCharge, receivedAmount)
        // The outcome is read through observePayment and is not returned here.
        paymentHelper.networkCall(call)
    }

    fun createOrder(order: ModelCreateOrder) {
        val call = api.createOrder(order)
        createOrderHelper.networkCall(call)
    }

    /**
     * Takes the same ModelCreateOrder as createOrder but targets a different endpoint. Its
     * ModelOrderResponse is read through observeCreateOrderFromStore rather than
     * observeCreateOrder.
     */
    fun createOrderFromStore(order: ModelCreateOrder){
        // the first parameter of the API method keeps its default value
        val call = api.createOrderFromStore(createOrderRequestBody = order)
        createOrderFromStoreHelper.networkCall(call)
    }

    fun getAlternativeMedicine(drug: ModelDrugRef) {
        val call = api.getAlternativeDrugs(drug)
        alternativeMedicineHelper.networkCall(call)
    }

    fun getCalculatedDetails(selectedDrugList: ModelSelectedDrugList) {
        val call = api.getCalculatedDetails(selectedDrugList)
        calculatedDetailsHelper.networkCall(call)
    }

    fun getDrugsByGeneric(requestBody: ModelDrugsByGeneric) {
        val call = api.getDrugsByGeneric(requestBody)
        drugsByGenericHelper.networkCall(call)
    }

    fun getInventoryFromPrescription(drugList: ModelDrugList) {
        val call = api.getInventoryByPrescription(drugList)
        inventoryFromPrescriptionHelper.networkCall(call)
    }

    fun getPrescription(scheme: String, version: String, ref: String) {
        // The caller passes scheme, version, ref, but the API takes ref first. All three are
        // Strings, so reordering either list still compiles and sends the values to the wrong
        // parameters.
        val prescription = api.getPrescription(ref, scheme, version)
        prescriptionHelper.networkCall(prescription)
    }

    fun getCalculatedPayableDetails(
        amount: Double?,
        medicine: Int?,
        serviceProviderId: Int?,
        scheme: String?
    ) {
        // The nullable arguments are passed on unchanged, with no defaults filled in here.
        val response =
            api.getCalculatePayableDetails(amount, medicine, serviceProviderId, scheme)
        calculatedPayableHelper.networkCall(
            response
        )
    }

    fun getWalletSummary(promoApplicable: Boolean) {
        // The flag goes to the API as an Int: true sends 1 and false sends 0.
        val call = if (promoApplicable) {
            api.getWalletSummary(1)
        } else {
            api.getWalletSummary(0)
        }
        walletSummaryHelper.networkCall(call)
    }

    /**
     * The observe methods return the helper's LiveData itself, so every observer of one method
     * shares a single stream of Resource updates.
     */
    fun observeAlternativeMedicine(): LiveData<Resource<ModelAlternativeDrugResponse>> {
        return alternativeMedicineHelper.response
    }

    fun observeCalculatedDetails(): LiveData<Resource<ModelCalculatedDetailsResponse>> {
        return calculatedDetailsHelper.response
    }

    fun observeCreateOrder(): LiveData<Resource<ModelOrderDetailsResponse>> {
        return createOrderHelper.response
    }

    fun observeCreateOrderFromStore(): LiveData<Resource<ModelOrderResponse>>{
        return createOrderFromStoreHelper.response
    }

    fun observeDrugsByGeneric(): LiveData<Resource<ModelAlternativeDrugResponse>> {
        return drugsByGenericHelper.response
    }

    fun observeInventoryFromPrescription(): LiveData<Resource<ModelPrescribedDrugResponse>> {
        return inventoryFromPrescriptionHelper.response
    }

    fun observePayment(): LiveData<Resource<BaseModel>> {
        return paymentHelper.response
    }

    fun observePrescription(): LiveData<Resource<PrescriptionResponseModel>> {
        return prescriptionHelper.response
    }

    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> {
        return walletSummaryHelper.response
    }

    fun observeWalletPayable(): LiveData<Resource<ModelCalculatedPayableResponse>> {
        return calculatedPayableHelper.response
    }
}
