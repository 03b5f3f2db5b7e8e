/*
 * A no-argument callback that reopens the fragment's appointment selection each time it is
 * invoked.
 */
package consultation.payment

class RefreshPaymentAction(private val fragment: ConsultationPaymentFragment) : () -> Unit {
    override fun invoke() = fragment.showAppointmentSelection()
}
