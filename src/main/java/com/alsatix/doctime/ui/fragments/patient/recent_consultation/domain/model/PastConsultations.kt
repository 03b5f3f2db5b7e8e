package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import of.JsonFieldName

/**
 * Only data is non-nullable; links and meta may be null and need checks before use.
 */
@Keep
data class PastConsultations(
    @JsonFieldName("data")
    val data: List<ModelVisit>,
    @JsonFieldName("links")
    val links: Links?,
    @JsonFieldName("meta")
    val meta: Meta?
)
