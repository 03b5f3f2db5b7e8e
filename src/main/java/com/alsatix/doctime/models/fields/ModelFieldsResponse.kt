/*
 * Response envelope: the JSON data object is read into field, alongside the server message.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelFieldsResponse(
    @field:SerializedName("data") val field: ModelField?,
    @field:SerializedName("message") val message: String?
)
