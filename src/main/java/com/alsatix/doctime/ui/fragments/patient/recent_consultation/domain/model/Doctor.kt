/*
 * Holds one doctor record as Gson reads it from JSON. Each property maps to a snake_case key
 * through @SerializedName, and the nested consultation, review, schedule and speciality data keep
 * their own types.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Doctor(
    @SerializedName("consultation")
    val consultation: Consultation?,
    @SerializedName("degree_names")
    val degreeNames: List<String?>?,
    @SerializedName("follow_up_within_day")
    val followUpWithinDay: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_online")
    val isOnline: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profession")
    val profession: String?,
    @SerializedName("profile_photo")
    val profilePhoto: String?,
    @SerializedName("review")
    val review: Review?,
    @SerializedName("schedules")
    val schedules: List<Schedule?>?,
    @SerializedName("should_alert")
    val shouldAlert: Boolean?,
    @SerializedName("specialities")
    val specialities: List<Speciality?>?
)
