package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * hasDrugs and hasInvestigations are Int, not Boolean; id, media and ref are Any?, so callers must
 * check their type.
 */
@Keep
data class Prescription(
    @JsonFieldName("has_drugs")
    val hasDrugs: Int?,
    @JsonFieldName("has_investigations")
    val hasInvestigations: Int?,
    @JsonFieldName("id")
    val id: Any?,
    @JsonFieldName("media")
    val media: Any?,
    @JsonFieldName("ref")
    val ref: Any?
)
