/*
 * Immutable name and value string pair read from JSON for a proof type.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelSpecialtyProofType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
