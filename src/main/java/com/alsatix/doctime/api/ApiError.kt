/*
 * Model of an error body with a single JSON "message" string, read by a Moshi-generated adapter.
 */
package com.alsatix.doctime.api

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "message")
    val message: String
)
