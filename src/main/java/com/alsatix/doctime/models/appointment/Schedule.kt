package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Times and day stay raw strings, and nothing here parses or checks their format.
 */
@Keep
data class Schedule(
    @field:JsonFieldName("from_time")
    val fromTime: String?,
    @field:JsonFieldName("to_time")
    val toTime: String?,
    @field:JsonFieldName("visiting_day")
    val visitingDay: String?,
    @field:JsonFieldName("visiting_method")
    val visitingMethod: String?
)
