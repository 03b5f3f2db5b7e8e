/*
 * Gson maps each JSON object with id and name keys into one Union.
 */
package com.alsatix.doctime.purchase.ui.consultation_details.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Union(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
