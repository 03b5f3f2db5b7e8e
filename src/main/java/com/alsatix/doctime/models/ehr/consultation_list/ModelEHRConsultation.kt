package com.alsatix.doctime.models.ehr.consultation_list

import androidx.annotation.Keep
import of.b_2

/**
 * Kept through code shrinking. Every field is nullable, so callers must handle any absent value.
 */
@Keep
data class ModelEHRConsultation(

    @b_2("created_at")
    var createdAt: String?,

    @b_2("degree_names")
    var degreeNames: List<String>?,

    @b_2("doctor_name")
    var doctorName: String?,

    @b_2("speciality_names")
    var specialityNames: List<String>?,

    @b_2("src")
    var src: String?
)
