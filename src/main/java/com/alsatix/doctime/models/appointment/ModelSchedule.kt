/*
 * Represents one time slot parsed from JSON, with start and end time, date, visiting method and
 * day. It also carries a DayPeriod tag and a selection flag, neither named by SerializedName, and
 * implements Serializable.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import app.common.state.DayPeriod
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelSchedule(
    @field:SerializedName("from_time")
    var fromTime: String? = null,
    @field:SerializedName("is_available")
    var isAvailable: Int? = null,
    @field:SerializedName("to_time")
    var toTime: String? = null,
    @field:SerializedName("date")
    var date: String? = null,
    @field:SerializedName("visiting_method")
    var visitingMethod: String? = null,
    @field:SerializedName("visiting_day")
    var day: String? = null,
    val scheduleSlot: DayPeriod? = null,
    var isSelected: Boolean = false
) : Serializable {
    /**
     * Recomputed on each read, passing true to convertTimeInAmPm only when AppConfig.locale equals
     * "bn"; fromTime may be null.
     */
    val formattedFromTime: String?
        get() = DateTimeUtils.convertTimeInAmPm(fromTime, AppConfig.locale == "bn")
}
