/*
 * Gson maps the JSON key source to sources; a missing key leaves null.
 */
package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelReferralErrors(
    @SerializedName("source")
    val sources: List<String>? = null,
)
