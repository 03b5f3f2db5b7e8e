/*
 * Extends DiagnosticCartViewModel with a cart removal that goes through ApiDiagnosticAddPrompt and
 * its own helper rather than the cart repository. The class lacks @HiltViewModel and @Inject, so
 * whoever builds it must supply all five arguments.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic.location_add_prompt

import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.home.DiagnosticCartRepository

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticAddPrompt
import com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_cart.DiagnosticCartViewModel

class AddLocationPromptViewModel(
    private val api: ApiDiagnosticAddPrompt,
    cartRepo: DiagnosticCartRepository,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
   private val cartRemoveHelper: NetworkRequestHelper<BaseModel>
) : DiagnosticCartViewModel(cartRepo, addressLocalRepo, addressRepo) {



    /**
     * The inherited removeItemFromCart still uses the repository; only this method reports through
     * observeRemoveCart.
     */
    fun removeFromCart(ref: String) {
        val call = api.removeFromCart(ref)
        cartRemoveHelper.networkCall(call)
    }

    fun observeRemoveCart() = cartRemoveHelper.response



}
