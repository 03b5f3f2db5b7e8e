/*
 * Gson target for a moving-warning message: a messageType tag plus its typed data payload, both
 * nullable.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelMovingWarning(
    @SerializedName("data")
    val data: ModelDataMovingWarning?,
    @SerializedName("messageType")
    val messageType: String?
)
