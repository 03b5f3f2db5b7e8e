/*
 * Suspends while collecting the view model's message stream into a MessageCollector.
 */
package consultation.payment

class MessageFlowCoroutine(private val fragment: ConsultationPaymentFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.message.collect(MessageCollector(fragment))
    }
}
