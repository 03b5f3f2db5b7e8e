/*
 * Gson wrapper mapping the JSON "data" array to ModelSpecialty items, declared non-null without a
 * default.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelSpecialty
import com.google.gson.annotations.SerializedName

@Keep
data class Specialties(
    @SerializedName("data")
    val specialties: List<ModelSpecialty>
)
