package consultation.payment

import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.TextViewUtils
import app.common.state.DayPeriod

/**
 * Data class representing a selected schedule for consultation
 * @param date Selected date for consultation
 * @param time Selected time for consultation
 * @param scheduleSlot Selected schedule slot
 * @param schedule Selected schedule
 */
data class SelectedSchedule(
    val date: String? = null,
    val time: String? = null,
    val scheduleSlot: DayPeriod? = null,
    val schedule: ModelSchedule? = null
) {
    
    /**
     * Gets the selected schedule as formatted text
     * @return Formatted string displaying date and time
     */
    fun getSelectedScheduleAsText(): String {
        // Throws if date is null; date must be yyyy-MM-dd and is shown as month name, day, year.
        val formattedDate = TextViewUtils.getFormattedDateWithLocale(
            date!!, 
            "yyyy-MM-dd", 
            "MMMM dd, yyyy", 
            AppConfig.locale == "bn"
        )
        // Both date and time use Bengali text only when the app locale is "bn".
        val formattedTime = DateTimeUtils.convertTimeInAmPm(
            time, 
            AppConfig.locale == "bn"
        )
        
        return "$formattedDate | $formattedTime"
    }
    
    /**
     * Gets the schedule time and date as formatted text
     * @return Formatted string displaying time and date, or an empty string without a time
     */
    fun getTimeAndDate(): String {
        // Without a time this returns empty without reading date; with a time, date must be set.
        // Order is reversed from the method above: time, dash, then day, month, year.
        return time?.let {
            "${DateTimeUtils.convertTimeInAmPm(
                it, 
                AppConfig.locale == "bn"
            )} - ${TextViewUtils.getFormattedDateWithLocale(
                date!!, 
                "yyyy-MM-dd", 
                "dd MMMM, yyyy", 
                AppConfig.locale == "bn"
            )}"
        } ?: String.EMPTY
    }
}
