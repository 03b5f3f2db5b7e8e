/*
 * Gson target that maps the snake_case key stress_index to the nullable stressIndex property.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataStressIndex(
    @SerializedName("stress_index") val stressIndex: Double?
)
