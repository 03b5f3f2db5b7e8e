/*
 * Gson target that maps the progressPercent key to a nullable Int.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataMeasurementProgress(
    @SerializedName("progressPercent") val progressPercent: Int?
)
