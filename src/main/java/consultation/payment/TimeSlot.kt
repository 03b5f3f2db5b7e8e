/*
 * Groups the schedules of one part of the day and maps that DayPeriod to its icon drawable id.
 */
package consultation.payment

import app.common.state.DayPeriod
import app.resources2.DrawableIds
import com.alsatix.doctime.models.appointment.ModelSchedule

data class TimeSlot(
    val slotTitle: DayPeriod,
    val slots: MutableList<ModelSchedule>
) {
    /**
     * The when expression has no else branch, so it compiles only while these four cases cover
     * DayPeriod; a new period needs its own branch here.
     */
    fun getTitleIconDrawable(): Int {
        return when (slotTitle) {
            is DayPeriod.Morning -> DrawableIds.ic_morning
            is DayPeriod.Afternoon -> DrawableIds.ic_day
            is DayPeriod.Evening -> DrawableIds.ic_evening
            is DayPeriod.Night -> DrawableIds.ic_night
        }
    }
}
