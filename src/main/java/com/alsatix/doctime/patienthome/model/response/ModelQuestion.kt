/*
 * A single question record from the API. Every field is nullable and defaults to null, so a
 * missing JSON key leaves that field null.
 */
package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelQuestion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("visibility_from")
    val visibilityFrom: String? = null,
    @SerializedName("visibility_to")
    val visibilityTo: String? = null,
    @SerializedName("is_publish")
    val isPublish: Int? = null
)
