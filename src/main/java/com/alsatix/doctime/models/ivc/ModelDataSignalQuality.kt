/*
 * Gson target that maps the snr key to a nullable Double.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataSignalQuality(
    @SerializedName("snr") val snr: Double?
)
