/*
 * Runs the pharmacy checkout screen's state and calls. The cart and delivery method are held as
 * state flows. applyPromoCode builds a payload from them and sends it through a conflated channel,
 * and flatMapLatest turns each payload into a PromoCodeUseCase flow. A collector started in init
 * forwards each result to the status channel and sets the applied flag on success. The other
 * methods pass straight through to PharmacyOrderRepository, apart from a wallet percentage read
 * from local data.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.data.local.LocalDataRepository
import app.ecommerce.repository.PharmacyOrderRepository
import app.ecommerce.repository.PromoCodeUseCase
import app.network.Resource
import app.network.Resource.Status as Status2
import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel
import com.alsatix.doctime.ecommerce.model.Medicine
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodePayload
import com.alsatix.doctime.ecommerce.model.ModelCreateOrder
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod
import com.alsatix.doctime.ecommerce.model.ModelDrugList
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelDrugsByGeneric
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelSelectedDrugList
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*

@HiltViewModel
class EcommerceCheckoutViewModel @Inject constructor(
    private val repository: PharmacyOrderRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
    private val promoCodeUseCase: PromoCodeUseCase
) : AddressCommonViewModel(addressLocalRepo, addressRepo) {

    // Null until the screen sets it; applyPromoCode reads it once, at call time, so it must be
    // filled before a code is applied.
    val cart = MutableStateFlow<List<ModelPrescribedDrug>?>(null)
    // When this is null, the promo payload uses -1 as the delivery method id.
    val deliveryMethod = MutableStateFlow<ModelDeliveryMethod?>(null)

    // Set to true only by the init collector after a SUCCESS response, and set back to false only
    // by removePromoCode.
    val isPromoCodeApplied = MutableStateFlow(false)

    // Flow over a conflated channel that nothing sends to here.
    private val refreshEvents: Flow<Unit> =
        Channel<Unit>(Channel.CONFLATED).receiveAsFlow()

    private val _promoCode = MutableStateFlow(String.EMPTY)
    // Conflated, so an unread result is replaced by the newer one instead of queuing.
    private val promoCodeResultChannel = Channel<
            Resource<MedicinePromoCodeApplyResponse>
            >(Channel.CONFLATED)
    // Conflated: if several codes are applied before the pipeline reads them, only the latest
    // payload is processed.
    private val promoCodePayloadChannel = Channel<MedicinePromoCodePayload>(
        Channel.CONFLATED
    )

    // receiveAsFlow delivers each result to one collector only, so multiple observers would split
    // the results between them.
    val promoCodeApiStatus =
        promoCodeResultChannel.receiveAsFlow()

    // flatMapLatest cancels an in-flight use case flow when a newer payload arrives. The init
    // collector keeps a subscriber for the view model's lifetime, so the five-second
    // WhileSubscribed timeout never stops sharing while it runs.
    @OptIn(ExperimentalCoroutinesApi::class)
    val promoCodeApplyResponse = promoCodePayloadChannel.receiveAsFlow()
        .flatMapLatest { payload ->
            promoCodeUseCase(payload) as Flow<Resource<MedicinePromoCodeApplyResponse>>
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    init {
        viewModelScope.launch {
            // The first value is the null initialValue; the let below skips it, so only real
            // responses reach the channel.
            promoCodeApplyResponse.collect { response ->

                // forward to UI / status channel
                response?.let {
                    promoCodeResultChannel.trySend(it)
                }
                // Error and loading statuses leave the flag as it was.
                if (response?.status == Status2.SUCCESS) {
                    isPromoCodeApplied.value = true
                }
            }
        }
    }
    // Each cart entry becomes one Medicine. For example, a two-drug cart gives two items, and any
    // missing nested product field is passed through as null. An empty or null cart gives an empty
    // item list.
    fun applyPromoCode(code: String) {
        val payload = MedicinePromoCodePayload(
            deliveryMethodId = deliveryMethod.value?.deliveryMethodId ?: -1,
            items =
                cart.value?.map {
                    Medicine(
                        itemVariationOptionId = it.product?.calculatedDetails?.variation?.itemVariationOptionId,
                        productRef = it.product?.product?.productRef,
                        quantity = it.product?.calculatedDetails?.quantity
                    )
                } ?: emptyList(),
            promoCode = code
        )

        // On a conflated channel, trySend replaces any pending payload rather than suspending.
        promoCodePayloadChannel.trySend(payload)
    }




    // Only the flag changes; promoCodeApplyResponse keeps its last value until a new payload
    // arrives.
    fun removePromoCode() {
        isPromoCodeApplied.value=false
    }

    fun getDrugsByGeneric(requestBody: ModelDrugsByGeneric) =
        repository.getDrugsByGeneric(requestBody)

    fun confirmPayment(
        ref: String,
        trxId: String,
        valId: String,
        currency: String,
        amount: Int,
        status: String,
        storeAmount: Double,
        cardIssuerCountry: Double,
        bankGatewayTranID: Double
    ) = repository.confirmPayment(
        ref,
        trxId,
        valId,
        currency,
        amount,
        status,
        storeAmount,
        cardIssuerCountry,
        bankGatewayTranID
    )

    fun createOrder(order: ModelCreateOrder) =
        repository.createOrder(order)

    fun getAlternativeMedicine(drug: ModelDrugRef) =
        repository.getAlternativeMedicine(drug)

    fun getCalculatedDetails(selectedDrugList: ModelSelectedDrugList) =
        repository.getCalculatedDetails(selectedDrugList)

    fun getInventoryFromPrescription(drugList: ModelDrugList) =
        repository.getInventoryFromPrescription(drugList)

    fun getPrescription(scheme: String, version: String, ref: String) =
        repository.getPrescription(scheme, version, ref)

    fun getWalletSummary(force: Boolean) = repository.getWalletSummary(force)
    // Every argument defaults to null and is forwarded unchanged.
    fun getCalculatedPayableDetails(
        amountWithVat: Double? = null,
        promoUsageId: Int? = null,
        payFromWallet: Int? = null,
        forService: String? = null
    ) = repository.getCalculatedPayableDetails(
        amountWithVat,
        promoUsageId,
        payFromWallet,
        forService
    )

    // Builds a LocalDataRepository from the given context on every call and runs the fetch on the
    // IO dispatcher.
    suspend fun getPaymentAbleSServices(context: Context): String {
        val localDataRepository = LocalDataRepository(context)
        val paymentAbleList = withContext(Dispatchers.IO) {
                  localDataRepository.fetchAllPaymentAbleServices()
        }
        // associate keeps the last entry when two services share a name.
        val maxWalletUsagePercentages = paymentAbleList.associate {
            it.name.toString() to it.maxWalletUsablePercentage.toString()
        }
        // For example, a service named store with 20 gives "20". With no store entry the result is
        // "0".
        return  maxWalletUsagePercentages["store"] ?: "0"

    }

    /*------------------result-------------------------------*/
    fun observeDrugsByGeneric() =
        repository.observeDrugsByGeneric()

    fun observePayment() =
        repository.observePayment()

    fun observeCreateOrder() =
        repository.observeCreateOrder()

    fun observeAlternativeMedicine() =
        repository.observeAlternativeMedicine()

    fun observeCalculatedDetails() =
        repository.observeCalculatedDetails()

    fun observeInventoryFromPrescription() =
        repository.observeInventoryFromPrescription()

    fun observePrescription() = repository.observePrescription()

    // Like the other observe methods, this returns the repository's stream directly, with no local
    // caching.
    fun observeWalletSummary() = repository.observeWalletSummary()
    fun observeWalletPayable() = repository.observeWalletPayable()


}
