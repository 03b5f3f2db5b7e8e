/*
 * Immutable Gson-mapped doctor profile that nests a Consultation, a Review, schedules and
 * specialities, with all fields nullable when the JSON omits them.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Doctor(
    @SerializedName("consultation")
    val consultation: Consultation?,
    @SerializedName("degree_names")
    val degreeNames: List<String>?,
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
    @SerializedName("profile_photo")
    val profilePhoto: String?,
    @SerializedName("review")
    val review: Review?,
    @SerializedName("schedules")
    val schedules: List<Schedule>?,
    @SerializedName("should_alert")
    val shouldAlert: Boolean?,
    @SerializedName("specialities")
    val specialities: List<Speciality>?
)
