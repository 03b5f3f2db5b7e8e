/*
 * Wraps a JSON object whose "data" array parses into a nullable list of BmiData records.
 */
package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BmiHistories(
    @SerializedName("data")
    val data: List<BmiData>?
)
