/*
 * Holds one past consultation as Gson reads it from JSON; every field is nullable, so a missing
 * key leaves null.
 */
package com.alsatix.doctime.models.ehr.consultation_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelEHRConsultation(

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("degree_names")
    var degreeNames: List<String>?,

    @SerializedName("doctor_name")
    var doctorName: String?,

    @SerializedName("speciality_names")
    var specialityNames: List<String>?,

    @SerializedName("src")
    var src: String?
)
