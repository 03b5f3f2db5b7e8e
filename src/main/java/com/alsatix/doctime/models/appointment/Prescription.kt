/*
 * Maps a prescription JSON object onto nullable fields, so missing keys stay null.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Any? fields take whatever JSON shape arrives; under Gson, for example, the number 5 becomes
 * the Double 5.0.
 */
@Keep
data class Prescription(
    @field:SerializedName("has_drugs")
    val hasDrugs: Int?,
    @field:SerializedName("has_investigations")
    val hasInvestigations: Int?,
    @field:SerializedName("id")
    val id: Any?,
    @field:SerializedName("media")
    val media: Any?,
    @field:SerializedName("ref")
    val ref: Any?
)
