package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Kept whole during shrinking. id, media and ref are untyped Any? and need a type check before
 * use.
 */
@Keep
data class Prescription(
    @field:JsonFieldName("has_drugs")
    val hasDrugs: Int?,
    @field:JsonFieldName("has_investigations")
    val hasInvestigations: Int?,
    @field:JsonFieldName("id")
    val id: Any?,
    @field:JsonFieldName("media")
    val media: Any?,
    @field:JsonFieldName("ref")
    val ref: Any?
)
