/*
 * Gson target for a signal-quality message: a messageType tag plus its typed data payload, both
 * nullable.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelSignalQuality(
    @SerializedName("data")
    val data: ModelDataSignalQuality?,
    @SerializedName("messageType")
    val messageType: String?
)
