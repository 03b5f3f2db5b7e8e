/*
 * A no-argument callback that sends BookingAction.Close to the view model's consultation-type
 * switch.
 */
package consultation.payment

class SwitchConsultationTypeAction(private val fragment: ConsultationPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.switchConsultationType(BookingAction.Close)
    }
}
