package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import app.common.state.DayPeriod
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.DateTimeUtils
import of.b_2
import java.io.Serializable

/**
 * Because this class is Serializable, every field type, including DayPeriod, must be Serializable
 * or writing an instance throws. Mutating isSelected changes hashCode, so it breaks hash-set
 * lookups.
 */
@Keep
data class ModelSchedule(
    @field:b_2("from_time")
    var fromTime: String? = null,
    @field:b_2("is_available")
    var isAvailable: Int? = null,
    @field:b_2("to_time")
    var toTime: String? = null,
    @field:b_2("date")
    var date: String? = null,
    @field:b_2("visiting_method")
    var visitingMethod: String? = null,
    @field:b_2("visiting_day")
    var day: String? = null,
    val scheduleSlot: DayPeriod? = null,
    var isSelected: Boolean = false
) : Serializable {
    /**
     * This is recomputed on every read. The flag is true only when AppConfig.locale equals "bn".
     */
    val formattedFromTime: String?
        get() = DateTimeUtils.convertTimeInAmPm(fromTime, AppConfig.locale == "bn")
}
