/*
 * Exposes reading the cart, removing an item and looking up labs for the cart's investigations
 * through DiagnosticCartRepository, plus a suspending read of the selected address. The class is
 * open so that AddLocationPromptViewModel can extend it.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_cart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.home.DiagnosticCartRepository
import com.alsatix.doctime.models.address.ModelAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel

@HiltViewModel
open class DiagnosticCartViewModel @Inject constructor(
    private val cartRepository: DiagnosticCartRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
) : AddressCommonViewModel(addressLocalRepo, addressRepo) {


    fun getCartItems() {
        cartRepository.getCartItems()
    }

    fun removeItemFromCart(ref: String) {
        cartRepository.removeItemFromCart(ref)
    }

    // cart
    fun observeCartItems() = cartRepository.observeCartItems()

    fun observeRemoveItem() =cartRepository.observeRemoveItem()




    // labs for the investigations in the cart
    fun getLabs(lat: Double?, ln: Double?, investigation: Array<String>) {
        // lat and ln may be null and reach the repository unchanged.
        cartRepository.getLabs(lat, ln, investigation)
    }


    fun observeTests() = cartRepository.observeTests()

    /**
     * The raw continuation goes to the repository. If it returns COROUTINE_SUSPENDED, the caller
     * waits until the continuation is resumed; any other returned value is the result at once. The
     * resume is not intercepted, so code after the call runs on whatever thread resumes it.
     */
    suspend fun getSelectedAddressFromCache(): ModelAddress? = suspendCoroutineUninterceptedOrReturn { cartRepository.getSelectedAddress(it) }


}
