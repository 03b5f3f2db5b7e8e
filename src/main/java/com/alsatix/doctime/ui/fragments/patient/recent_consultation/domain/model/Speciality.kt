/*
 * Describes a speciality entry parsed by Gson from JSON keys named in snake_case.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Speciality(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_specialist")
    val isSpecialist: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profession_name")
    val professionName: String?,
    @SerializedName("typical_name")
    val typicalName: String?
)
