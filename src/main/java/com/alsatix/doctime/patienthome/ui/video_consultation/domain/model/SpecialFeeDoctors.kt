/*
 * Gson wrapper mapping the JSON "data" array to ModelSpecialFee items; a missing field leaves
 * null.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelSpecialFee
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialFeeDoctors(
    @SerializedName("data")
    var specialFeeDoctors: List<ModelSpecialFee>? = null
)
