/*
 * Builds a paged investigation search for one location and query, and runs cart reads, adds and
 * removes through DiagnosticTestsApi. Each cart action gets a call from the api and hands it to
 * its own NetworkRequestHelper. The matching observe method returns that helper's response, so a
 * screen must observe it to see the outcome of the action it started.
 */
package com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_tests

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.diagnostic.paging.InvestigationsPagingSource

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import com.alsatix.doctime.networking.retrofit_latest.DiagnosticTestsApi
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DiagnosticTestViewModel @Inject constructor(private val api: DiagnosticTestsApi,
                              private val cartItemHelper: NetworkRequestHelper<ModelDiagnosticCartItemsResponse>,
                              private val cartAddHelper: NetworkRequestHelper<ModelDiagnosticCartItemsResponse>,
                              private val removeCartHelper: NetworkRequestHelper<BaseModel>
) : ViewModel() {

    fun getInvestigations(lat: Double, ln: Double, query: String): Flow<PagingData<ModelInvestigations>> {
        // Pages hold 15 items and the first load is also 15. A load starts when the user scrolls
        // within 5 items of an edge, and maxSize 45 keeps at most three pages (3 × 15) before far
        // pages are dropped. This meets Paging's rule that maxSize be at least pageSize + 2 ×
        // prefetchDistance = 25. A null initial key lets the source choose the first page.
        return Pager(PagingConfig(pageSize = 15, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 15,maxSize = 45), null) {
            // The factory builds a fresh source whenever Paging asks, for example after an
            // invalidation, always with the same lat, ln and query.
            InvestigationsPagingSource(
                lat,
                ln, query, api
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    //cart items
    fun getCartItems() {
        val cartItems = api.getCartItems()
        // The result is read through observeCartItems.
        cartItemHelper.networkCall(cartItems)
    }
    fun observeCartItems() = cartItemHelper.response

    //add and remove item

    fun addItemToCart(refs: Array<String>) {
        val addItemToCart = api.addToCart(refs)
        // The result is read through observeAddToCart, not observeCartItems.
        cartAddHelper.networkCall(addItemToCart)
    }

    fun observeAddToCart() = cartAddHelper.response

    fun removeItemFromCart(ref: String) {
        val addItemToCart = api.removeFromCart(ref)
        // The removal call goes to removeCartHelper, whose result observeRemoveFromCart returns.
        removeCartHelper.networkCall(addItemToCart)
    }

    fun observeRemoveFromCart() = removeCartHelper.response




}
