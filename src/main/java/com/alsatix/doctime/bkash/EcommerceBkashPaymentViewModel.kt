/*
 * Drives a bKash checkout inside a WebView. A Checkout passed to fetchBkashPaymentUrl goes through
 * a LiveData switchMap to the repository, and a returned URL lands in bkashUrl for the screen to
 * load. The WebViewClient tracks page progress in webViewState and intercepts redirects. A success
 * redirect calls executePayment, whose observed result either sends a one-shot success navigation
 * event or an error state. message and webViewState are shared by all these paths as the screen's
 * status text and mode, and orderRef must be filled from setOrderDetails before the success
 * redirect, because execution reads its current value.
 */
package com.alsatix.doctime.bkash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.bkash.model.Checkout
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network.Resource
import ecommerce.bkash.payment.EcommerceBkashPaymentRepository
import ecommerce.bkash.payment.PaymentStatus

@HiltViewModel
class EcommerceBkashPaymentViewModel @Inject constructor(private val ecommerceBkashPaymentRepository: EcommerceBkashPaymentRepository,application: Application) :
    LocalisedViewModel(application) {
    /**
     * Kept only so retry can resend the last checkout; it stays null until fetchBkashPaymentUrl
     * runs, so an earlier retry does nothing.
     */
    private var checkout: Checkout? = null

    val bkashUrl = MutableStateFlow("")

    val webViewState = MutableStateFlow(PaymentStatus.LOADING)

    val orderRef = MutableStateFlow("")

    /**
     * One replay slot with DROP_OLDEST means tryEmit never fails for lack of room; the newest
     * order details simply replaces the older one.
     */
    private val orderDetailsFlow = MutableSharedFlow<ModelOrderDetails?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Lazily starts on the first collector, which is the init block, so sharing begins as soon as
     * the view model is built.
     */
    val orderDetails = orderDetailsFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    private val checkoutLiveData = MutableLiveData<Checkout>()
    /**
     * Each new checkout swaps in a new repository LiveData, so only the latest request's results
     * reach the observer below.
     */
    private val bkashUrlResult = checkoutLiveData.switchMap {
        ecommerceBkashPaymentRepository.fetchBkashPaymentUrl(
            it.orderRef,
            it
        )
    }

    /**
     * CONFLATED keeps only the newest undelivered event, and receiveAsFlow hands each event to a
     * single collector, unlike the state flows above.
     */
    private val openTermsChannel = Channel<String>(Channel.CONFLATED)

    val openBkashTermsAndConditions = openTermsChannel.receiveAsFlow()

    val message = MutableStateFlow("Please Wait\nUntil we redirect to bKash Payment Gateway")

    private val navigateToPaymentSuccessChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateToPaymentSuccessFragment = navigateToPaymentSuccessChannel.receiveAsFlow()

    private val navigateBackChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateBack = navigateBackChannel.receiveAsFlow()

    private val executePaymentRequest = MutableLiveData<PaymentExecutionPayload>()
    private val paymentExecutionResult = executePaymentRequest.switchMap {
        ecommerceBkashPaymentRepository.executeBkashPayment(
            it.reference,
            it.paymentId,
            it.version
        )
    }

    init {
        viewModelScope.launch {
            // The initial null is skipped, and order details whose orderRef is null leave the
            // previous reference in place.
            orderDetails.collect {
                if (it != null) {
                    it.orderRef?.let { orderRef ->
                        this@EcommerceBkashPaymentViewModel.orderRef.value = orderRef
                    }

                }


            }
        }

        viewModelScope.launch {
            // observeForever keeps the switchMap active with no lifecycle owner, so results arrive
            // even while no screen is observing.
            bkashUrlResult.observeForever {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A success that carries no URL leaves bkashUrl unchanged.
                        it.data?.bkashURL?.let { bkashUrl ->
                            this@EcommerceBkashPaymentViewModel.bkashUrl.value = bkashUrl
                        }

                    }
                    else -> {
                        // Every non-success status, loading included, shows its message when one
                        // is present, while webViewState is left as it is.
                        it.message?.let {errorMessage ->
                            message.value = errorMessage
                        }

                    }
                }
            }
        }
        viewModelScope.launch {
            paymentExecutionResult.observeForever {
                // Success navigates. A failed execution shows its message, if one is present,
                // with the retry button; loading leaves the waiting state unchanged.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        navigateToPaymentSuccessFragment()
                    }
                    Resource.Status.LOADING -> {}
                    else -> {
                        it.message?.let { errorMessage -> message.value = errorMessage }
                        webViewState.value = PaymentStatus.ERROR
                    }
                }
            }
        }

    }

    private fun navigateToPaymentSuccessFragment() {
        navigateToPaymentSuccessChannel.trySend(Unit)
    }

    fun executePayment(payload: PaymentExecutionPayload){
        // WAITING is set before the request so the screen switches to the waiting text first;
        // posting the payload starts the repository call through the switchMap.
        webViewState.value = PaymentStatus.WAITING
        message.value =  "Please wait\n Your payment process is going to be completed soon."
        executePaymentRequest.value = payload

    }


    fun fetchBkashPaymentUrl(checkout: Checkout) {
        // Resetting to LOADING also clears an earlier ERROR or PAYMENT_FAILED when retry calls
        // this.
        webViewState.value = PaymentStatus.LOADING
        this.checkout = checkout
        checkoutLiveData.value = checkout
    }

    fun openBkashTermsAndConditions(url: String) {
        openTermsChannel.trySend(url)
    }

    fun retry(){
        checkout?.let {
            fetchBkashPaymentUrl(it)
        }
    }


    fun setOrderDetails(orderDetails: ModelOrderDetails){
        orderDetailsFlow.tryEmit(orderDetails)
    }

    fun navigateBack(){
        navigateBackChannel.trySend(Unit)
    }

    val webViewChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

        }
    }
    /**
     * Page states move LOADING to STARTED to FINISHED; for example, a load that errors goes
     * STARTED then ERROR, and the later onPageFinished leaves ERROR alone because it only advances
     * from STARTED.
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (webViewState.value == PaymentStatus.STARTED) {
                webViewState.value = PaymentStatus.FINISHED
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webViewState.value = PaymentStatus.STARTED
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Sub-resource failures are ignored; a null request is not equal to false, so it falls
            // through and counts as a main-frame error.
            if (request?.isForMainFrame == false) return
            webViewState.value = PaymentStatus.ERROR
            error?.description?.let {
                // The match ignores case on the error description text.
                if (it.toString().contains("internet", ignoreCase = true)) {

                    message.value = "No internet connection !\nPlease connect to internet and try again"
                } else {
                    message.value =  "Error occurred !!"
                }
            }
        }

        // Returning true means the WebView itself never follows an intercepted link; a
        // non-matching URL is handed to the UI through the terms channel instead.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            request?.url?.let { uri ->
                val url: String = uri.toString()

                // Redirects to the app's own host carry the bKash payment result
                if (url.contains("https://healthcare.example/")) {
                    // The status is compared in lowercase, so any casing of the three known values
                    // matches; a missing or unknown status does nothing.
                    val paymentStatus = uri.getQueryParameter("status")
                    val paymentID = uri.getQueryParameter("paymentID")


                    if (paymentStatus?.lowercase() == "success") {
                        // The reference is whatever orderRef holds at this moment, which stays
                        // empty if order details were never set.
                        executePayment(
                            PaymentExecutionPayload(
                                reference = orderRef.value,
                                paymentId = paymentID.toString()
                            )
                        )

                    } else if (paymentStatus?.lowercase() == "cancel") {
                        navigateBack()
                    } else if (paymentStatus?.lowercase() == "failure") {
                        message.value =  "Payment failed !\nPlease try again"
                        webViewState.value = PaymentStatus.PAYMENT_FAILED
                    }

                }else{
                    openBkashTermsAndConditions(url)
                }
            }


            return true
        }


    }

    /**
     * version defaults to tokenized, so callers pass only the reference and payment ID.
     */
    data class PaymentExecutionPayload(
        val reference : String,
        val paymentId : String,
        val version : String = "tokenized"
    ){
        override fun toString(): String {
            return "BkashPaymentExecutionPayload(reference=$reference, paymentId=$paymentId, version=$version)"
        }
    }
}
