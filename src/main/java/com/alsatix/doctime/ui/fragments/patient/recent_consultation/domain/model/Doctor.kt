package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, and list entries may be null too, so readers must handle null at both
 * levels.
 */
@Keep
data class Doctor(
    @b_2("consultation")
    val consultation: Consultation?,
    @b_2("degree_names")
    val degreeNames: List<String?>?,
    @b_2("follow_up_within_day")
    val followUpWithinDay: Int?,
    @b_2("gender")
    val gender: String?,
    @b_2("id")
    val id: Int?,
    @b_2("is_online")
    val isOnline: Int?,
    @b_2("name")
    val name: String?,
    @b_2("profession")
    val profession: String?,
    @b_2("profile_photo")
    val profilePhoto: String?,
    @b_2("review")
    val review: Review?,
    @b_2("schedules")
    val schedules: List<Schedule?>?,
    @b_2("should_alert")
    val shouldAlert: Boolean?,
    @b_2("specialities")
    val specialities: List<Speciality?>?
)
