package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Every field is nullable, including id; dob, gender and contactNo are kept as plain strings, not
 * parsed.
 */
@Keep
data class Patient(
    @JsonFieldName("contact_no")
    val contactNo: String?,
    @JsonFieldName("dob")
    val dob: String?,
    @JsonFieldName("gender")
    val gender: String?,
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("is_premium_user")
    val isPremiumUser: Boolean?,
    @JsonFieldName("patient_person_id")
    val patientPersonId: Int?,
    @JsonFieldName("profile_photo")
    val profilePhoto: String?,
)
