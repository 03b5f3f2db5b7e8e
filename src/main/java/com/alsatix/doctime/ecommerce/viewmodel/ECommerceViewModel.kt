/*
 * Extends the cart view model with the shop's network screens and a payment WebView. Each get
 * method starts a request on one repository, and the matching observe method returns that same
 * repository's LiveData of Resource results, so a caller must observe the instance it triggered.
 * Every repository is built from its own CartApi made by RetroFitInstance for the application.
 * Page events from the WebViewClient update webViewState as a PaymentStatus, and load errors also
 * update the message text.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LiveData

import com.alsatix.doctime.ecommerce.model.ModelCartRes
import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdReq
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdResponse
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes
import com.alsatix.doctime.ecommerce.model.ModelSearchProductRes
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance

import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.ecommerce.api.CartApi
import app.ecommerce.repository.BannerRepository
import app.ecommerce.repository.CartRepository
import app.ecommerce.repository.SearchProductRepository
import app.ecommerce.repository.ShopRepository
import app.home.SpecialFeeRepository
import app.model.MedicineService
import app.network.Resource
import ecommerce.bkash.payment.PaymentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import search.SearchRequest

@HiltViewModel
class ECommerceViewModel @Inject constructor(
    application: Application,
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository,
    baseRepo: SpecialFeeRepository
) : ECommerceRootViewModel(addressLocalRepo, addressRepo) {

    /**
     * The injected baseRepo, used by getSingleSpecialFee to start the request and by
     * observeSingleSpecialFee to read its result.
     */
    private val specialFeeRepository = baseRepo
    val medicineService = MutableStateFlow<MedicineService?>(null)
    /**
     * Starts at LOADING before any page event; the WebViewClient below moves it to STARTED,
     * FINISHED or ERROR, and whichever callback runs last decides the value.
     */
    val webViewState = MutableStateFlow<PaymentStatus?>(PaymentStatus.LOADING)
    /**
     * Only onReceivedError replaces this text, so after an error it keeps that error text even
     * when a later page loads.
     */
    val message = MutableStateFlow("Please Wait")

    /**
     * Set only through setStoreCategoryListData, which stores the caller's list itself and not a
     * copy; it starts as an empty list.
     */
    var storeCategoryList: List<ModelDataShopByInterest> = ArrayList()
        private set

    /**
     * Each repository below gets its own CartApi instance; a request started on one is read back
     * only through that same repository's observe method.
     */
    private val cartRepository: CartRepository = CartRepository(
        RetroFitInstance.instance(application).create(
            CartApi::class.java
        ), application
    )

    private val orderPaymentRepository: CartRepository =
        CartRepository(
            RetroFitInstance.instance(application).create(
                CartApi::class.java
            ), application
        )

    private val orderCreateRepository: CartRepository = CartRepository(
        RetroFitInstance.instance(application).create(
            CartApi::class.java
        ), application
    )

    /**
     * Both removeCartItems and observeRemoveCartItems use this instance, so removal results come
     * from here and not from cartRepository.
     */
    private val removeCartRepository: CartRepository =
        CartRepository(
            RetroFitInstance.instance(application).create(
                CartApi::class.java
            ), application
        )

    private val bannerRepository: BannerRepository = BannerRepository(
        RetroFitInstance.instance(application).create(
            CartApi::class.java
        ), application
    )

    private val shopRepository: ShopRepository = ShopRepository(
        RetroFitInstance.instance(application).create(
            CartApi::class.java
        ), application
    )

    private val searchProductRepository: SearchProductRepository =
        SearchProductRepository(
            RetroFitInstance.instance(application).create(
                CartApi::class.java
            ), application
        )

    /**
     * A second ShopRepository: the product-by-category pair uses this one, while the
     * shop-by-interest pair uses shopRepository.
     */
    private val productsByCategoryRepository: ShopRepository =
        ShopRepository(
            RetroFitInstance.instance(application).create(
                CartApi::class.java
            ), application
        )


    fun getShopByInterest() {
        shopRepository.getShopByInterest()
    }

    fun getBanner(placement: String) {
        bannerRepository.getAllBanners(placement)
    }

    fun getCartItems() {
        cartRepository.getCartItems()
    }

    fun getProductByPopularity(requestParam: SearchRequest) {
        searchProductRepository.getProductByPopularity(requestParam)
    }

    fun getProductByCategoryIds(modelProductByCateIdReq: ModelProductByCateIdReq) {
        productsByCategoryRepository.getProductsByCateId(modelProductByCateIdReq)
    }

    /**
     * Sends the removal through the repository only; this call leaves the inherited in-memory cart
     * and its preference cache unchanged.
     */
    fun removeCartItems(cartRef: String, modelRemoveCart: ModelRemoveCart) {
        removeCartRepository.removeCartItems(cartRef, modelRemoveCart)
    }

    fun observeRemoveCartItems(): LiveData<Resource<ModelRemoveCartRes>> {
        return removeCartRepository.observeRemoveCart()
    }

    fun observerShopByInterest(): LiveData<Resource<ModelShopByInterestResponse>> {
        return shopRepository.observeShopByInterest()
    }

    fun observerProductByCategoryIds(): LiveData<Resource<ModelProductByCateIdResponse>> {
        return productsByCategoryRepository.observeProductsByCateId()
    }

    fun setStoreCategoryListData(dataList: List<ModelDataShopByInterest>) {
        this.storeCategoryList = dataList
    }

    /**
     * Returns the same list reference that was last passed to setStoreCategoryListData, or the
     * initial empty list.
     */
    fun getGetStoreCategoryList(): List<ModelDataShopByInterest> {
        return storeCategoryList
    }

    fun getSingleSpecialFee(id: String){
        specialFeeRepository.getSingleSpecialFee(id)
    }

    fun observeSingleSpecialFee(): LiveData<Resource<ModelSpecialFeeResponse>> =  specialFeeRepository.observeSingleSpecialFee()
    fun observeProductByPopularity(): LiveData<Resource<ModelSearchProductRes>> {
        return searchProductRepository.observeProductByPopularity()
    }

    fun observeBannerList(): LiveData<Resource<ModelBannerListResponse>> {
        return bannerRepository.observeGetBannerList()
    }

    fun observeCartItems(): LiveData<Resource<ModelCartRes>> {
        return cartRepository.observeCart()
    }

    /**
     * Its only override defers to the default progress handling, so page progress never reaches
     * webViewState.
     */
    val webViewChromeClient: WebChromeClient = ChromeClient()

    val webViewClient: WebViewClient = object : WebViewClient() {

        // Logs the requested URL and keeps WebViewClient's default decision, so no navigation is
        // intercepted here.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.d("shouldOverrideUrlLoading: ${request?.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            // Set after the default handling, so each new page load resets an earlier FINISHED or
            // ERROR to STARTED.
            webViewState.value = PaymentStatus.STARTED
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Marks FINISHED for every completed page, without calling the default handling.
            webViewState.value = PaymentStatus.FINISHED
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            e: WebResourceError?,
        ) {
            super.onReceivedError(view, request, e)
            // With this WebResourceRequest overload, Android reports failed loads of any resource
            // the page requests, not only the main document, so one failing subresource is enough
            // to set ERROR.
            webViewState.value = PaymentStatus.ERROR
            // A null description still leaves the state as ERROR, but message keeps its previous
            // text. Otherwise, any description containing "internet" in any case gets the connection text.
            e?.description?.let {
                // The description is a CharSequence, so it is turned into a String before the
                // case-insensitive search.
                if (it.toString().contains("internet", ignoreCase = true)) {
                    message.value = "No internet connection !\nPlease connect to internet and try again"
                } else {
                    message.value = "Error occurred !!"
                }
            }
        }
    }
}
