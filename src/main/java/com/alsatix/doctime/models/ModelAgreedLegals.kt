/*
 * Wraps the agreed_legals JSON list; both the list and its entries may be null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAgreedLegals(
    @SerializedName("agreed_legals")
    val agreedLegals: List<AgreedLegal?>?
)
