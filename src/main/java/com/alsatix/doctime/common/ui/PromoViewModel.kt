/*
 * Holds the state of a promo-code sheet: the entered code, the last error text and the API status
 * as state flows, plus one-shot apply and dismiss events sent through conflated channels.
 * Reporting SUCCESS through updateApiStatus makes the init collector send the dismiss event.
 */
package com.alsatix.doctime.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network.Resource.Status as Status2

class PromoViewModel : ViewModel() {

    val promoCode = MutableStateFlow(String.EMPTY)

    private val promoErrorMessageState = MutableStateFlow(String.EMPTY)
    val promoErrorMessage = promoErrorMessageState.asStateFlow()
    /**
     * Conflated, so trySend never waits, and a value not yet delivered is replaced by the newest
     * one. receiveAsFlow hands each value to only one collector.
     */
    private val applyPromoCodeChannel = Channel<String>(Channel.CONFLATED)
    val applyPromoCode = applyPromoCodeChannel.receiveAsFlow()

    private val apiStatusState = MutableStateFlow(Status2.NOTHING)
    val apiStatus = apiStatusState.asStateFlow()

    private val dismissBottomSheetChannel = Channel<Unit>(Channel.CONFLATED)
    val dismissBottomSheet = dismissBottomSheetChannel.receiveAsFlow()

    fun updateApiStatus(status: Status2, promoErrorMessage: String?) {
        // A null message keeps the previous error text instead of clearing it.
        promoErrorMessage?.let { promoErrorMessageState.value = it }
        apiStatusState.value = status
    }
    init {
        viewModelScope.launch {
            apiStatus.collect { value ->
                when (value) {
                    Status2.SUCCESS -> dismissBottomSheet()
                    else -> {}
                }
            }
        }
    }

    fun applyPromoCode() {
        applyPromoCodeChannel.trySend(promoCode.value)
    }

    fun dismissBottomSheet() {

        dismissBottomSheetChannel.trySend(Unit)
    }
}
