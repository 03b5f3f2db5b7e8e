/*
 * Gson wrapper that nests ModelDataVitals under data; message is typed Any, so Gson picks its
 * runtime type from the JSON.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelFinalVitalsResponse(
    @SerializedName("data") val vitalsData: ModelDataVitals?,
    @SerializedName("message") val message: Any?,
    @SerializedName("status") val status: String?
)
