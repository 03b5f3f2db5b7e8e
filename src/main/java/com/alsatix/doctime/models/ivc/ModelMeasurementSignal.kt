/*
 * Gson target pairing a messageType tag with a measurement-signal payload; a field missing from
 * the JSON stays null.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModelMeasurementSignal(
    @SerializedName("data")
    val data: ModelDataMeasurementSignal?,
    @SerializedName("messageType")
    val messageType: String?
)
