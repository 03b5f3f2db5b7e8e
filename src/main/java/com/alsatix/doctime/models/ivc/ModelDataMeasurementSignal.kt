/*
 * Gson target that maps the signal key to a nullable list of Int.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataMeasurementSignal(
    @SerializedName("signal") val signal: List<Int>?
)
