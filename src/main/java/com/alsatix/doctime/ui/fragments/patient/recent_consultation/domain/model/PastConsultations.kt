/*
 * Wraps one page of past visits from a JSON response, with its paging links and meta.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName

/**
 * Only data is non-nullable.
 */
@Keep
data class PastConsultations(
    @SerializedName("data")
    val data: List<ModelVisit>,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
)
