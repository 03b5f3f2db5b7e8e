/*
 * One displayable reading with rate, title, ref, type and unit strings, plus optional hrvRate
 * metrics.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only hrvRate is mutable and defaults to null, so Kotlin callers may omit it and set it later; it
 * maps to hrv_rate.
 */
@Keep
data class ModelVitalsData(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("hrv_rate")
    var hrvRate: ModelDataHRVMetrics? = null,
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unit")
    val unit: String?,
)
