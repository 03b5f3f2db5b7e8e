/*
 * Passes ReceiptDetailsBindings actions from the screen code to one collector of uiAction,
 * buffering at most one pending action.
 */
package com.alsatix.doctime.ui.fragments.more.receipt_details.presentations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import app.receiptdetails.ReceiptDetailsBindings
import app.ui.base.LocalisedViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ReceiptDetailsViewModel @Inject constructor(application: Application) :
    LocalisedViewModel(application) {

    private val actionChannel = Channel<ReceiptDetailsBindings>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to a single collector, so two collectors would split the
     * actions between them.
     */
    val uiAction: Flow<ReceiptDetailsBindings> = actionChannel.receiveAsFlow()

    fun uiAction(action: ReceiptDetailsBindings) {
        actionChannel.trySend(action)
    }
}
