package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * isOnline is typed Int while shouldAlert is Boolean, so each needs its own check. Every field,
 * including the nested consultation, may be null when absent.
 */
@Keep
data class Doctor(
    @JsonFieldName("consultation")
    val consultation: Consultation?,
    @JsonFieldName("degree_names")
    val degreeNames: List<String>?,
    @JsonFieldName("follow_up_within_day")
    val followUpWithinDay: Int?,
    @JsonFieldName("gender")
    val gender: String?,
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("is_online")
    val isOnline: Int?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("profile_photo")
    val profilePhoto: String?,
    @JsonFieldName("review")
    val review: Review?,
    @JsonFieldName("schedules")
    val schedules: List<Schedule>?,
    @JsonFieldName("should_alert")
    val shouldAlert: Boolean?,
    @JsonFieldName("specialities")
    val specialities: List<Speciality>?
)
