/*
 * Describes a prescription from JSON: integer flags for drugs and investigations plus untyped id,
 * media and ref.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because id, media and ref are Any?, Gson picks their types from the JSON itself.
 */
@Keep
data class Prescription(
    @SerializedName("has_drugs")
    val hasDrugs: Int?,
    @SerializedName("has_investigations")
    val hasInvestigations: Int?,
    @SerializedName("id")
    val id: Any?,
    @SerializedName("media")
    val media: Any?,
    @SerializedName("ref")
    val ref: Any?
)
