/*
 * Holds a partner's logo, name and ref as nullable strings, mapped from JSON keys of the same
 * names.
 */
package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Partner(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ref")
    val ref: String?
)
