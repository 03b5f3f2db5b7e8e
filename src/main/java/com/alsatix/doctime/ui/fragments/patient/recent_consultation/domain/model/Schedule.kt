/*
 * Carries one visiting slot parsed by Gson: the day, the start and end times, and the visiting
 * method.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All four properties are nullable Strings, so callers must parse and null-check the times
 * themselves.
 */
@Keep
data class Schedule(
    @SerializedName("from_time")
    val fromTime: String?,
    @SerializedName("to_time")
    val toTime: String?,
    @SerializedName("visiting_day")
    val visitingDay: String?,
    @SerializedName("visiting_method")
    val visitingMethod: String?
)
