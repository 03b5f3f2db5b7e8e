/*
 * Suspends while routing the view model's confirmed schedules into a ConfirmedScheduleCollector
 * for this fragment.
 */
package consultation.payment

class ConfirmedScheduleCoroutine(private val fragment: ConsultationPaymentFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.confirmedSchedule.collect(ConfirmedScheduleCollector(fragment))
    }
}
