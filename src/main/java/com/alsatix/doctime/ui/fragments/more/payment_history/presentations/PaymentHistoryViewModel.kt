/*
 * Relays PaymentHistoryHolder actions to whoever collects uiAction; the conflated channel keeps
 * only the newest action not yet received.
 */
package com.alsatix.doctime.ui.fragments.more.payment_history.presentations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import app.paymenthistory.PaymentHistoryHolder
import app.ui.base.LocalisedViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class PaymentHistoryViewModel @Inject constructor(application: Application) :
    LocalisedViewModel(application) {

    private val actionChannel = Channel<PaymentHistoryHolder>(Channel.CONFLATED)
    val uiAction: Flow<PaymentHistoryHolder> = actionChannel.receiveAsFlow()

    fun uiAction(action: PaymentHistoryHolder) {
        // trySend on a conflated channel does not suspend; a pending unreceived action is simply
        // replaced.
        actionChannel.trySend(action)
    }
}
