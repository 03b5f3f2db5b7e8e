/*
 * Booking outcomes: book, optionally with a selected schedule, close, or cancel.
 */
package consultation.payment

sealed class BookingAction {
    data class BookAppointment(val selectedSchedule: SelectedSchedule? = null) : BookingAction()
    object Close : BookingAction()
    object Cancel : BookingAction()
}
