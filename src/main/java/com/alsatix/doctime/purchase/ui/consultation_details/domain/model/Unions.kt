/*
 * Wraps the JSON data array; the list and each entry in it may be null.
 */
package com.alsatix.doctime.purchase.ui.consultation_details.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Unions(
    @SerializedName("data")
    val `data`: List<Union?>?
)
