/*
 * Holds one date's booking availability read from JSON, with display strings that are derived
 * rather than stored.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAppointmentAvailability(
    @field:SerializedName("date")
    val date: String,
    @field:SerializedName("day")
    val day: String,
    @field:SerializedName("is_available")
    val isAvailable: Int = -1,
    var isSelected: Boolean = false
) {
    /**
     * Recomputed on every read through DateTimeUtils.getDayFromDate, passing 1 as its second
     * argument.
     */
    val formattedDate: String get() = DateTimeUtils.getDayFromDate(date, 1)
    /**
     * Reads AppConfig.locale at access time, so a locale change shows without reparsing the
     * object.
     */
    val formattedDay: String get() = LocaleTextUtils.getDayInBengaliShort(day, AppConfig.locale)

}
