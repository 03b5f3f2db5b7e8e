/*
 * Carries cart validation messages under the investigation_refs key.
 */
package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelCartErrors(
    @SerializedName("investigation_refs")
    val investigationRefs: List<String>? = null,
)
