/*
 * Wraps the parsed response, with grouped visits under data plus a message string, either null if
 * absent.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncompleteVisits(
    @SerializedName("data")
    val data: IncompleteVisit?,
    @SerializedName("message")
    val message: String?
)
