/*
 * Stores each emitted schedule on the fragment, then asks the view model to book it; selections
 * whose schedule is null are ignored.
 */
package consultation.payment

import kotlinx.coroutines.flow.FlowCollector

class ConfirmedScheduleCollector(
    private val fragment: ConsultationPaymentFragment
) : FlowCollector<SelectedSchedule> {
    override suspend fun emit(value: SelectedSchedule) {
        value.schedule?.let {
            fragment.schedule = it
            fragment.viewModel.switchConsultationType(BookingAction.BookAppointment(value))
        }
    }
}
