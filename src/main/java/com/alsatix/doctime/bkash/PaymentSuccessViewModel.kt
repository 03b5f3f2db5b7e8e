/*
 * Holds the order details and back-navigation event for the payment success screen.
 * setOrderDetails pushes details into a one-slot replay flow that is exposed as a StateFlow
 * starting at null, and navigateBack posts a conflated one-shot event for the screen to collect
 * once.
 */
package com.alsatix.doctime.bkash

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PaymentSuccessViewModel @Inject constructor(
    application: Application
) : LocalisedViewModel(application) {

    private val navigateBackChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateBack = navigateBackChannel.receiveAsFlow()

    /**
     * One replay slot with DROP_OLDEST lets tryEmit always succeed, keeping only the newest
     * details.
     */
    private val orderDetailsFlow = MutableSharedFlow<ModelOrderDetails?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collection starts lazily on the first subscriber; until details are set, subscribers see
     * null.
     */
    val orderDetails: StateFlow<ModelOrderDetails?> =
        orderDetailsFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    fun setOrderDetails(orderDetails: ModelOrderDetails) {
        orderDetailsFlow.tryEmit(orderDetails)
    }

    fun navigateBack() {
        navigateBackChannel.trySend(Unit)
    }
}
