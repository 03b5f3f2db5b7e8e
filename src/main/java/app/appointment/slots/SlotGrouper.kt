/*
 * Groups an appointment's slots by period into TimeSlot entries and tags each slot with its
 * period. It then marks the slot that matches the selected schedule. All groups are built first,
 * in a fixed order, and selection is applied afterwards, only to the group whose title equals the
 * schedule's period.
 */
package app.appointment.slots

import javax.inject.Inject
import com.alsatix.doctime.models.appointment.ModelAppointment
import com.alsatix.doctime.models.appointment.ModelSchedule
import app.common.state.DayPeriod
import consultation.payment.SelectedSchedule
import consultation.payment.TimeSlot

class SlotGrouper @Inject constructor(
) {

    operator fun invoke(
        selectedSchedule: SelectedSchedule,
        appointment: ModelAppointment
    ): List<TimeSlot> {
        // The order is morning, afternoon, evening, night. A null period adds no group, but an
        // empty list still adds a group with no slots.
        val timeSlots = mutableListOf<TimeSlot>()

        // Morning slot
        appointment.morning?.let { morningSlots ->
            timeSlots.add(
                TimeSlot(
                    slotTitle = DayPeriod.Morning,
                    slots = morningSlots.map { it.copy(scheduleSlot = DayPeriod.Morning) }.toMutableList()
                )
            )
        }

        // Afternoon slot
        appointment.afternoon?.let { afternoonSlots ->
            timeSlots.add(
                TimeSlot(
                    slotTitle = DayPeriod.Afternoon,
                    slots = afternoonSlots.map { it.copy(scheduleSlot = DayPeriod.Afternoon) }.toMutableList()
                )
            )
        }

        // Evening slot
        appointment.evening?.let { eveningSlots ->
            timeSlots.add(
                TimeSlot(
                    slotTitle = DayPeriod.Evening,
                    slots = eveningSlots.map { it.copy(scheduleSlot = DayPeriod.Evening) }.toMutableList()
                )
            )
        }

        // Night slot
        appointment.night?.let { nightSlots ->
            timeSlots.add(
                TimeSlot(
                    slotTitle = DayPeriod.Night,
                    slots = nightSlots.map { it.copy(scheduleSlot = DayPeriod.Night) }.toMutableList()
                )
            )
        }

        // Every slot in the matching group gets a newly computed isSelected, so a slot marked in
        // the input is cleared unless it matches the schedule.
        return timeSlots.map { slot ->
            if (slot.slotTitle == selectedSchedule.scheduleSlot) {
                slot.copy(
                    slots = slot.slots.map { appointmentSlot ->
                        when {
                            // Both the date and the start time must equal the schedule's, so a
                            // slot on the same date at another time is deselected.
                            selectedSchedule.date == appointmentSlot.date &&
                            appointmentSlot.fromTime == selectedSchedule.time -> {
                                appointmentSlot.copy(isSelected = true)
                            }
                            else -> appointmentSlot.copy(isSelected = false)
                        }
                    }.toMutableList()
                )
            } else {
                // Groups for other periods keep whatever isSelected values their slots already
                // carried.
                slot
            }
        }
    }
}
