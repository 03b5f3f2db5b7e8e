/*
 * Shows a toast with the text of every error message it receives, using the fragment's context;
 * other messages are ignored.
 */
package consultation.payment

import app.cart.listener.ToastHelper
import kotlinx.coroutines.flow.FlowCollector
import ui.message.UiMessage

class MessageCollector(private val fragment: ConsultationPaymentFragment) : FlowCollector<UiMessage> {
    override suspend fun emit(value: UiMessage) {
        if (value.isError()) ToastHelper.error(fragment.requireContext(), value.message)
    }
}
