/*
 * Pairs a legal document name with its version for JSON exchange through Gson.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgreedLegal(
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("version")
    var version: String
)
