/*
 * Gson target pairing a messageType tag with a measurement-progress payload; a field missing from
 * the JSON stays null.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelMeasurementProgress(
    @SerializedName("data")
    val data: ModelDataMeasurementProgress?,
    @SerializedName("messageType")
    val messageType: String?
)
