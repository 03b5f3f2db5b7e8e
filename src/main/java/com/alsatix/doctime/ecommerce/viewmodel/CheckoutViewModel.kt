/*
 * Holds the state of a pharmacy checkout and passes payment, pricing, order and wallet requests to
 * the injected order repository, which returns each result as LiveData. Promo codes take a
 * separate flow path. applyPromoCode builds a payload from the current cart and delivery method
 * and sends it through a conflated channel into the promo use case. The use case's latest result
 * is kept as shared state. A collector started in init copies each non-null result to
 * promoCodeApiStatus and sets isPromoCodeApplied on success. Set cart and deliveryMethod before
 * applyPromoCode, because it reads them at call time.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.data.local.LocalDataRepository
import app.ecommerce.api.CartApi
import app.ecommerce.repository.CartRepository
import app.ecommerce.repository.PharmacyOrderRepository
import app.ecommerce.repository.PromoCodeUseCase
import app.network.Resource as ApiResource
import app.network.Resource.Status as Status2
import app.network.Resource
import app.referral2.WalletSummaryModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.Medicine
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodePayload
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelCreateOrder
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod
import com.alsatix.doctime.ecommerce.model.ModelOrderResponse
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelSelectedDrugList
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    application: Application,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,

    private val repository: PharmacyOrderRepository,
    private val medicinePromoCodeApiUseCase: PromoCodeUseCase,

) : ECommerceRootViewModel(addressLocalRepo, addressRepo) {

    /**
     * Stays null until the screen sets it; applyPromoCode then sends an empty product list.
     */
    val cart = MutableStateFlow<List<ModelCart>?>(null)

    val deliveryMethod = MutableStateFlow<ModelDeliveryMethod?>(null)
    val isPromoCodeApplied = MutableStateFlow(false)
    val eventFlow = Channel<Unit>(Channel.CONFLATED).receiveAsFlow()
    val couponCode = MutableStateFlow<String>(String.EMPTY)

    //promo code stuffs
    private val promoCodeApplyChannel = Channel<ApiResource<MedicinePromoCodeApplyResponse>>(Channel.CONFLATED)
    /**
     * Because this comes from receiveAsFlow, each status goes to only one collector, and the
     * conflated channel keeps just the newest unread value.
     */
    val promoCodeApiStatus = promoCodeApplyChannel.receiveAsFlow()
    private val promoCodePayloads = Channel<MedicinePromoCodePayload>(Channel.CONFLATED)
    /**
     * flatMapLatest cancels the use-case flow for an earlier payload when a new one arrives, so
     * only the newest code's results come through. The state starts as null.
     */
    val promoCodeApplyResponse: StateFlow<ApiResource<MedicinePromoCodeApplyResponse>?> =
        promoCodePayloads.receiveAsFlow()
            .flatMapLatest { medicinePromoCodeApiUseCase(it) as kotlinx.coroutines.flow.Flow<ApiResource<MedicinePromoCodeApplyResponse>> }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Emits null until a result arrives, and also when the result carries no data.
     */
    val medicinePromoData: kotlinx.coroutines.flow.Flow<com.alsatix.doctime.ecommerce.model.MedicinePromoData?> =
        promoCodeApplyResponse.map { it?.data?.medicinePromoData }


    init {
        viewModelScope.launch {
            // This collector keeps the shared promo flow subscribed for as long as viewModelScope
            // lives. Only a SUCCESS status changes isPromoCodeApplied, so a failure leaves the
            // previous value in place.
            promoCodeApplyResponse.collect { resource ->
                resource?.let { promoCodeApplyChannel.trySend(it) }
                when (resource?.status) {
                    Status2.SUCCESS -> {
                        isPromoCodeApplied.value = true
                    }

                    else -> {}
                }
            }
        }
        CartRepository(RetroFitInstance.instance(application).create(CartApi::class.java), application)
    }

    fun applyPromoCode(code: String) {
        // Uses -1 when no delivery method has been chosen yet.
        val deliveryMethodId = deliveryMethod.value?.deliveryMethodId ?: -1
        val products = cart.value?.map {
            Medicine(
                itemVariationOptionId = it.itemVariationId,
                quantity = it.quantity,
                productRef = it.ref,
            )
        } ?: emptyList()
        val payload = MedicinePromoCodePayload(deliveryMethodId, products, code)
        // If an earlier payload has not been consumed yet, the conflated channel replaces it, so
        // only the latest code is applied.
        promoCodePayloads.trySend(payload)
    }

    /**
     * Only resets the flag. promoCodeApplyResponse and medicinePromoData keep the last result
     * until a new payload is sent.
     */
    fun removePromoCode() {
        isPromoCodeApplied.value = false
    }

    /**
     * Each request method here has a matching observe method that returns the repository's
     * LiveData, and the response arrives there.
     */
    fun observePayment(): LiveData<Resource<BaseModel>> = repository.observePayment()
    fun confirmPayment(
        ref: String,
        trxId: String,
        valId: String,
        currency: String,
        payType: Int,
        status: String,
        payAmount: Double,
        charge: Double,
        vat: Double
    ) {
        repository.confirmPayment(
            ref,
            trxId,
            valId,
            currency,
            payType,
            status,
            payAmount,
            charge,
            vat
        )
    }

    fun getCalculatedDetails(selectedDrugList: ModelSelectedDrugList) {
        repository.getCalculatedDetails(selectedDrugList)
    }

    fun observeCalculatedDetails(): LiveData<Resource<ModelCalculatedDetailsResponse>> = repository.observeCalculatedDetails()

    fun createOrder(order: ModelCreateOrder) {
        repository.createOrderFromStore(order)
    }

    fun observeCreateOrder(): LiveData<Resource<ModelOrderResponse>> = repository.observeCreateOrderFromStore()


    /**
     * Reads the payable services off the main thread and maps each name to its
     * maxWalletUsablePercentage as a string. If a name repeats, the later entry wins. Returns the
     * "store" value, or "0" when there is none; for example, store→20 and lab→10 gives "20".
     */
    suspend fun getPaymentAbleSServices(context: Context):String {
        val repository = LocalDataRepository(context)
        val paymentAbleServices = withContext(Dispatchers.IO) {
            repository.fetchAllPaymentAbleServices()
        }

        val servicePercentageMap = HashMap<String, String>()
        for (service in paymentAbleServices) {
            servicePercentageMap[service.name.toString()] = service.maxWalletUsablePercentage.toString()
        }
        return (servicePercentageMap["store"] ?: "0").toString()
    }


    /**
     * Every argument defaults to null and is passed to the repository unchanged.
     */
    fun getCalculatedPayableDetails(
        amountWithVat: Double? = null,
        promoUsageId: Int? = null,
        payFromWallet: Int? = null,
        forService: String? = null

    ) {
        repository.getCalculatedPayableDetails(amountWithVat, promoUsageId, payFromWallet,forService)
    }

    fun observeWalletPayable(): LiveData<Resource<ModelCalculatedPayableResponse>> = repository.observeWalletPayable()

    /**
     * Results arrive on observeWalletSummary.
     */
    fun getWalletSummary(isWalletUsed: Boolean) {
        repository.getWalletSummary(isWalletUsed)
    }

    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> = repository.observeWalletSummary()

}
