/*
 * Describes one visiting slot read from JSON: the day, the visiting method, and a from and to time
 * range.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings here, so nothing checks that fromTime comes before toTime.
 */
@Keep
data class Schedule(
    @field:SerializedName("from_time")
    val fromTime: String?,
    @field:SerializedName("to_time")
    val toTime: String?,
    @field:SerializedName("visiting_day")
    val visitingDay: String?,
    @field:SerializedName("visiting_method")
    val visitingMethod: String?
)
