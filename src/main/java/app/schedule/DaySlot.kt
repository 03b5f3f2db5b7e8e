package app.schedule

import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.DateTimeUtils

/** One schedule slot of a day; displayText is "from - to" in 12-hour form, Bengali digits under "bn". */
data class DaySlot(val weekDay: WeekDay, val fromTime: String?, val toTime: String?) {
    val displayText: String
        get() = DateTimeUtils.convertTimeInAmPm(fromTime, AppConfig.locale == "bn") + " - " +
                DateTimeUtils.convertTimeInAmPm(toTime, AppConfig.locale == "bn")
}

/** Orders slots by day of the week, then by start time; null slots go last. */
class DaySlotComparator : Comparator<DaySlot?> {
    override fun compare(a: DaySlot?, b: DaySlot?): Int = when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        a.weekDay.index != b.weekDay.index -> a.weekDay.index - b.weekDay.index
        else -> (a.fromTime ?: "").compareTo(b.fromTime ?: "")
    }
}

/** A day with all its slots joined into one text. */
data class WeekDaySlot(val weekDay: WeekDay, val timeSlot: String)
