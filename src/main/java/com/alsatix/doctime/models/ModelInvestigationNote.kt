/*
 * One investigation note: its text content, two reference strings and a section, all nullable and
 * mapped from JSON by Gson.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelInvestigationNote(
    @SerializedName("content")
    val content: String?,
    @SerializedName("prescription_ref")
    val prescriptionRef: String?,
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("section")
    val section: String?
)
