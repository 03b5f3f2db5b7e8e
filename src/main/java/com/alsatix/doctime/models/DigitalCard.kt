/*
 * Gson model mapping the JSON key digital_card to a nullable string.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DigitalCard(
    @SerializedName("digital_card")
    val digitalCard: String?
)
