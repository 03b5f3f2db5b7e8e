package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Both fields may be null, so callers must handle a missing logo or name.
 */
@Keep
data class Organization(
    @JsonFieldName("logo")
    val logo: String?,
    @JsonFieldName("name")
    val name: String?
)
