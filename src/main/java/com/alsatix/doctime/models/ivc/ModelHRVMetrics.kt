/*
 * Gson wrapper that pairs a messageType string with a ModelDataHRVMetrics payload under the data
 * key.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelHRVMetrics(
    @SerializedName("data") val data: ModelDataHRVMetrics?,
    @SerializedName("messageType") val messageType: String?
)
