/*
 * Gson target for a warning message; the data payload is untyped, so Gson fills it with generic
 * maps, lists or primitives.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelInterferenceWarning(
    @SerializedName("data")
    val data: Any?,
    @SerializedName("messageType")
    val messageType: String?
)
