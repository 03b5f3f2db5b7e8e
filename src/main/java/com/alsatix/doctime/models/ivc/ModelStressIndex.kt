/*
 * Gson target for a stress-index message: a messageType tag plus its typed data payload, both
 * nullable.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelStressIndex(
    @SerializedName("data")
    val data: ModelDataStressIndex?,
    @SerializedName("messageType")
    val messageType: String?
)
