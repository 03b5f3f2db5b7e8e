/*
 * Pairs a star level with its percentage share, read from JSON.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both fields are var, so they can change after parsing.
 */
@Keep
data class RatingPercentage(
    @SerializedName("star")
    var star: Int?,
    @SerializedName("percentage")
    var percentage: Int?,
)
