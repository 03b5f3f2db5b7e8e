package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Unlike the other models, these fields are var, so instances can change after creation.
 */
@Keep
data class RatingPercentage(
    @JsonFieldName("star")
    var star: Int?,
    @JsonFieldName("percentage")
    var percentage: Int?,
)
