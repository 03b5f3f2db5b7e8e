/*
 * Carries a patient's contact number, birth date, gender, ids, premium flag and photo, read from
 * JSON by Gson.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key the response leaves out.
 */
@Keep
data class Patient(
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_premium_user")
    val isPremiumUser: Boolean?,
    @SerializedName("patient_person_id")
    val patientPersonId: Int?,
    @SerializedName("profile_photo")
    val profilePhoto: String?,
)
