/*
 * Trims a day list so it starts at the first available day, marks one day selected (preferring the
 * schedule's date), and returns the index, the date and the flagged list.
 */
package app.appointment.slots

import javax.inject.Inject
import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability
import consultation.payment.SelectedSchedule
import app.common.state.WeekDaysResult

class AvailabilitySelector @Inject constructor() {

    operator fun invoke(
        selectedSchedule: SelectedSchedule,
        response: List<ModelAppointmentAvailability>
    ): WeekDaysResult {
        val firstAvailDayIndx = response.indexOfFirst { it.isAvailable == 1 }
        // Without any available day there is nothing to select from
        val availableDays = if (firstAvailDayIndx != -1) {
            // Later days stay in this list even if they are unavailable.
            response.subList(firstAvailDayIndx, response.size)
        } else {
            null
        }

        // A date missing from the trimmed list gives -1, which is raised to 0, so the first
        // available day is chosen. With no available day, the index is 0 and both the date and the
        // list are null.
        val i = (availableDays?.indexOfFirst { it.date == selectedSchedule.date } ?: 0).coerceAtLeast(0)
        return WeekDaysResult(
            i,
            availableDays?.get(i)?.date,
            availableDays?.mapIndexed { index, availability ->
                availability.copy(isSelected = index == i)
            }
        )
    }

}
