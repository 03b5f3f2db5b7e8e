/*
 * Gson wrapper whose JSON "data" field maps to one ModelSpecialFee, left null when absent.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelSpecialFee
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialFeeDoctor(
    @SerializedName("data")
    var specialFeeDoctor: ModelSpecialFee? = null
)
